/*
 * Builds several screens and buttons by calling the Compose runtime directly. Each composable
 * opens a restart group and compares its arguments through per-parameter bits in changed so it can
 * skip. It then emits or reuses layout nodes and closes with an updateScope lambda, so the runtime
 * can rerun it with the same arguments. OrderScreen keeps dialog, timer and failed-order state in
 * remembered slots and wires an activity-result launcher. WaitingListContent relaunches an effect
 * when a derived list condition flips, and PrimaryButton hands off to ButtonBase.button while
 * SecondaryButton hands off to CustomContentButton. Below them sit coroutine and reflection
 * helpers: a cancellable delay, Delay lookup, primitive-to-wrapper class mapping,
 * uncaught-exception routing and a yield.
 */
@file:OptIn(InternalComposeApi::class, InternalCoroutinesApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("ComposeScreensKt2")

package app.ui.compose2

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonColors
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import app.activity.DisposableEffectHolder as DisposableEffectImpl
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.ui.layout.BoxHelper.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.activity.CameraLauncher
import app.activity.LauncherHolder as CameraPermissionRequester
import app.activity.LauncherKeyFactory
import app.activity.LauncherRegistration
import app.activity.RegistryOwnerLocal
import app.camera2.AutoHideTimer
import app.camera2.NewPasswordCall
import app.cart.CheckoutViewModel
import app.camera2.CameraPermissionResult
import app.contracts.DeferredDescriptor
import app.functions.ClickCallback
import app.functions.OneArgFunction
import app.functions.TwoArgFunction
import app.cart.ui.ComposableBlock
import app.composition.ComposerUpdate
import app.ui.resources.UiResources as ResourceHelpers
import app.paging.LoadMoreCondition
import app.theme.AppTypography
import app.ui.ButtonContent
import app.ui.compose.ButtonTextContent
import app.ui.compose.CircleBorderDrawer
import app.ui.compose.StatusRowContent
import app.ui.compose.TextContent
import app.ui.layout.BoxHelper as AlignmentKt
import app.ui.layout.BoxHelper
import app.ui.layout.ColumnPolicies
import app.ui.list.LifecycleScopes
import app.cart.ui.CartScreenLambda
import app.ui.state.StateFactory
import app.composables.ComposableFactory
import app.verification.AppTextStyles
import app.ui.compose2.MaterialTextCalls as MaterialText
import app.viewmodel.LazyListBuilder
import app.viewmodel.ModifyingRefresher
import app.viewmodel.ScreenState
import no.syvavex.android.R
import no.syvavex.model.data.order.OrderEntry
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass
import kotlinx.coroutines.DefaultDelay
import kotlinx.coroutines.Delay
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MODE_CANCELLABLE
import kotlinx.coroutines.ThreadLocalEventLoop
import kotlinx.coroutines.YieldContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.internal.DiagnosticCoroutineContextException
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.platformExceptionHandlers
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Shows the text and confirm callback inside the inverse app theme through a composable lambda,
 * skipping the whole body when neither argument changed since the last composition.
 */
fun ConfirmDialog(text: String, onConfirm: ClickCallback, composer: Composer, changed: Int) {
    val impl = composer
    impl.startRestartGroup(-233254184)
    var bits = changed
    // Each parameter owns three bits of changed, starting at bit 1. When the caller left a slot at
    // 0 (uncertain), the composer compares the value itself and writes 4 for different or 2 for
    // same.
    if ((changed and 0xe) == 0) {
        bits = (if (impl.changed(text)) 4 else 2) or changed
    }
    if ((changed and 0x70) == 0) {
        bits = bits or (if (impl.changedInstance(onConfirm)) 32 else 16)
    }
    // Mask 0x5b keeps bit 0 and the low two bits of both slots. Worked: changed 0 with text and
    // onConfirm both equal to last time gives 2 or 16 = 18, so while the composer is skipping the
    // body is not rerun.
    if ((bits and 0x5b) == 18 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        // The computed bits are handed to the content lambda so it can reuse this change
        // information instead of comparing again.
        val lambda = ComposableFactory.composableLambda(impl, 880083093, ButtonContent(onConfirm, bits, text, 0))
        AppTypography.SyvavexThemeInverse(lambda, impl, 6)
    }
    // endRestartGroup returns null when nothing in the group read state; otherwise the scope gets
    // a lambda that calls this function again with the original arguments and changed flags.
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ButtonContent(text, onConfirm, changed) as (Composer, Int) -> Unit)
    }
}

