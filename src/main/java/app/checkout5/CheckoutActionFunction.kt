/*
 * Stands as a no-argument function for PayConfirmFragment, with its kind choosing the work. Kinds
 * 2 and 3 build a WeakViewHolder or a DeliveryPickupPayPresenter for the fragment. Every other
 * kind runs an action and returns Unit: kinds 0 and 1 open a new CardSelectFragment through
 * StickerComposables.showCart, and the rest finish the hosting CartActivity.
 */
package app.checkout5

import no.syvavex.cart.CartActivity
import sg.LoggerHolder
import app.ui.compose2.StickerComposables
import app.network.WeakViewHolder
import uiscope.WeakViewScopeHolder as DeliveryPickupPayPresenter

// kind selects which of the fragment's actions or factories this function stands for
class CheckoutActionFunction(private val fragment: PayConfirmFragment, private val kind: Int) : () -> Any {
    private fun runAction() {
        when (kind) {
            0 -> {
                CardSelectFragment().also {
                    // With no listener the new fragment is dropped without being shown.
                    fragment.listener?.let { listener -> StickerComposables.showCart(listener, it) }
                }
            }
            1 -> {
                CardSelectFragment().also {
                    fragment.listener?.let { listener -> StickerComposables.showCart(listener, it) }
                }
            }
            else -> {
                if (fragment.activity != null) {
                    val cartActivity = fragment.activity as CartActivity
                    LoggerHolder.logger.debug()
                    cartActivity.finish()
                }
            }
        }
    }

    override fun invoke(): Any = when (kind) {
        0 -> runAction()
        1 -> runAction()
        2 -> WeakViewHolder(fragment)
        3 -> DeliveryPickupPayPresenter(fragment)
        else -> runAction()
    }
}
