/*
 * Runs one checkout or shop UI action chosen by kind, using second and first as that action's two
 * operands. perform casts the operands differently for each kind, so the caller must pair kind
 * with matching types or a ClassCastException is thrown. The actions include address and receiver
 * updates, payment-fragment calls, route-dependent navigation in the mobile checkout activity,
 * cart fetching, and forwarding product, content or sticker values to a callback. invoke runs
 * perform and returns Unit.
 */
package app.checkout3

import android.widget.CheckBox
import androidx.appcompat.app.AppCompatActivity
import sg.LoggerHolder as DebugLog
import androidx.compose.runtime.State as ObservableValue
import app.cart.ActivityAction
import app.cart.CheckoutFlow
import app.cart.reset
import app.cart.CheckoutStep
import kotlin.jvm.internal.Lambda
import app.callbacks.DispatchLambda as TargetAction
import no.syvavex.android.R
import no.syvavex.checkout.receiver.ReceiverFragment
import no.syvavex.mobileCheckout.MobileCheckoutActivity
import no.syvavex.model.data.order.Cart
import no.syvavex.model.data.order.PaymentDetails
import no.syvavex.model.data.product.Content
import no.syvavex.model.data.product.Product
import no.syvavex.model.data.product.Sticker
import no.syvavex.model.query.QueryAddress
import address.AddressPresenter
import address.AddressPresenterScope
import address.AddressView
import wishlist.WishListPresenterRef as ActionTarget
import no.syvavex.view.VMPNavigationController
import app.api2.CartManager
import app.ui.product.ShopComposablesKt
import app.checkout5.PaymentFragment
import app.classpath.ProductSelection
import app.address2.ReceiverPresenter
import app.address2.ReceiverPresenterScope
import app.address2.ReceiverView

/**
 * Runs one of several actions picked by kind, with second and first as its two operands. Their
 * expected types depend on kind, and a mismatched pair fails with ClassCastException. Every kind
 * runs perform and returns Unit.
 */
class TaskAction(
    @JvmField val second: Any?,
    @JvmField val kind: Int,
    @JvmField val first: Any?,
) : Lambda<Any?>(0), () -> Any? {

    // Removed: the constructor of the library modifier-chain walk (kind 11).

    @Suppress("UNCHECKED_CAST")
    fun perform() {
        // Any kind without its own branch falls to else, which expects a ProductSelection and a
        // Product, so an unknown kind with other operands fails on the cast.
        when (kind) {
            // Removed: kinds 0, 5, 8, 9, 11, 12, 13, 14, 15 and 17, R8-merged library lambdas (Compose
            // composition-local read, text field value update, callback/value node reads, semantics
            // modifier-chain walk, lookahead and measure placement passes, draw content, index cycling,
            // navigation dialog pop).
            18 -> {
                // Kind 18 converts the query address and passes it to the view only when the
                // presenter's view reference yields one. A null view means nothing is notified.
                val presenter = (second as AddressPresenterScope).presenter
                val address = ShopComposablesKt.toAddress(first as QueryAddress)
                val view = (presenter as AddressPresenter).view.get() as AddressView?
                view?.onAddressSaved(address)
            }
            19 -> {
                // Kind 19 unchecks the box first and only then tells the fragment, so the fragment
                // is called after the box already shows as cleared.
                val dialogView = second as CheckBox
                dialogView.isChecked = false
                val listener = first as PaymentFragment
                listener.onCheckboxCleared()
            }
            20 -> {
                // Kind 20 hands the chosen payment details straight to the fragment.
                val listener = second as PaymentFragment
                val detailsProp = first as PaymentDetails
                listener.selectPaymentDetails(detailsProp)
            }
            21 -> {
                // Kind 21 does nothing when the view reference is empty. requireActivity throws if
                // the fragment is not attached to an activity.
                val presenter = (second as ReceiverPresenterScope).presenter
                ShopComposablesKt.toAddress(first as QueryAddress)
                val view = (presenter as ReceiverPresenter).viewRef.get() as ReceiverView?
                if (view != null) {
                    val activity = (view as ReceiverFragment).requireActivity()
                    VMPNavigationController.popFragmentFromStack(activity as AppCompatActivity)
                }
            }
            22 -> {
                (second as (Any?) -> Any?).invoke((first as String).replace(" kr", ""))
            }
            23 -> {
                val activityInstance = second as MobileCheckoutActivity
                val navController = activityInstance.navController

                // A null destination or any route other than the three listed falls through with
                // no action. Scanner and cart pass ActivityAction codes 7 and 8, while payment
                // builds an ArgumentAction instead.
                when (navController.currentDestination?.route) {
                    "scanner" -> {
                        val cart = activityInstance.viewModel.cartState.value as Cart
                        MobileCheckoutActivity.confirmNavigation(
                            activityInstance,
                            cart,
                            CheckoutStep.SCANNER,
                            ActivityAction(activityInstance, 7)
                        )
                    }
                    "cart" -> {
                        val cart = activityInstance.viewModel.cartState.value as Cart
                        MobileCheckoutActivity.confirmNavigation(
                            activityInstance,
                            cart,
                            CheckoutStep.CART,
                            ActivityAction(activityInstance, 8)
                        )
                    }
                    "payment" -> {
                        val pkg = activityInstance.getString(R.string.vipps_package_name)
                        // The redirect guid comes from the cart held in the first operand's state.
                        // The cart given to confirmNavigation is read separately from the view
                        // model, so the two are not required to be the same object.
                        val cart = (first as ObservableValue<*>).value as Cart
                        val redirect = activityInstance.getString(
                            R.string.redirect_url_mobile_checkout,
                            cart.guid.toString()
                        )
                        val paymentCart = activityInstance.viewModel.cartState.value as Cart
                        MobileCheckoutActivity.confirmNavigation(
                            activityInstance,
                            paymentCart,
                            CheckoutStep.PAYMENT,
                            ArgumentAction(activityInstance, pkg, redirect, 7)
                        )
                    }
                }
            }
            24 -> {
                // Kind 24 logs, resets the checkout flow, and only then runs the callback in
                // first, so the callback sees the flow already reset.
                DebugLog.debug(arrayOf<Any>())
                (second as CheckoutFlow).reset()
                (first as () -> Any?).invoke()
            }
            25 -> {
                val target = second as (Any?) -> Any?
                val key = (first as Product).mainProducer!!.searchQuery
                target.invoke(key)
            }
            26 -> {
                val target = second as (Any?) -> Any?
                val selected = first as Content
                // Kind 26 passes only the content's style to the callback, not the content itself.
                target.invoke(selected.style)
            }
            27 -> {
                val t = second as (Any?) -> Any?
                val sticker = first as Sticker
                t.invoke(sticker)
            }
            28 -> {
                val params = TargetAction(
                    second as ActionTarget,
                    14,
                    first as String
                )
                // Kind 28 wraps the target and string with code 14 and hands them to fetchCart as
                // its second argument, with null as the first.
                CartManager.fetchCart(null, params)
            }
            else -> {
                val target2 = second as ProductSelection
                val id = (first as Product).code
                // postValue queues the product code for delivery to observers of selectedCode
                // rather than setting it synchronously.
                target2.selectedCode.postValue(id)
            }
        }
    }

    override fun invoke(): Any? {
        // Removed: kinds 1, 2, 3, 4, 6, 7 and 16, R8-merged library lambdas (Compose lazy list and
        // grid item providers, scroll semantics, bounds rect, IME action, text magnifier position,
        // DataStore preferences file). Every remaining kind runs perform and returns Unit.
        perform()
        // Every kind returns Unit here, whatever perform did.
        return Unit
    }
}