/**
 * Builds the order screen: remembers its UI state, registers an activity-result launcher whose
 * result goes to a remembered callback, starts a one-time effect and renders the cart content
 * inside the app theme.
 */
fun OrderScreen(
    onNavigate: OneArgFunction,
    modifier: Modifier?,
    viewModel: CheckoutViewModel,
    composer: Composer,
    changed: Int,
    changed1: Int
) {
    val impl = composer
    impl.startRestartGroup(192511299)
    // Bit value 2 of changed1 marks modifier as omitted by the caller, so the plain Modifier
    // companion is used instead.
    val modifier = if ((changed1 and 2) != 0) Modifier else modifier
    val localContext = LocalContext
    val context = impl.consume(localContext)
    val empty = Composer.Empty
    // These three slots are remembered with no keys, so the flag, timer and order survive
    // recomposition but start fresh whenever this group leaves and re-enters composition;
    // Composer.Empty marks a slot never written.
    impl.startReplaceableGroup(-492369756)
    var slot = impl.rememberedValue()
    if (slot == empty) {
        slot = StateFactory.mutableStateOf(false)
        impl.updateRememberedValue(slot)
    }
    impl.endReplaceableGroup()
    val showConfirmDialog2 = slot as MutableState<Boolean>
    impl.startReplaceableGroup(-492369756)
    var slot2 = impl.rememberedValue()
    if (slot2 == empty) {
        slot2 = AutoHideTimer(3000L)
        impl.updateRememberedValue(slot2)
    }
    impl.endReplaceableGroup()
    val autoHideTimer = slot2 as AutoHideTimer
    impl.startReplaceableGroup(-492369756)
    var slot3 = impl.rememberedValue()
    if (slot3 == empty) {
        slot3 = StateFactory.mutableStateOf(OrderEntry())
        impl.updateRememberedValue(slot3)
    }
    impl.endReplaceableGroup()
    val lastFailedOrder2 = slot3 as MutableState<OrderEntry>
    val contract = DeferredDescriptor(0)
    impl.startReplaceableGroup(511388516)
    // The callback is rebuilt only when the dialog state object or onNavigate differs, which keeps
    // its identity stable for the launcher below.
    val callbackChanged = impl.changed(showConfirmDialog2) or impl.changed(onNavigate)
    var slot4 = impl.rememberedValue()
    if (callbackChanged || slot4 == empty) {
        slot4 = CameraPermissionResult(showConfirmDialog2, onNavigate)
        impl.updateRememberedValue(slot4)
    }
    impl.endReplaceableGroup()
    val onRequestPickupPermission = slot4 as OneArgFunction

    // Activity result launcher: key, registry lookup and registration
    impl.startReplaceableGroup(-1408504823)
    StateFactory.rememberUpdatedState(contract, impl)
    // rememberUpdatedState replaces the held value every composition, so a result delivered later
    // calls the newest callback rather than the one captured at registration.
    val currentOnResult = StateFactory.rememberUpdatedState(onRequestPickupPermission, impl)
    val keyInputs = arrayOfNulls<Any>(0)
    val keyFactory = LauncherKeyFactory.INSTANCE
    var found: Context? = null
    // The key is saveable, so the same registry key is reused after saved state is restored.
    val key = SaveableValues.rememberSaveable(keyInputs, null, keyFactory, impl, 6) as String
    impl.startReplaceableGroup(1418020823)
    // A registry owner from the composition local wins; otherwise the context chain is walked
    // through baseContext until a ContextWrapper that is also an ActivityResultRegistryOwner turns
    // up.
    var registryOwner = impl.consume(RegistryOwnerLocal.local) as ActivityResultRegistryOwner?
    if (registryOwner == null) {
        var other: Context = impl.consume(localContext)
        while (other is ContextWrapper) {
            if (other is ActivityResultRegistryOwner) {
                found = other
                break
            }
            other = other.baseContext
        }
        registryOwner = found as ActivityResultRegistryOwner?
    }
    impl.endReplaceableGroup()
    // With neither source available the launcher cannot be registered, so composition fails with
    // IllegalStateException.
    if (registryOwner == null) {
        val str = "No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner"
        throw IllegalStateException(str.toString())
    }
    val registry = registryOwner.activityResultRegistry
    impl.startReplaceableGroup(-3687241)
    var slot5 = impl.rememberedValue()
    // The requester and the CameraLauncher wrapping it are remembered once, so the launcher handed
    // to the effect keeps pointing at the same requester across recompositions.
    if (slot5 == empty) {
        slot5 = CameraPermissionRequester()
        impl.updateRememberedValue(slot5)
    }
    impl.endReplaceableGroup()
    val cameraPermissionRequester2 = slot5 as CameraPermissionRequester
    impl.startReplaceableGroup(-3687241)
    var slot6 = impl.rememberedValue()
    if (slot6 == empty) {
        slot6 = CameraLauncher(cameraPermissionRequester2)
        impl.updateRememberedValue(slot6)
    }
    impl.endReplaceableGroup()
    val cameraLauncher = slot6 as CameraLauncher
    val onLaunchCamera = LauncherRegistration(
        cameraPermissionRequester2, registry, key, contract,
        currentOnResult, 0
    )
    impl.startReplaceableGroup(-1239538271)
    impl.startReplaceableGroup(1618982084)
    // A new DisposableEffectImpl is stored whenever the registry, the key or the contract compares
    // unequal to the previous composition.
    val changed2 = impl.changed(registry) or impl.changed(key) or impl.changed(contract)
    val slot7 = impl.rememberedValue()
    if (changed2 || slot7 == empty) {
        impl.updateRememberedValue(DisposableEffectImpl(onLaunchCamera))
    }
    impl.endReplaceableGroup()
    impl.endReplaceableGroup()
    impl.endReplaceableGroup()

    val scrollState = NewPasswordCall(viewModel, context, showConfirmDialog2, cameraLauncher, lastFailedOrder2, autoHideTimer, null)
    // The effect key is the constant true, so the block from the first composition is launched
    // once; later compositions build a new NewPasswordCall that is not started.
    ComposeScopeUtils.launchedEffect(true, scrollState, impl)
    // The content lambda captures the same remembered flag, timer and order objects handed to the
    // effect, so both work on shared state.
    val lambda = ComposableFactory.composableLambda(impl, 28523789, CartScreenLambda(showConfirmDialog2, modifier, changed, viewModel, autoHideTimer, lastFailedOrder2))
    AppTypography.SyvavexTheme(lambda, impl, 6)
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(
            ComposableBlock(
                onNavigate, modifier, viewModel,
                changed, changed1, 8
            )
        )
    }
}

