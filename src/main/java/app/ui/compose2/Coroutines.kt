package app.ui.compose2

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The library half of the project's merged facade: kotlinx.coroutines BuildersKt (launch with its
 * default mask, withContext as runOn) and kotlin LazyKt (lazy) under the renamed names files call.
 */
object Coroutines {

    /**
     * BuildersKt.launch as its $default bridge: bit 1 of mask takes the default context, bit 2
     * the default start; start otherwise is the CoroutineStart ordinal.
     */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: Function2<*, *, *>, mask: Int): Job {
        val ctx = if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context
        val how = if (mask and 2 != 0) CoroutineStart.DEFAULT else CoroutineStart.entries[start]
        @Suppress("UNCHECKED_CAST")
        return scope.launch(ctx, how, block as suspend CoroutineScope.() -> Unit)
    }

    @JvmStatic
    @JvmName("launchCoroutine\$default")
    fun launchCoroutine(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: Function2<*, *, *>, mask: Int): Job =
        launch(scope, context, start, block, mask)

    /** withContext. */
    suspend fun <T> runOn(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        withContext(context, block)

    /** withContext with a suspend lambda object built by the caller. */
    @JvmName("runOnBlock")
    suspend fun runOn(context: CoroutineContext, block: Function2<*, *, *>): Any? {
        @Suppress("UNCHECKED_CAST")
        return withContext(context, block as suspend CoroutineScope.() -> Any?)
    }

    /** LazyKt.lazy (synchronized). */
    @JvmStatic
    fun <T> lazy(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)

    /** LazyKt.lazy: files pass it the initializer. */
    @JvmStatic
    fun <T> lazyOf(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)

    /** LazyKt.lazy: files pass it the initializer. */
    @JvmStatic
    fun <T> lazyValue(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)

    /** TextContent's kind 1 (none is built): the text in the default style; value is not known to be shown. */
    @JvmStatic
    fun textContent(value: Int, changed: Int, composer: androidx.compose.runtime.Composer, text: String) =
        runtime.Intrinsics.sourceInformation(changed, composer, text)

    /** The mobile checkout's start screen (route "start"); its body is in StartScreen.kt. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun StartScreen(onNavigate: rc.c_2, onLogin: rc.c_2, viewModel: app.cart.CheckoutViewModel, onDismiss: rc.c_2) =
        startScreen(onNavigate, onLogin, viewModel, onDismiss)

    /** StartScreen under the name its restart lambda (ProductCardLambda kind 2) calls. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun showCart(onNavigate: rc.c_2, onLogin: rc.c_2, viewModel: app.cart.CheckoutViewModel, onDismiss: rc.c_2) =
        StartScreen(onNavigate, onLogin, viewModel, onDismiss)
}
