package app.ui.layout

import app.analytics.Analytics
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.api2.CartManager
import app.cart.ui2.CartViewModel
import app.cart.ui2.IdleState
import app.checkout5.CheckoutActionFunction
import app.checkout5.PayConfirmFragment
import app.classpath.ProductFavoriteLambda
import app.classpath.SwitchLambda
import app.network.PresenterHost
import app.network.WeakViewHolder
import app.payment.PaymentTerminalFragment
import app.product.ProductListItemView
import app.progress.AlignmentTokens
import app.theme.AppTypography
import app.ui.compose2.ComposeLogger
import app.ui.compose2.FacetValueChip
import app.ui.compose2.LoadStateChecker
import app.ui.compose2.OrderEntryButton
import app.ui.compose2.OrderHistoryItem
import app.ui.compose2.PullRefreshContainer
import app.ui.compose2.createCompositionScope
import app.ui.compose2.runSideEffect
import app.ui.compose2.showFragment
import app.ui.compose2.showSnackbar
import app.ui.compose2.showSnackbarWithAction
import app.ui.compose2.updateNode
import app.ui.fling.RefreshDefaults
import app.ui.fling.RefreshEffect
import ui.fling.RefreshState
import app.ui.product.FontWeight2
import app.ui.product.InfoMessage
import app.ui.product.show
import app.ui.support.LayoutNodeSetters
import app.verification.MaterialText
import app.viewmodel.FragmentRefreshAction
import app.viewmodel.ScreenState
import callbacks.SnapshotCallback
import composables.ComposableFactory
import composestate.collectAsState
import composestate.rememberComposeState
import composestate.stringResource
import composeutil.ComposerUpdate
import content.NotificationsContentLambda
import data.paging.ListState
import data.paging.LoadState
import data.paging.LoadType
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine
import layoututil.BoxHelper
import sg.LoggerHolder as Logger
import sg.LoggerHolder as LogTree
import no.syvavex.android.R
import no.syvavex.cart.CartActivity
import no.syvavex.drikkevelger.DrikkevelgerFragment
import no.syvavex.emailVerification.EmailVerificationActivity
import no.syvavex.main.MainActivity
import no.syvavex.model.CfWaitingRoom
import no.syvavex.model.OrderPaymentStatus
import no.syvavex.model.WishList
import no.syvavex.model.WishListProduct
import no.syvavex.model.data.order.Cart
import no.syvavex.model.data.order.Confirmation
import no.syvavex.model.data.order.OrderEntry
import no.syvavex.model.data.order.OrderHistory
import no.syvavex.model.data.product.FacetValueNew
import no.syvavex.model.data.product.Product
import no.syvavex.model.data.search.facetdata.FacetValue
import no.syvavex.model.data.user.User
import no.syvavex.queue.QueueActivity
import no.syvavex.search.FacetSearchFragment
import no.syvavex.user.notifications.NotificationsFragment
import no.syvavex.util.ProductActionsKt
import no.syvavex.util.UserSessionUtil
import no.syvavex.wishlists.WishListProductsFragment
import queue.QueueSuspendLambda
import snapshots.NotificationStore
import text.TextAlign
import textinput.InputDelegate
import textinput.InputSession
import textinput.PlatformTextInput
import textinput.ViewInputAdapter
import units.TextUnits

/**
 * One function object serves many call sites. caseIndex selects the behaviour and fixes the
 * runtime types of receiver, first and second. A mismatched pairing fails with ClassCastException
 * at the first cast.
 */