/**
 * Shows a constant notice above a lazy list of items and relaunches an effect each time a derived
 * condition over lazyListState flips.
 */
fun WaitingListContent(
    state: ScreenState,
    lazyListState: LazyListState,
    onLoadNext: ClickCallback,
    onDeleteItem: OneArgFunction,
    onNavigateToProduct: OneArgFunction,
    composer: Composer,
    changed: Int
) {
    val impl = composer
    impl.startRestartGroup(-1201407636)
    impl.startReplaceableGroup(-492369756)
    var slot = impl.rememberedValue()
    if (slot == Composer.Empty) {
        // Remembered with no keys, so the derived state keeps reading the LazyListState passed at
        // first composition; derivedStateOf notifies readers only when the computed Boolean
        // changes, not on every scroll offset.
        slot = StateFactory.derivedStateOf(LoadMoreCondition(6, lazyListState))
        impl.updateRememberedValue(slot)
    }
    impl.endReplaceableGroup()
    val shouldLoadNext = slot as State<Boolean>
    val anon2 = ModifyingRefresher(
        state, onLoadNext, shouldLoadNext,
        null
    )
    // Reading shouldLoadNext.value here subscribes this function to it, and using the value as the
    // effect key cancels and relaunches the refresher each time it turns true or false.
    ComposeScopeUtils.launchedEffect(shouldLoadNext.value, anon2, impl)
    val modifier = Modifier
    val parent = modifier.fillMaxSize()
    // The Column is emitted by hand: measure policy first, then a layout node created on first
    // insertion and reused afterwards, then its measure policy, composition locals and key hash.
    impl.startReplaceableGroup(-483455358)
    val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, Alignment.Start, impl)
    impl.startReplaceableGroup(-1323940314)
    val compositeKeyHash = impl.compoundKeyHash
    val localMap = impl.currentCompositionLocalMap
    val factory = ComposeUiNode.Constructor
    val materializer = modifierMaterializerOf(parent)
    // Layout nodes can only be applied by an Applier; any other applier is reported and
    // composition stops.
    if (impl.applier !is Applier<*>) {
        ComposableFactory.invalidApplier()
        throw NullPointerException()
    }
    impl.startReusableNode()
    if (impl.inserting) {
        impl.createNode(factory)
    } else {
        impl.useNode()
    }
    ComposerHelpers.set(impl, measurePolicy, ComposeUiNode.SetMeasurePolicy)
    ComposerHelpers.set(impl, localMap, ComposeUiNode.SetResolvedCompositionLocals)
    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
    // The key hash is rewritten only on insertion or when it differs from the remembered one,
    // sparing a node update on ordinary recompositions.
    if (impl.inserting || impl.rememberedValue() != compositeKeyHash) {
        ComposerUpdate.updateCompositeKeyHash(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
    }
    BoxHelper.beginContent(0, materializer, SkippableUpdater<ComposeUiNode>(impl), impl, 2058660585)
    val text2 =
        "Du har bedt om varsling hvis disse varene blir tilgjengelig. N\u00e5r varselet sendes for en vare vil den forsvinne fra listen."
    // Constant explanatory text padded by 16 dp; it is written inline rather than read from string
    // resources.
    MaterialText.text(
        text2, modifier.padding(16.dp), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
        0, 0, null, null, impl, 54, 0, 131068
    )
    // lazyListState is the second parameter both here and in lazyColumn, so its three change bits
    // under mask 0x70 pass through unchanged.
    LifecycleScopes.lazyColumn(
        modifier.fillMaxWidth().background(Color.White),
        lazyListState, null, false, null, null, null, false,
        LazyListBuilder(
            state,
            onDeleteItem, onNavigateToProduct, 0
        ),
        impl, changed and 0x70, 252
    )
    // These closing calls mirror the group and node openings above in reverse order; any imbalance
    // puts the slot table out of step.
    impl.endReplaceableGroup()
    impl.endNode()
    impl.endReplaceableGroup()
    impl.endReplaceableGroup()
    val scope = impl.endRestartGroup()
    if (scope != null) {
        val cartScreenLambda =
            CartScreenLambda(
                state, lazyListState,
                onLoadNext, onDeleteItem, onNavigateToProduct, changed, 2
            )
        scope.updateScope(cartScreenLambda as (Composer, Int) -> Unit)
    }
}

