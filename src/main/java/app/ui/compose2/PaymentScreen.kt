package app.ui.compose2

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.cart.CheckoutViewModel
import app.cart.Route
import app.checkout.PaymentScreenContent
import app.checkout.PaymentStatusCoroutine
import app.functions.ClickCallback
import app.functions.OneArgFunction
import kotlin.jvm.internal.Ref

/**
 * The payment terminal screen's content (ViewModelScreen): the payment WebView of
 * PaymentScreenContent for the payment status in paymentStatus. The page's result handler
 * navigates on through onNavigateTo (the receipt) or onNavigateBack, and keeps the snackbar it
 * shows in a holder remembered here, which is handed to onItemSelected once.
 */
@Composable
fun ScreenContent(
    context: Context,
    paymentStatus: State<*>,
    viewModel: CheckoutViewModel,
    loadingState: MutableState<Boolean>,
    processingState: MutableState<Boolean>,
    onNavigateTo: (Route) -> Unit,
    onNavigateBack: () -> Unit,
    onItemSelected: (Any?) -> Unit
) {
    val holder = remember { Ref.ObjectRef<Any?>().also(onItemSelected) }
    val onNavigate = object : OneArgFunction {
        override fun invoke(p1: Any?): Any? {
            onNavigateTo(p1 as Route)
            return Unit
        }
    }
    val onSuccess = ClickCallback { onNavigateBack() }
    PaymentScreenContent(context, paymentStatus, viewModel, loadingState, processingState, onNavigate, onSuccess, holder)
        .invoke(currentComposer, 0)
}

/**
 * The payment terminal screen's start effect, PaymentStatusCoroutine: it records the terminal
 * step for analytics. Navigation itself comes from the payment page's result handler.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun handleNavigation(viewModel: CheckoutViewModel, onNavigateTo: (Route) -> Unit, onNavigateBack: () -> Unit) {
    PaymentStatusCoroutine(null).invokeSuspend(Unit)
}