class MultiLambda(
    val caseIndex: Int,
    val receiver: Any?,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    /**
     * Case 0 places a zero-size box inside size with a two-axis Alignment. Every other case aligns
     * horizontally only and keeps y at 0. For example, Alignment.Center in a 100x40 size gives
     * (50, 20), and a centered Alignment.Horizontal gives (50, 0).
     */
    fun calculateOffset(
        size: IntSize,
        layoutDirection: LayoutDirection,
    ): IntOffset {
        when (caseIndex) {
            0 -> {
                return (receiver as Alignment).align(IntSize.Zero, size, layoutDirection)
            }

            else -> {
                return IntOffset((receiver as Alignment.Horizontal).align(0, size.width, layoutDirection), 0)
            }
        }
    }

    override fun invoke(
        first: Any?,
        second: Any?,
    ): Any? {
        val unit = kotlin.Unit
        var result: Boolean

        when (caseIndex) {
            0 -> return calculateOffset(first as IntSize, second as LayoutDirection)

            // Case 1 reaches the else branch of calculateOffset, so its receiver must be an
            // Alignment.Horizontal, not an Alignment.
            1 -> return calculateOffset(first as IntSize, second as LayoutDirection)

            2 -> {
                (receiver as RefreshState).position.floatValue = first as Float
                return unit
            }

            3 -> {
                val applied = first as Set<*>
                val holder = (receiver as NotificationStore)

                // CAS loop for atomic update
                while (true) {
                    val current = holder.pendingChanges.get()

                    val newValue: Any? =
                        when (current) {
                            null -> applied

                            is Set<*> ->
                                listOf(current, applied)

                            is List<*> ->
                                current + listOf(applied)

                            else -> {
                                ComposeLogger.reportError("Unexpected notification")
                                throw NullPointerException()
                            }
                        }

                    if (holder.pendingChanges.compareAndSet(current, newValue)) {
                        break
                    }
                }
                // The change callback is scheduled on onChangedExecutor only when drainChanges
                // returns true.
                if (NotificationStore.drainChanges(holder)) {
                    holder.onChangedExecutor(SnapshotCallback(11, holder))
                }

                return unit
            }

            4 -> {
                // This is a fold step over modifier elements. A ComposedModifier is expanded with
                // the receiver composer before chaining; any other element is appended unchanged.
                // acc.then(element) keeps the original element order.
                val acc = first as Modifier
                var element: Modifier = second as Modifier.Element

                if (element is ComposedModifier) {
                    val factory = element.factory as Modifier.(Composer, Int) -> Modifier
                    val composer = receiver as Composer
                    // materialize also expands composed modifiers nested inside the factory's
                    // result.
                    element = composer.materialize(factory(Modifier, composer, 0))
                }

                return acc.then(element)
            }

            5 -> {
                Content(first as Composer, second as Int)
                return unit
            }

            6 -> {
                val platformTextInput = second as PlatformTextInput

                val view = receiver as AndroidComposeView

                val viewAdapter = ViewInputAdapter(view, platformTextInput)

                return InputSession(InputDelegate(viewAdapter), viewAdapter)
            }

            7 -> {
                val prepend = first as ListState
                val append = second as ListState
                val loadState = receiver as LoadState

                // Prepend and append are checked separately with the same incoming state, so
                // either one, both or neither may change. The field and the state holder are
                // always written together to keep them equal.
                if (LoadStateChecker.shouldReplace(loadState, prepend.loadState, LoadType.PREPEND)) {
                    prepend.loadState = loadState
                    prepend.state.set(loadState)
                }
                if (LoadStateChecker.shouldReplace(loadState, append.loadState, LoadType.APPEND)) {
                    append.loadState = loadState
                    append.state.set(loadState)
                }
                return unit
            }

            // Case 8 is one fold step over the emitting coroutine's context. count is the running
            // total, and each element is compared with the element under the same key in the
            // collector's context.
            8 -> {
                val count = first as Int
                val element = second as CoroutineContext.Element
                val key = element.key

                val parent = (receiver as SafeCollector<*>).collectContext[key]

                // For the Job element, the walk starts at the emitting job and climbs through
                // ScopeCoroutine parents. It stops at the collector's job or at the first job that
                // is not a ScopeCoroutine. If that job is not the collector's job, the emission
                // came from another coroutine and error() throws IllegalStateException.
                if (key === Job) {
                    val collectJob = parent as Job?
                    var child: Job? = element as Job?
                    var emissionParent: Job? = null

                    // Walk up through scope coroutines to find the job that emitted
                    while (child != null) {
                        if (child === collectJob || child !is ScopeCoroutine<*>) {
                            emissionParent = child
                            break
                        }
                        // A job with no parent ends the walk with emissionParent null. That passes
                        // the check only when the collector has no job either.
                        child = child.parentHandle?.parent
                    }

                    if (emissionParent !== collectJob) {
                        error(
                            "Flow invariant is violated:\n" +
                                "\t\tEmission from another coroutine is detected.\n" +
                                "\t\tChild of $emissionParent, expected child of $collectJob.\n" +
                                "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                                "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'",
                        )
                    }

                    // The Job is counted only when the collector's context holds one.
                    return if (collectJob != null) count + 1 else count
                } else {
                    // Int.MIN_VALUE marks a non-Job element that differs from the collector's.
                    // Later steps only add 1 each, so the result stays negative for any realistic
                    // number of context elements.
                    return if (element !== parent) Int.MIN_VALUE else count + 1
                }
            }

            9 -> {
                onLoginResult(first as User?, second as Throwable?)
                return unit
            }

            10 -> {
                val quantity = first as Int
                val entry = second as OrderEntry
                val viewModel = receiver as CartViewModel

                // entryNumber is narrowed to Int before the view model is updated with the new
                // quantity.
                viewModel.updateQuantity(entry.entryNumber.toInt(), quantity)
                return unit
            }

            11 -> {
                onPaymentResult(first as OrderPaymentStatus?, second as Exception?)
                return unit
            }

            12 -> {
                onPaymentResult(first as OrderPaymentStatus?, second as Exception?)
                return unit
            }

            13 -> {
                Content(first as Composer, second as Int)
                return unit
            }

            14 -> {
                onFacetResult(first as String, second as Bundle)
                return unit
            }

            15 -> {
                Content(first as Composer, second as Int)
                return unit
            }

            16 -> {
                onLoginResult(first as User?, second as Throwable?)
                return unit
            }

            17 -> {
                Content(first as Composer, second as Int)
                return unit
            }

            18 -> {
                Content(first as Composer, second as Int)
                return unit
            }

            19 -> {
                onFacetResult(first as String, second as Bundle)
                return unit
            }

            20 -> {
                Content(first as Composer, second as Int)
                return unit
            }

            21 -> {
                Content(first as Composer, second as Int)
                return unit
            }

            22 -> {
                Content(first as Composer, second as Int)
                return unit
            }

            23 -> {
                Content(first as Composer, second as Int)
                return unit
            }

            else -> {
                // Any caseIndex above 23 toggles a wishlist heart. A selected view means the
                // product is currently a favourite. Anonymous users change nothing in either
                // direction, and the selection flips only after the product action runs.
                val view = first as View
                val item = second as WishListProduct
                if (view.isSelected) {
                    val fragment = receiver as WishListProductsFragment
                    val product = item.product

                    if (!UserSessionUtil.isAnonymous()) {
                        ProductActionsKt.toggleFavorite(product)

                        item.product?.productUserData?.apply {
                            setFavourite(false)
                        }
                        fragment.adapter?.updateProduct(item)

                        view.isSelected = false

                        // Only in the favourites list does removing a heart also remove the row.
                        if (fragment.mWishListCode == WishList.FAVORITE_CODE) {
                            fragment.adapter?.apply {
                                // The index is read before removal because removing the item
                                // shifts later positions.
                                val index = items.indexOf(item)
                                items.remove(item)
                                notifyItemRangeRemoved(index, 1)
                            }
                        }

                        // A product or code of null is logged as an empty string.
                        Analytics.logEvent(
                            "engagement",
                            "remove_heart",
                            item.product?.code ?: "",
                        )
                    }
                } else {
                    val fragment = receiver as WishListProductsFragment
                    val product = item.product

                    if (UserSessionUtil.isAnonymous()) {
                        result = false
                    } else {
                        result = true
                        ProductActionsKt.launchProductUpdate(product)
                    }

                    // result is true only for a signed-in user. Only then is the product marked
                    // favourite and the view selected.
                    if (result) {
                        item.product?.let { it ->
                            it.productUserData?.setFavourite(true)
                        }
                        fragment.adapter?.updateProduct(item)
                        view.isSelected = true
                        Analytics.logEvent(
                            "engagement",
                            "add_heart",
                            item.product?.code ?: "",
                        )
                    }
                }

                return unit
            }
        }
    }

    fun Content(
        composer: Composer,
        flags: Int,
    ): Unit {
        when (caseIndex) {
            5 -> {
                // In the Compose changed flags, (flags and 0xB) == 2 means the inputs are
                // unchanged and no recomposition is forced. The body is skipped only when that
                // holds and the composer is also skipping.
                if ((flags and 0xB) != 2 || !composer.skipping) {
                    (receiver as androidx.compose.ui.platform.a_2).a(
                        composer,
                        8,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            13 -> {
                if ((flags and 0xB) != 2 || !composer.skipping) {
                    // 16.dp is both the column padding and the gap between lines. The gap before
                    // the info message is 24.dp instead.
                    val spacing = 16.dp
                    val modifier =
                        androidx.compose.foundation.layout.a_2.o(
                            androidx.compose.foundation.layout.c_2.d(Modifier),
                            spacing,
                        )
                    val verticalArrangement = Arrangement.Top
                    val horizontalAlignment = AlignmentTokens.Start
                    val cardContent = receiver as Confirmation?

                    composer.startReplaceableGroup(-483455358)
                    val measurePolicy = columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val nodeFactory = LayoutNodeSetters.Constructor
                    val columnContent = androidx.compose.ui.layout.a_2.m(modifier)
                    if (composer.applier !is Applier<*>) {
                        ComposableFactory.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    // On first insertion a new layout node is created; on recomposition the
                    // existing node is reused and only updated.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    updateNode(composer, measurePolicy, LayoutNodeSetters.SetMeasurePolicy)
                    updateNode(composer, localMap, LayoutNodeSetters.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = LayoutNodeSetters.SetCompositeKeyHash
                    // The composite key hash is written only on insertion or when it differs from
                    // the remembered value, which avoids redundant node updates.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        ComposerUpdate.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    BoxHelper.startContent(0, columnContent, SkippableUpdater(composer), composer, 2058660585)

                    // Header
                    val navigationGuid = cardContent?.header
                    // The fallback stringResource call sits inside its own group so the slot
                    // layout stays stable whether or not the header is present.
                    composer.startReplaceableGroup(1917641591)
                    val headerContent =
                        navigationGuid ?: stringResource(R.string.order_header_string, composer)
                    composer.endReplaceableGroup()
                    MaterialText.Text(
                        headerContent, null, 0L, TextUnits.sp(20), null, null, null, 0L, null, TextAlign(3), 0L, 0, false, 0, 0,
                        null, AppTypography.HeaderStyle, composer, 3072, 1572864, 65014,
                    )
                    androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.g(Modifier, spacing), composer, 6)

                    // Message 1
                    val messageLine1 = cardContent?.message1
                    composer.startReplaceableGroup(1917641892)
                    // Each message line is drawn only when non-null. The spacer after it is always
                    // emitted, so vertical spacing stays the same.
                    if (messageLine1 != null) {
                        MaterialText.Text(
                            messageLine1, null, 0L, 0L, null, FontWeight2.Medium, null, 0L, null, TextAlign(3), 0L, 0, false, 0,
                            0, null, AppTypography.BodyStyle, composer, 196608, 1572864, 64990,
                        )
                    }
                    composer.endReplaceableGroup()
                    androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.g(Modifier, spacing), composer, 6)

                    // Message 2
                    val messageLine2 = cardContent?.message2
                    composer.startReplaceableGroup(1917642225)
                    if (messageLine2 != null) {
                        MaterialText.Text(
                            messageLine2, null, 0L, 0L, null, null, null, 0L, null, TextAlign(3), 0L, 0, false, 0, 0,
                            null, AppTypography.BodyStyle, composer, 0, 1572864, 65022,
                        )
                    }
                    composer.endReplaceableGroup()
                    androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.g(Modifier, spacing), composer, 6)

                    // Message 3
                    val messageLine3 = cardContent?.message3
                    composer.startReplaceableGroup(1917642508)
                    if (messageLine3 != null) {
                        MaterialText.Text(
                            messageLine3, null, 0L, 0L, null, null, null, 0L, null, TextAlign(3), 0L, 0, false, 0, 0,
                            null, AppTypography.BodyStyle, composer, 0, 1572864, 65022,
                        )
                    }
                    composer.endReplaceableGroup()
                    androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.g(Modifier, 24.dp), composer, 6)

                    // Info message
                    val contentText = cardContent?.infoMessage
                    composer.startReplaceableGroup(1862938633)
                    // The info message appears only when the confirmation carries one. A null
                    // confirmation shows just the default header.
                    if (contentText != null) {
                        InfoMessage(null, contentText, R.color.vmp_cream_brulee, 0.0, composer, 0, 9)
                    }
                    BoxHelper.endContent(composer, false, false, true, false)
                    composer.endReplaceableGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            15 -> {
                if ((flags and 0xB) != 2 || !composer.skipping) {
                    val errorMessage = receiver as String?
                    composer.startReplaceableGroup(433278986)
                    // A null error message falls back to the default error string.
                    val text = errorMessage ?: stringResource(R.string.default_error_message, composer)
                    composer.endReplaceableGroup()
                    MaterialText.Text(
                        text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                        131070,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            17 -> {
                val chipData = receiver as FacetValueNew?
                if ((flags and 0xB) != 2 || !composer.skipping) {
                    // A null facet value passes null name, description and code to the chip.
                    FacetValueChip(
                        null,
                        chipData?.name,
                        chipData?.description,
                        chipData?.code,
                        null,
                        composer,
                        0,
                        17,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            18 -> {
                val activity = receiver as QueueActivity

                if ((flags and 0xB) != 2 || !composer.skipping) {
                    // Collect the waiting room StateFlow as a Compose state
                    val waitTimeState = collectAsState(activity.getQueueViewModel().waitingRoom, composer)

                    // Format the start time
                    val hours = (waitTimeState.value as CfWaitingRoom?)?.timeUntilEventStartHours ?: 0
                    val minutes =
                        (waitTimeState.value as CfWaitingRoom?)?.timeUntilEventStartHourMinutes ?: 0
                    val formattedStartTime = QueueActivity.formatRemainingTime(activity, hours, minutes)

                    // Format the remaining time
                    val remainingHours = (waitTimeState.value as CfWaitingRoom?)?.waitTimeHours ?: 0
                    val remainingMinutes =
                        (waitTimeState.value as CfWaitingRoom?)?.waitTimeHourMinutes ?: 0
                    val formattedRemainingTime =
                        QueueActivity.formatRemainingTime(activity, remainingHours, remainingMinutes)

                    AppTypography.AppTheme(
                        ComposableFactory.composableLambda(
                            composer,
                            1055890845,
                            QueueSuspendLambda(waitTimeState, formattedStartTime, formattedRemainingTime, activity, 0),
                        ),
                        composer,
                        6,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            20 -> {
                if ((flags and 0xB) != 2 || !composer.skipping) {
                    // Observe the cart state and read the latest value
                    val cartState = collectAsState(CartManager.cartStateFlow, composer).value as Cart?
                    var quantity: Int? = null
                    // With no cart yet, or no matching product, the button shows quantity 0.
                    if (cartState != null) {
                        val product = receiver as Product?
                        quantity = cartState.getProductCount(product?.code)
                    }
                    val innerLambda = ProductFavoriteLambda(receiver as Product?, 0)
                    OrderEntryButton(quantity ?: 0, innerLambda, null, composer, 0, 4)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            21 -> {
                if ((flags and 0xB) != 2 || !composer.skipping) {
                    OrderHistoryItem(receiver as OrderHistory?, composer, 8)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            22 -> {
                if ((flags and 0xB) != 2 || !composer.skipping) {
                    val notificationsFragment = receiver as NotificationsFragment
                    val screenState = collectAsState(notificationsFragment.getViewModel().uiState, composer)
                    // The refreshing flag is ScreenState.isModifying, read from the latest UI
                    // state.
                    val isRefreshing = (screenState.value as ScreenState).isModifying
                    val refreshThreshold = 120.dp
                    val onRefresh = FragmentRefreshAction(notificationsFragment, 1)
                    composer.startReplaceableGroup(-174977512)
                    val refreshingOffset = RefreshDefaults.RefreshingOffset
                    // The trigger distance must be positive; the fixed 120.dp always passes.
                    require(refreshThreshold > 0.dp) { "The refresh trigger must be greater than zero!" }

                    composer.startReplaceableGroup(773894976)
                    composer.startReplaceableGroup(-492369756)
                    // The coroutine scope is created once per composition position and reused, as
                    // rememberCoroutineScope does. The canceller holds it for the lifetime of that
                    // position.
                    var scopeHolder = composer.rememberedValue()
                    if (scopeHolder === Composer.Empty) {
                        val canceller = CompositionScopedCoroutineScopeCanceller(createCompositionScope(composer))
                        composer.updateRememberedValue(canceller)
                        scopeHolder = canceller
                    }
                    composer.endReplaceableGroup()
                    val coroutineScope = (scopeHolder as CompositionScopedCoroutineScopeCanceller).coroutineScope
                    composer.endReplaceableGroup()

                    val onRefreshState = rememberComposeState(onRefresh, composer)
                    val thresholdPx = Ref.FloatRef()
                    val refreshingOffsetPx = Ref.FloatRef()
                    val density = composer.consume(androidx.compose.ui.platform.e1_2.e) as Density
                    // Both distances are converted with the current density. At density 2.0, for
                    // example, 120.dp becomes 240 px.
                    thresholdPx.element = with(density) { refreshThreshold.toPx() }
                    refreshingOffsetPx.element = with(density) { refreshingOffset.toPx() }

                    composer.startReplaceableGroup(1157296644)
                    val scopeChanged = composer.changed(coroutineScope)
                    var rememberedState = composer.rememberedValue()
                    // RefreshState is rebuilt only on first composition or when the coroutine
                    // scope changes. Later density changes reach the effect only through the two
                    // FloatRefs.
                    if (scopeChanged || rememberedState === Composer.Empty) {
                        rememberedState =
                            RefreshState(coroutineScope, onRefreshState, refreshingOffsetPx.element, thresholdPx.element)
                        composer.updateRememberedValue(rememberedState)
                    }
                    composer.endReplaceableGroup()
                    val refreshState = rememberedState as RefreshState
                    runSideEffect(RefreshEffect(refreshState, isRefreshing, thresholdPx, refreshingOffsetPx), composer)
                    composer.endReplaceableGroup()

                    PullRefreshContainer(
                        (screenState.value as ScreenState).isModifying,
                        ComposableFactory.composableLambda(
                            composer,
                            429739796,
                            NotificationsContentLambda(refreshState, screenState, notificationsFragment, 5),
                        ),
                        composer,
                        48,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                // Any unlisted caseIndex renders the order button for the receiver
                // ProductListItemView. The count comes from the current cart, and 0 is shown when
                // the cart or product is missing.
                if ((flags and 0xB) != 2 || !composer.skipping) {
                    val cartState = collectAsState(CartManager.cartStateFlow, composer).value as Cart?
                    var productCount: Int? = null
                    if (cartState != null) {
                        val boundProduct = (receiver as ProductListItemView).mBoundProduct
                        productCount = cartState.getProductCount(boundProduct?.code)
                    }
                    Logger.tree.debug()
                    val innerLambda = SwitchLambda(9, receiver as ProductListItemView?)
                    OrderEntryButton(productCount ?: 0, innerLambda, null, composer, 0, 4)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }

    /**
     * Case 14 updates the drink-finder search; any other caseIndex forwards the pick to the facet
     * search. The bundle must hold a non-null FacetValue under "facetValue", or the cast throws.
     */
    fun onFacetResult(
        requestKey: String,
        result: Bundle,
    ) {
        if (caseIndex == 14) {
            val facetValue = result.getSerializable("facetValue") as FacetValue
            val fragment = receiver as DrikkevelgerFragment
            fragment.updateSearchQuery(facetValue.query?.query?.value)
            val binding = fragment.binding
            // The search text is shown only while the fragment still has a binding.
            if (binding != null) {
                val searchText = binding.searchText as TextView?
                if (searchText != null) {
                    show(searchText)
                }
            }
        } else {
            val facetValue = result.getSerializable("facetValue") as FacetValue
            // facetGroupName may be null and is passed on as is.
            val facetGroupName = result.getString("facetGroupName")
            (receiver as FacetSearchFragment).onFacetValueClicked(
                facetGroupName,
                facetValue,
            )
        }
    }

    /**
     * Case 9 acts on CartActivity; any other caseIndex acts on MainActivity. The user and the
     * throwable are handled independently, so both branches can run for one call.
     */
    fun onLoginResult(
        user: User?,
        throwable: Throwable?,
    ): Unit {
        if (caseIndex == 9) {
            if (user != null) {
                val activity1 = receiver as CartActivity
                user.toString()
                Logger.tree.info()
                // Users who still need email verification are sent to the verification screen.
                if (user.isRequiresEmailVerification) {
                    activity1.startActivity(
                        Intent(activity1, EmailVerificationActivity::class.java),
                    )
                }
            }
            if (throwable != null) {
                val exception = throwable.localizedMessage
                // An error without a localized message produces no snackbar.
                if (exception != null) {
                    val activity = receiver as CartActivity
                    throwable.toString()
                    Logger.tree.error()
                    showSnackbar(activity.binding.root, exception)
                }
            }
        } else {
            Logger.tree.info()
            if (user != null) {
                val activity2 = receiver as MainActivity
                user.toString()
                LogTree.logInfo()
                activity2.storeUser(user)
                activity2.updateProfileTab(user)
                activity2.onLoginRefreshed()
            }
            if (throwable != null) {
                val exception = throwable.localizedMessage
                // onLoginRefreshed runs after a successful refresh and also after an error that
                // has a message.
                if (exception != null) {
                    val activity = receiver as MainActivity
                    "Error on refreshLogin from LoginHelper !: ".plus(exception)
                    LogTree.logError()
                    activity.onLoginRefreshed()
                }
            }
        }
    }

    /**
     * Case 11 serves the payment confirmation screen through a weak reference; if the view has
     * been released, nothing happens. Any other caseIndex serves the payment terminal screen.
     */
    fun onPaymentResult(
        status: OrderPaymentStatus?,
        throwable: Exception?,
    ) {
        var result: Boolean
        if (caseIndex == 11) {
            if (status != null) {
                val completed = status.completed
                // A completed payment launches the result flow. An incomplete one with a terminal
                // URL opens the terminal screen. An incomplete one without a URL does nothing.
                if (completed) {
                    val activity = (receiver as WeakViewHolder).viewRef.get() as PresenterHost?
                    if (activity != null) {
                        (activity as PayConfirmFragment).launchActivityForResult(status)
                    }
                } else if (!completed && status.terminalUrl != null) {
                    val activity = (receiver as WeakViewHolder).viewRef.get() as PresenterHost?
                    if (activity != null) {
                        val confirmFragment = activity as PayConfirmFragment
                        // The static payment flags are reset before the terminal screen is created
                        // so it starts from an unstarted, unfinished state.
                        PaymentTerminalFragment.paymentFinished = false
                        PaymentTerminalFragment.paymentStarted = false
                        val terminalFragment = PaymentTerminalFragment()
                        val bundle = Bundle()
                        // The terminal screen reads the status from the "ORDER_STATUS" key.
                        bundle.putSerializable("ORDER_STATUS", status)
                        terminalFragment.G0(bundle)
                        val navigator = confirmFragment.navigator
                        if (navigator != null) {
                            showFragment(navigator, terminalFragment)
                        }
                    }
                }
            } else {
                // With a null status, a throwable with a localized message is required: both
                // branches below read it with !!, and a null message throws NullPointerException.
                result = false
                if (throwable != null) {
                    val exception = throwable.localizedMessage
                    // A message containing "Feil passord" gets a plain snackbar; every other error
                    // gets a snackbar with an action that calls back into the confirmation screen.
                    if (exception != null && exception.contains("Feil passord")) {
                        result = true
                    }
                }
                if (result) {
                    val activity = (receiver as WeakViewHolder).viewRef.get() as PresenterHost?
                    if (activity != null) {
                        // Could not authorize.
                        val exception = throwable?.localizedMessage!!
                        val binding = (activity as PayConfirmFragment).binding
                        showSnackbar(binding?.g as CoordinatorLayout?, exception)
                    }
                } else {
                    val activity = (receiver as WeakViewHolder).viewRef.get() as PresenterHost?
                    if (activity != null) {
                        val exception = throwable?.localizedMessage!!
                        val confirmFragment = activity as PayConfirmFragment
                        val binding = confirmFragment.binding
                        confirmFragment.loadingIndicator =
                            showSnackbarWithAction(
                                binding?.b as FrameLayout?,
                                exception,
                                CheckoutActionFunction(confirmFragment, 4),
                            )
                    }
                }
            }
            return
        }

        // A status that is not cancelled opens the order screen; a cancelled one goes back. A
        // throwable is only logged.
        if (status != null && !status.cancelled) {
            Logger.tree.debug()
            val fragment = receiver as PaymentTerminalFragment
            PaymentTerminalFragment.openOrderFragment(fragment, status)
        }

        if (status != null && status.cancelled) {
            Logger.tree.debug()
            val fragment = receiver as PaymentTerminalFragment
            val activity = fragment.R()
            if (activity != null) {
                activity.onBackPressed()
            }
        }

        if (throwable != null) {
            throwable.localizedMessage
            Logger.tree.debug()
            throwable.localizedMessage
            LogTree.logError()
        }

        // The cart id state is reset to IdleState on every outcome. The host activity must be a
        // CartActivity, or the cast throws.
        val activity = (receiver as PaymentTerminalFragment).R() as CartActivity
        activity.cartIdState.post(IdleState)
    }
}