/**
 * Draws a rounded, fixed-height button: resolves omitted arguments to defaults, then forwards
 * click, enabled state, colors and a text content lambda to ButtonBase.button.
 */
fun PrimaryButton(
    modifier: Modifier?,
    text: String,
    onClick: ClickCallback,
    style: ButtonColors?,
    fontSize: Long,
    enabled: Boolean,
    composer: Composer,
    changed: Int,
    changed1: Int
) {
    val impl = composer
    impl.startRestartGroup(353230470)
    // changed1 has one bit per parameter the caller omitted: 1 modifier, 2 text, 4 onClick, 8
    // style, 16 fontSize, 32 enabled. An omitted modifier, text, onClick or enabled gets slot
    // value 0b011 (static) instead of a comparison.
    val defaultModifier = changed1 and 1
    var modifier2 = modifier
    var bits: Int
    if (defaultModifier != 0) {
        bits = changed or 6
    } else if ((changed and 0xe) == 0) {
        bits = (if (impl.changed(modifier)) 4 else 2) or changed
    } else {
        bits = changed
    }
    if ((changed1 and 2) != 0) {
        bits = bits or 0x30
    } else if ((changed and 0x70) == 0) {
        bits = bits or (if (impl.changed(text)) 32 else 16)
    }
    if ((changed1 and 4) != 0) {
        bits = bits or 0x180
    } else if ((changed and 0x380) == 0) {
        bits = bits or (if (impl.changedInstance(onClick)) 256 else 128)
    }
    var style2 = style
    if ((changed and 0x1c00) == 0) {
        // For style and fontSize an omitted argument is recorded as unchanged (1024, 8192) without
        // asking the composer.
        bits = bits or (if ((changed1 and 0x8) == 0 && impl.changed(style)) 2048 else 1024)
    }
    var fontSize2 = fontSize
    if ((changed and 0xe000) == 0) {
        bits = bits or (if ((changed1 and 0x10) == 0 && impl.changed(fontSize)) 16384 else 8192)
    }
    val defaultEnabled = changed1 and 0x20
    var enabled2 = enabled
    if (defaultEnabled != 0) {
        bits = bits or 0x30000
    } else if ((changed and 0x70000) == 0) {
        bits = bits or (if (impl.changed(enabled)) 131072 else 65536)
    }
    // Six slots are tested at once. Worked: all six unchanged gives 2+16+128+1024+8192+65536 =
    // 74898, which survives mask 0x5b6db with bit 0 clear, so the body is skipped while the
    // composer is skipping.
    if ((0x5b6db and bits) == 74898 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        // Between startDefaults and endDefaults the default expressions run; when bit 0 of changed
        // is set and defaults are still valid, the stored defaults are kept and the style and
        // fontSize slots are cleared to uncertain.
        impl.startDefaults()
        if ((changed and 1) != 0 && !impl.defaultsInvalid) {
            impl.skipToGroupEnd()
            if ((changed1 and 0x8) != 0) {
                bits = bits and 0x1c00.inv()
            }
            if ((changed1 and 0x10) != 0) {
                bits = bits and 0xe000.inv()
            }
        } else {
            if (defaultModifier != 0) {
                modifier2 = Modifier
            }
            // A default style is computed here from a color resource, so its change slot is zeroed
            // rather than claiming it matches the previous call.
            if ((changed1 and 0x8) != 0) {
                style2 = AppTextStyles.buttonColors(ResourceHelpers.colorResource(R.color.vmp_swamp, impl), impl, 0, 14)
                bits = bits and 0x1c00.inv()
            }
            if ((changed1 and 0x10) != 0) {
                fontSize2 = ResourceHelpers.colorResource(R.color.vmp_white, impl)
                bits = bits and 0xe000.inv()
            }
            if (defaultEnabled != 0) {
                enabled2 = true
            }
        }
        impl.endDefaults()
        // modifier2 must be non-null by now, from the caller or the default, or !! throws;
        // RoundedCornerShape(30) rounds corners by 30 percent of the smaller side.
        val modifier3 =
            modifier2!!.defaultMinSize(minWidth = 100.dp).clip(RoundedCornerShape(30)).height(44.dp)
        val contentState =
            ComposableFactory.composableLambda(
                impl, -1262573962,
                ButtonTextContent(bits, fontSize2, text)
            )
        // The flags remap slots to the callee's: shr 6 moves onClick to slot 0, shr 9 moves
        // enabled to slot 2, shl 12 moves style to slot 7, and 0x30000000 marks the content lambda
        // in slot 9 static. The last argument 376 sets bits 3 to 6 and 8, the null arguments left
        // to defaults.
        ButtonBase.button(
            onClick, modifier3, enabled2, null, null, null, null, style2,
            null, contentState, impl,
            ((bits shr 6) and 0xe) or 0x30000000 or ((bits shr 9) and 0x380) or ((bits shl 12) and 0x1c00000), 376
        )
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(StatusRowContent(modifier2, text, onClick, style2, fontSize2, enabled2, changed, changed1) as (Composer, Int) -> Unit)
    }
}

