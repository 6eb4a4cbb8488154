@file:JvmName("ViewHelpersKt")
@file:JvmMultifileClass

package app.ui.compose2

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import app.cart.CheckoutViewModel
import app.cart.Route
import app.checkout.PaymentScreenContent
import app.checkout.PaymentStatusCoroutine
import app.functions.ClickCallback
import app.functions.OneArgFunction
import app.lambdas.JobHolder

@Composable
fun ViewModelScreen(
    viewModel: CheckoutViewModel,
    onNavigateTo: (Route) -> Unit,
    onNavigateBack: () -> Unit
) {
    var selectedItem: Any? = null
    val uiState = viewModel.cardId.collectAsState()
    val context = LocalContext.current
    // rememberSaveable keeps dialog visibility across configuration changes.
    val firstDialogVisible = rememberSaveable { mutableStateOf(false) }
    val secondDialogVisible = rememberSaveable { mutableStateOf(false) }
    val isLoading = viewModel.loading.collectAsState()
    val messageState = remember { mutableStateOf(false to "") }
    // Navigation handling starts once per composition entry.
    LaunchedEffect(true) {
        handleNavigation(viewModel, onNavigateTo, onNavigateBack)
    }
    LoadingContainer(isLoading.value) {
        ScreenContent(
            context,
            uiState,
            viewModel,
            secondDialogVisible,
            firstDialogVisible,
            onNavigateTo,
            onNavigateBack,
            onItemSelected = { selectedItem = it }
        )
    }
}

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
    val holder = remember { JobHolder().also(onItemSelected) }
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
