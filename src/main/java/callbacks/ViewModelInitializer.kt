package callbacks

import address.AddressPresenter
import address.AddressPresenterScope
import address.DeliveryAddressFragment
import app.address2.ReceiverPresenter
import app.address2.ReceiverPresenterScope
import kotlin.jvm.internal.Lambda
import no.syvavex.cart.CartActivity
import wishlist.WishListPresenter
import wishlist.WishListPresenterRef

/**
 * One no-argument lambda for several owners: kind selects the body and the type owner must have.
 * 13 is the cart screen's toolbar back arrow, 15 builds a presenter, 17 and 20 build presenter
 * scopes on first use. T is what the caller expects back (Unit for 13), so Kotlin callers can pass it as a
 * block or a lazy initializer.
 */
@Suppress("UNCHECKED_CAST")
class ViewModelInitializer<T>(
    val kind: Int,
    val owner: Any?,
) : Lambda<T>(0), () -> T {

    override fun invoke(): T = when (kind) {
        // Replaces the toolbar's default up navigation with the cart screen's own.
        13 -> (owner as CartActivity).handleNavigateUp()
        15 -> AddressPresenter(owner as DeliveryAddressFragment)
        17 -> AddressPresenterScope(owner as AddressPresenter)
        26 -> WishListPresenterRef(owner as WishListPresenter)
        // The "profile saved" notice's OK on ProfileFragment: the snackbar closes on its own.
        28 -> Unit
        // 20
        else -> ReceiverPresenterScope(owner as ReceiverPresenter)
    } as T
}