/**
 * Text-labelled button: colors the label from a color resource and hands layout, background and
 * click handling to CustomContentButton.
 */
fun SecondaryButton(
    modifier: Modifier?,
    text: String,
    onClick: ClickCallback,
    composer: Composer,
    changed: Int,
    changed1: Int
) {
    val impl = composer
    impl.startRestartGroup(-1765375147)
    val defaultModifier = changed1 and 1
    var modifier2 = modifier
    var bits: Int
    if (defaultModifier != 0) {
        bits = changed or 6
    } else if ((changed and 0xe) == 0) {
        bits = (if (impl.changed(modifier)) 4 else 2) or changed
    } else {
        bits = changed
    }
    if ((changed1 and 2) != 0) {
        bits = bits or 0x30
    } else if ((changed and 0x70) == 0) {
        bits = bits or (if (impl.changed(text)) 32 else 16)
    }
    if ((changed1 and 4) != 0) {
        bits = bits or 0x180
    } else if ((changed and 0x380) == 0) {
        bits = bits or (if (impl.changedInstance(onClick)) 256 else 128)
    }
    // Three-slot skip test: all unchanged gives 2+16+128 = 146 under mask 0x2db.
    if ((bits and 0x2db) == 146 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        if (defaultModifier != 0) {
            modifier2 = Modifier
        }
        val color = ResourceHelpers.colorResource(R.color.vmp_oxford, impl)
        val content = ComposableFactory.composableLambda(impl, -1691740274, TextContent(bits, color, text))
        // Modifier and onClick keep their slots because CustomContentButton takes them at the same
        // positions; 0x30 marks the content lambda in slot 1 static.
        CustomContentButton(modifier2, content, onClick, impl, (bits and 0xe) or 0x30 or (bits and 0x380), 0)
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ComposableBlock(modifier2, text, onClick, changed, changed1, 12))
    }
}

