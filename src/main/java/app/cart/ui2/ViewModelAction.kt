/*
 * Runs one of three cart steps picked by an integer code, so one callback type both starts cart
 * creation and reacts to it.
 */
package app.cart.ui2

import android.app.Application
import app.api2.CartManager
import app.ui.compose2.vibrate
import kotlin.jvm.internal.Lambda

/** Callback bound to a [CartViewModel]; [title] selects which of its actions runs. */
class ViewModelAction(val viewModel: CartViewModel, val title: Int) : Lambda<Unit>(0), () -> Unit {
    fun execute(){
        when (title){
            0 -> viewModel.loadCart()
            1 -> {
                viewModel.cartState.loading.value = true
                // The code-2 action handed to CartManager clears loading, vibrates and reloads;
                // any code besides 0 and 1 takes that branch.
                CartManager.createCart(ViewModelAction(viewModel, 2), CartActionHandler(viewModel, 1))
            }
            else -> {
                viewModel.cartState.loading.value = false
                val application: Application = viewModel.getApplication()
                vibrate(application)
                viewModel.loadCart()
            }
        }
    }
    override fun invoke() {
        execute()
    }
}
