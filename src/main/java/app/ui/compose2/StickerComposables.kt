/*
 * Groups cart and sticker Compose screens, flow and coroutine helpers, and an error-message
 * builder into one companion object. showViewModelContent feeds a CheckoutViewModel's cart and
 * busy state into LoadingContainer and CartScreen, and sustainabilityPanel nests stickerRow inside
 * its own layout. The flow helpers mostly wrap kotlinx operators, but buffer, runCollecting,
 * subscribe and withThreadLocal use internal coroutine APIs. The file-level suppression of
 * invisible-member errors is what allows calls to internal kotlinx declarations such as
 * updateThreadContext. None of the helpers keep state between calls; the only remembered state is
 * modeToggle's selected tab.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose2

import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.compose.viewModel
import app.cart.ui2.CartController
import app.cart.CartCallback
import app.cart.CheckoutViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletionHandler
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl
import kotlinx.coroutines.flow.internal.FusibleFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import javax.net.ssl.SSLHandshakeException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import no.syvavex.android.R
import no.syvavex.cart.CartActivity
import no.syvavex.model.data.order.OrderEntry
import no.syvavex.model.data.product.Sticker
import app.theme.AppTypography
import timber.log.Timber

abstract class StickerComposables {
    companion object {

        /**
         * The default message is resolved from a string resource during composition, which is why
         * it can only be a default on a composable.
         */
        @JvmStatic
        @Composable
        fun showMessage(message: String = stringResource(id = R.string.please_wait)) {
            // The empty click handler keeps touches from reaching the content underneath
            Box(modifier = Modifier.fillMaxSize().clickable { }, contentAlignment = Alignment.Center) {
                Column(
                    modifier = Modifier
                        .size(200.dp)
                        .background(
                            color = colorResource(R.color.vmp_dark_green_80),
                            shape = RoundedCornerShape(8.dp)
                        )
                        .padding((LocalContext.current.resources.getDimension(R.dimen.margin) / LocalDensity.current.density).dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier
                            .padding(top = 50.dp)
                            .size(76.dp),
                        color = colorResource(R.color.vmp_white),
                        strokeWidth = 6.dp
                    )
                    Text(
                        text = message,
                        modifier = Modifier.padding(16.dp),
                        style = TextStyle(color = colorResource(R.color.vmp_white), fontSize = 15.sp)
                    )
                }
            }
        }
        @JvmStatic
        @Composable
        fun showViewModelContent(viewModel: CheckoutViewModel = viewModel()) {
            // collectAsState subscribes to the cart state, and any new cart recomposes CartScreen.
            val uiState = viewModel.cart.collectAsState()
            // The overlay depends only on the busy flow, so CartScreen itself is given isLoading
            // and isUpdating as false, and only LoadingContainer shows progress.
            LoadingContainer(
                isLoading = viewModel.busy.collectAsState().value,
                content = {
                    CartScreen(
                        cart = uiState.value,
                        onDeleteEntry = { CartCallback(viewModel, 6).invoke(it) },
                        onUpdateEntry = { entry, quantity -> viewModel.changeEntryQuantity(quantity, entry as OrderEntry) },
                        onRefreshCart = { viewModel.refreshCart() },
                        onDeleteCart = {},
                        isLoading = false,
                        isUpdating = false
                    )
                }
            )
        }

        @JvmStatic
        @OptIn(ExperimentalLayoutApi::class)
        @Composable
        fun stickerRow(list: List<Sticker>?, onClick: (Sticker) -> Any?) {
                FlowRow(
                    horizontalArrangement = Arrangement.Center
                ) {
                    // A null list renders an empty FlowRow instead of failing.
                    list?.forEach { sticker ->
                    Box(
                        modifier = Modifier
                            .height(34.dp)
                            .padding(2.dp)
                            .background(ComposeColor(Color.parseColor(sticker.group.color)))
                            .clickable { onClick(sticker) },
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = sticker.title.uppercase(),
                            fontSize = 12.sp,
                            modifier = Modifier.padding(horizontal = 8.dp),
                            maxLines = 1,
                            style = AppTypography.TitleStyle
                        )
                    }
                }
            }
        }

        @Composable
        fun sustainabilityPanel(modifier: Modifier = Modifier, list:List<Sticker>?, onClick: (Sticker) -> Unit) {
            Box(modifier = modifier.background(colorResource(R.color.vmp_grey))) {
                // Box stacks its children in order, so the image is drawn first and the text
                // column is drawn over it.
                Image(painter = painterResource(R.drawable.flik), contentDescription = "flik")
                Column(
                    modifier = Modifier
                        .padding(horizontal = 12.dp)
                        .padding(top = 22.dp, bottom = 12.dp)
                        .fillMaxWidth()
                ) {
                    Text(text = "Bærekraft", style = AppTypography.TitleStyle)
                    Spacer(modifier = Modifier.height(12.dp))
                    Text(text = "Produkter med ett eller flere bærekraftselementer er merket med et grønt hjørne.", fontSize = 12.sp,style = AppTypography.BodyStyle)
                    Spacer(modifier = Modifier.height(12.dp))
                    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                        // Centers the wrapped sticker chips inside the full-width box.
                        stickerRow(list, onClick)
                    }
                }
            }
        }

        @Composable
        fun modeToggle(
            onToggle: (Int) -> Unit
        ) {
            // The selection is remembered only by this composable, starts at 0 and cannot be set
            // by the caller, so the parent sees it only through onToggle.
            var selectedIndex by remember { mutableStateOf(0) }
            val options = listOf("Digitalt", "Fysisk")
            Column(modifier = Modifier.fillMaxWidth()) {
                TabRow(
                    selectedTabIndex = selectedIndex,
                    contentColor = colorResource(R.color.vmp_mint_green)
                ) {
                    // onToggle receives the index in the options list, so 0 is the first label and
                    // 1 the second.
                    options.forEachIndexed { index, label ->
                        Tab(
                            selected = index == selectedIndex,
                            onClick = {
                                selectedIndex = index
                                onToggle(index)
                            },
                            text = { Text(label) }
                        )
                    }
                }
            }
        }

        /**
         * Stores showMessage as a composable function value, so the four-argument overload below
         * can call it with an explicit composer.
         */
        private val messageBlock: @Composable (String) -> Unit = { showMessage(it) }

        /** showMessage in the argument order of its lowered restart lambda (changed, flags, composer, message). */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun showMessage(changed: Int, flags: Int, composer: androidx.compose.runtime.Composer, message: String) =
            compose.composable<(String, androidx.compose.runtime.Composer, Int) -> Unit>(messageBlock)(message, composer, changed)

        /** The selected tab that modeToggle's state holds; the lowered tab text compares it with its own index. */
        @JvmStatic
        fun selectedIndex(state: MutableState<Int>): Int = state.value

        @OptIn(InternalCoroutinesApi::class)
        fun <T> Flow<T>.buffer(size: Int = Channel.BUFFERED): Flow<T> {
            // Accepts only a non-negative capacity or the BUFFERED or CONFLATED markers, which are
            // negative values; any other negative size throws IllegalArgumentException.
            require(size >= 0 || size == Channel.BUFFERED || size == Channel.CONFLATED) {
                "Buffer size should be non-negative, BUFFERED, or CONFLATED, but was $size"
            }
            var capacity = size
            var onBufferOverflow = BufferOverflow.SUSPEND
            // A conflated buffer is a rendezvous buffer that drops the oldest value
            if (size == Channel.CONFLATED) {
                capacity = 0
                onBufferOverflow = BufferOverflow.DROP_OLDEST
            }
            return when (this) {
                is FusibleFlow -> fuse(capacity = capacity, onBufferOverflow = onBufferOverflow)
                else -> ChannelFlowOperatorImpl(this, capacity = capacity, onBufferOverflow = onBufferOverflow)
            }
        }

        /**
         * Collects [flow] into [collector] and returns the upstream failure, or null when it completed normally.
         * Failures of the collector itself and cancellation causes are rethrown.
         */
        @OptIn(InternalCoroutinesApi::class)
        suspend fun <T> runCollecting(flow: Flow<T>, collector: FlowCollector<T>): Throwable? {
            // Records an exception thrown by the collector, so the catch block can tell downstream
            // failures from upstream ones.
            var fromDownstream: Throwable? = null
            try {
                flow.collect { value ->
                    try {
                        collector.emit(value)
                    } catch (e: Throwable) {
                        fromDownstream = e
                        throw e
                    }
                }
            } catch (e: Throwable) {
                val downstream = fromDownstream
                val job = currentCoroutineContext()[Job]
                // Rethrows unchanged when the caught exception is the collector's own failure or
                // the cancellation of this coroutine's job.
                if ((downstream != null && downstream == e) ||
                    (job != null && job.isCancelled && job.getCancellationException() == e)
                ) {
                    throw e
                }
                // With no collector failure, the caught exception came from the flow itself and is
                // returned, not thrown.
                if (downstream == null) return e
                // When the collector failed but a different cancellation arrived, the collector's
                // failure wins and carries the cancellation as suppressed.
                if (e is CancellationException) {
                    downstream.addSuppressed(e)
                    throw downstream
                }
                // For any other upstream exception after a collector failure, the upstream
                // exception is thrown and carries the collector's failure as suppressed.
                e.addSuppressed(downstream)
                throw e
            }
            return null
        }

        @OptIn(ExperimentalCoroutinesApi::class)
        suspend fun collectFirst(flow: Flow<Any?>, transform: suspend (value: Any?) -> Unit) = flow.mapLatest(transform).buffer(0).collect()

        /**
         * The returned flow consumes the channel, so it can be collected only once; a second
         * collection throws IllegalStateException.
         */
        fun <T> toFlow(channel: ReceiveChannel<T>): Flow<T> = channel.consumeAsFlow()

        /**
         * Drops only consecutive values that are equal by equals; a value that repeats later is
         * emitted again.
         */
        fun <T> Flow<T>.distinctFlow(): Flow<T> = distinctUntilChanged()

        /**
         * Throws NoSuchElementException if the flow completes without emitting.
         */
        suspend fun first(flow: Flow<Any>): Any = flow.first()


        /**
         * Stops collecting at the first match and throws NoSuchElementException if nothing
         * matches.
         */
        suspend fun <T> Flow<T>.firstMatching(predicate: suspend (T) -> Boolean): T = this.first(predicate)


        /**
         * Returns the first value that matches, or null when the flow completes without a match.
         */
        suspend fun <T> lastValue(flow: Flow<T>, predicate: suspend (T) -> Boolean): T? = flow.firstOrNull(predicate)

        fun errorMessage(context: Context, e: Throwable): String {
            Timber.d(e.toString())
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // A null network info counts as no connection.
            val activeNetworkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
            val isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting
            Timber.d("Connected: $isConnected")

            // Without a connection, the fixed connectivity message is returned whatever e is.
            return if (isConnected) {
                // Network, timeout and TLS handshake exceptions all get the same generic message.
                return when (e) {
                    is UnknownHostException, is SocketTimeoutException, is TimeoutException, is SSLHandshakeException -> {
                        "Det oppstod en feil i systemet."
                    }

                    else -> {
                        if (e.message != null) {
                            // The exact message "Bad credentials" is replaced with a fixed login
                            // message; any other message, such as "Out of stock", is returned as
                            // it is.
                            if (e.message == "Bad credentials") {
                                "Kunne ikke logge inn. Sjekk at brukernavn og passord stemmer."
                            } else {
                                e.message.toString()
                            }
                        } else {
                            "Det oppstod en feil i systemet."
                        }
                    }
                }

            } else {
                "Kunne ikke koble til internett. Sjekk at du er tilkoblet ett nettverk."
            }
        }

        @OptIn(InternalCoroutinesApi::class)
        fun subscribe(
            job: Job,
            onCancelling: Boolean = false,
            invokeImmediately: Boolean = true,
            handler: CompletionHandler
        ): DisposableHandle = job.invokeOnCompletion(onCancelling, invokeImmediately, handler)

        @JvmStatic
        fun showCart(v: CartController, fragment: Fragment) {
            (v as CartActivity).replaceCartFragment(fragment, true)
        }

        /** Starts [block] undispatched in [context], with its thread context elements installed while it runs. */
        suspend fun <T, V> withThreadLocal(
            context: CoroutineContext,
            value: V,
            countOrElement: Any?,
            block: suspend (V) -> T
        ): T {
            val targetContext = context
            return suspendCoroutineUninterceptedOrReturn { continuation ->
                val oldValue = updateThreadContext(targetContext, countOrElement)
                try {
                    // Runs the block at once on this thread without dispatching; if it finishes
                    // synchronously its result is returned, and otherwise the suspension marker
                    // passes up and a later resume goes straight to the outer continuation.
                    block.startCoroutineUninterceptedOrReturn(value, object : Continuation<T> {
                        override val context: CoroutineContext = targetContext
                        override fun resumeWith(result: Result<T>) = continuation.resumeWith(result)
                    })
                } finally {
                    // Restores the previous thread state even if the block throws, so the elements
                    // stay installed only for the part of the block that runs before its first
                    // suspension.
                    restoreThreadContext(targetContext, oldValue)
                }
            }
        }
    }
}