/**
 * Draws a remembered background drawer built from two colors, a radius and a width behind
 * arbitrary content, in a clickable Box with minimum size 111.67 by 40 dp.
 */
fun CustomContentButton(
    modifier: Modifier?,
    customContent: Function2<*, *, *>,
    onClick: ClickCallback,
    composer: Composer,
    changed: Int,
    changed1: Int
) {
    val impl = composer
    impl.startRestartGroup(1906850565)
    val defaultModifier = changed1 and 1
    var modifier2 = modifier
    var bits: Int
    if (defaultModifier != 0) {
        bits = changed or 6
    } else if ((changed and 0xe) == 0) {
        bits = (if (impl.changed(modifier)) 4 else 2) or changed
    } else {
        bits = changed
    }
    if ((changed1 and 2) != 0) {
        bits = bits or 0x30
    } else if ((changed and 0x70) == 0) {
        bits = bits or (if (impl.changedInstance(customContent)) 32 else 16)
    }
    if ((changed1 and 4) != 0) {
        bits = bits or 0x180
    } else if ((changed and 0x380) == 0) {
        bits = bits or (if (impl.changedInstance(onClick)) 256 else 128)
    }
    if ((bits and 0x2db) == 146 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        if (defaultModifier != 0) {
            modifier2 = Modifier
        }
        val borderWidth = 1f
        val cornerRadius = 30f
        val backgroundColor = ResourceHelpers.colorResource(R.color.vmp_white, impl)
        val borderColor = ResourceHelpers.colorResource(R.color.vmp_iron, impl)
        ResourceHelpers.colorResource(R.color.vmp_oxford, impl)
        val outerBorderModifier = modifier2!!.defaultMinSize(minWidth = 111.67f.dp, minHeight = 40.dp)
        // The drawer is recreated whenever one of its colors or sizes changes
        val keys = arrayOf<Any>(
            Color(borderColor.toULong()), Dp(cornerRadius),
            Color(backgroundColor.toULong()), Dp(borderWidth)
        )
        // impl.changed is called for every key with no short-circuit, so each key keeps its
        // comparison slot on every composition.
        impl.startReplaceableGroup(-568225417)
        var changed2 = false
        for (key in keys) {
            changed2 = changed2 or impl.changed(key)
        }
        var slot = impl.rememberedValue()
        if (changed2 || slot == Composer.Empty) {
            slot = CircleBorderDrawer(borderColor, cornerRadius, backgroundColor, borderWidth)
            impl.updateRememberedValue(slot)
        }
        impl.endReplaceableGroup()
        // drawBehind runs the drawer before the content on each draw pass, and clickable wraps it
        // so the drawn area is the touch target.
        val drawBehind = outerBorderModifier.drawBehind(slot as DrawScope.() -> Unit)
        val clickableModifier = drawBehind.clickable(onClick = onClick as () -> Unit)
        val contentAlignment = Alignment.TopStart
        impl.startReplaceableGroup(733328855)
        // TopStart alignment with propagateMinConstraints false, so the content is not stretched
        // to the Box's minimum size.
        val boxMeasurePolicy = AlignmentKt.rememberBoxMeasurePolicy(contentAlignment, false, impl)
        impl.startReplaceableGroup(-1323940314)
        val compositeKeyHash = impl.compoundKeyHash
        val localMap = impl.currentCompositionLocalMap
        val factory = ComposeUiNode.Constructor
        val materializer = modifierMaterializerOf(clickableModifier)
        if (impl.applier !is Applier<*>) {
            ComposableFactory.invalidApplier()
            throw NullPointerException()
        }
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        ComposerHelpers.set(impl, boxMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
        ComposerHelpers.set(impl, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (impl.inserting || impl.rememberedValue() != compositeKeyHash) {
            ComposerUpdate.updateCompositeKeyHash(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
        }
        BoxHelper.beginContent(0, materializer, SkippableUpdater<ComposeUiNode>(impl), impl, 2058660585)
        // (bits shr 3) and 0xe moves customContent's slot 1 flags down to slot 0, where the
        // content sits in this call.
        BoxHelper.endContent((bits shr 3) and 0xe, customContent, impl, false, true, false)
        impl.endReplaceableGroup()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ComposableBlock(modifier2, customContent, onClick, changed, changed1, 13))
    }
}

/**
 * Suspends for timeMillis using the dispatcher's Delay support. Zero or negative returns at once;
 * Long.MAX_VALUE schedules nothing, so the call stays suspended until the coroutine is cancelled.
 */
suspend fun awaitDelay(timeMillis: Long) {
    if (timeMillis <= 0L) return
    return suspendCancellableCoroutine { continuation ->
        if (timeMillis < Long.MAX_VALUE) {
            continuation.context.currentDispatcher().scheduleResumeAfterDelay(timeMillis, continuation)
        }
    }
}

@InternalCoroutinesApi
fun CoroutineContext.currentDispatcher(): Delay {
    val element = this[ContinuationInterceptor] as? Delay
    return if (element != null) element else DefaultDelay
}

/**
 * Reads the Java class behind a KClass; for a primitive such as Int this is the primitive class
 * int, not its wrapper.
 */
fun <T : Any> KClass<T>.getJavaClass(): Class<T> {
    val javaClass = (this as ClassBasedDeclarationContainer).jClass as Class<T>
    return javaClass
}

/**
 * Like getJavaClass, but a primitive class is swapped by name for its boxed class; void maps to
 * Void, and any unlisted name is returned as is.
 */
fun <T : Any> KClass<T>.getWrapperClass(): Class<T> {
    val javaClass = (this as ClassBasedDeclarationContainer).jClass
    if (!javaClass.isPrimitive) {
        return javaClass as Class<T>
    }
    val name = javaClass.name
    return when (name) {
        "int" -> Int::class.javaObjectType
        "double" -> Double::class.javaObjectType
        "float" -> Float::class.javaObjectType
        "long" -> Long::class.javaObjectType
        "short" -> Short::class.javaObjectType
        "byte" -> Byte::class.javaObjectType
        "char" -> Char::class.javaObjectType
        "boolean" -> Boolean::class.javaObjectType
        "void" -> Void::class.java
        else -> javaClass
    } as Class<T>
}

/**
 * Reports a coroutine exception to every platform handler, then to the current thread's
 * uncaught-exception handler; a handler that throws is reported on its own and does not stop the
 * loop.
 */
fun handleUncaughtException(
    context: CoroutineContext,
    exception: Throwable
) {
    val iterator = platformExceptionHandlers.iterator()
    while (iterator.hasNext()) {
        val element = iterator.next()
        try {
            element.handleException(context, exception)
        } catch (t: Throwable) {
            // A handler that rethrew the very same exception reports it as is; otherwise its own
            // failure is wrapped with the original attached as suppressed.
            var cause = exception
            if (cause !== t) {
                cause = RuntimeException("Exception while trying to handle coroutine exception", t)
                cause.addSuppressed(exception)
            }
            val thread = Thread.currentThread()
            thread.uncaughtExceptionHandler.uncaughtException(thread, cause)
        }
    }
    try {
        // The coroutine context is attached as a suppressed diagnostic; if that fails, the
        // exception is still reported below.
        exception.addSuppressed(DiagnosticCoroutineContextException(context))
    } catch (tx: Throwable) {
    }
    val thread = Thread.currentThread()
    thread.uncaughtExceptionHandler.uncaughtException(thread, exception)
}

/**
 * Yields the thread to other work: throws if the job is cancelled, returns at once when the
 * continuation is not dispatched, and otherwise redispatches it and suspends.
 */
suspend fun yieldNow(): Unit = suspendCoroutineUninterceptedOrReturn yield@{ continuation ->
    val context = continuation.context
    context.ensureActive()
    val dispatched = continuation.intercepted() as? DispatchedContinuation<Unit>
        ?: return@yield Unit
    val dispatcher = dispatched.dispatcher
    if (dispatcher.isDispatchNeeded(context)) {
        dispatched._state = Unit
        dispatched.resumeMode = MODE_CANCELLABLE
        dispatcher.dispatchYield(context, dispatched)
        return@yield COROUTINE_SUSPENDED
    }
    // Unconfined dispatchers report through the yield context whether they ran the yield
    val yieldContext = YieldContext()
    val yieldContextWithParent = context + yieldContext
    dispatched._state = Unit
    dispatched.resumeMode = MODE_CANCELLABLE
    dispatcher.dispatchYield(yieldContextWithParent, dispatched)
    // Any dispatcher other than Unconfined has queued the continuation, so this call suspends.
    if (!yieldContext.dispatcherWasUnconfined) {
        return@yield COROUTINE_SUSPENDED
    }
    val eventLoop = ThreadLocalEventLoop.eventLoop
    // An empty unconfined queue means nothing else is waiting, so yield completes without
    // suspending.
    if (eventLoop.isUnconfinedQueueEmpty) {
        return@yield Unit
    }
    // When an unconfined loop is already running on this thread, the continuation is queued behind
    // its events instead of running nested.
    if (eventLoop.isUnconfinedLoopActive) {
        dispatched._state = Unit
        dispatched.resumeMode = MODE_CANCELLABLE
        eventLoop.dispatchUnconfined(dispatched)
        return@yield COROUTINE_SUSPENDED
    }
    eventLoop.incrementUseCount(true)
    try {
        dispatched.run()
        while (eventLoop.processUnconfinedEvent()) {
        }
    } catch (e: Throwable) {
        dispatched.handleFatalException(e, null)
    } finally {
        eventLoop.decrementUseCount(true)
    }
    Unit
}
