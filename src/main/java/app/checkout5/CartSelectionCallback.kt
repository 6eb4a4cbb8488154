package app.checkout5

import android.os.Bundle
import androidx.fragment.app.Fragment
import no.syvavex.cart.CartActivity
import no.syvavex.model.data.store.PointOfService
import sg.LoggerHolder
import app.checkout4.CartStore
import app.functions.TwoArgFunction

// kind 0 replaces the shown cart fragment, any other kind handles a selected store result
class CartSelectionCallback(private val fragment: DeliveryCartFragment, private val kind: Int) : TwoArgFunction, rc.e_2 {
    override fun E(p0: Any?, p1: Any?): Any? = invoke(p0, p1)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                // For kind 0, p1 must be a Fragment and p2 a Boolean, or the casts throw.
                val cartFragment = p1 as Fragment
                val addToBackStack = p2 as Boolean
                // The list dialog that an unavailable entry's "move to list" opens shows over the cart and
                // reports its changes to this screen, as the product menu's does (onProductMenuClick).
                if (cartFragment is app.wishlist.ListDialog) {
                    cartFragment.listener = fragment
                    cartFragment.show(fragment.childFragmentManager, "DIALOG")
                    return Unit
                }
                fragment.deliveryListener?.let {
                    (it as CartActivity).replaceCartFragment(cartFragment, addToBackStack)
                }
            }
            else -> {
                // The result bundle must hold a PointOfService under "selectedStore". A missing
                // entry makes the cast throw.
                val pointOfService = (p2 as Bundle)["selectedStore"] as PointOfService
                LoggerHolder.logger.info()
                (fragment.viewModel as CartStore).selectStore(pointOfService) {
                    // The cart reloads only after the store selection calls back.
                    fragment.loadCart(false)
                }
            }
        }
        return Unit
    }
}
