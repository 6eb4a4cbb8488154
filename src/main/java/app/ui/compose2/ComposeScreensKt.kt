/*
 * Draws a set of screens by driving a composer directly, and adds small helpers for errors,
 * logging, tasks, sorting, time and number views. Each screen function opens a restart group and
 * emits layout nodes. A node is created when the composer is inserting and reused otherwise, and
 * each node gets its measure policy, composition locals and key hash. The screen then draws its
 * children and closes the groups innermost first. Last, it registers a lambda that calls the
 * function again. Groups must close in the reverse of the order they opened, or the slot table no
 * longer lines up with the next composition.
 */
@file:JvmName("ComposeScreensKt")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.compose2

import actions.StateToggle
import androidx.compose.ui.Alignment.Companion as AlignmentTokens
import android.content.Context
import android.widget.EditText
import android.widget.NumberPicker
import cameraconfig.ImageOutputConfigs
import cameraconfig.OptionsBundles
import cameraconfig.PreviewSettings
import cameraview.CameraPreview
import common.FontWeights
import common.TimeoutBlock
import comparators.SelectorComparator
import composables.Composables
import core.Painters
import durations.TimeUnitHolder
import app.checkout.payment.ThrowingCollector
import gestures.BlockingPointerInput
import graphics.GraphicsColors
import groups.GroupHelpers
import input.PointerInputs
import layout.Arrangements
import layout.Boxes
import layout.Columns
import material.MaterialIcon
import material.MaterialProgress
import material.MaterialText
import modifiers.ModifierExtensions
import no.syvavex.android.R
import no.syvavex.model.data.product.AvailabilityHolder
import no.syvavex.model.data.product.DeliveryAvailability
import no.syvavex.model.data.product.InfosItem
import no.syvavex.model.data.product.StoresAvailability
import app.ui.support.LayoutNodeSetters
import app.ui.layout.ScreenLambda
import resources.ColorResources
import runtime.ComposerApi
import runtime.ComposerEngine
import runtime.NodeApplier
import runtime.StateHolder
import runtime.UpdaterScope
import app.scan.BarcodeAnalyzer
import app.scan.BarcodeCallback
import scan.PreviewViewFactory
import app.camera2.LifecycleCameraBinder
import scanner.PreviewViewUpdate
import okhttp3.internal.concurrent.Task as TaskResultListener
import scheduling.TaskScheduler
import scheduling.WorkQueue
import selectors.LensSelectorBuilder
import sentinels.ComposerEmpty
import shapes.RoundedCorners
import shared.CameraHandle
import app.groups.ComposeGroups as ComposeHelpers
import shared.LensSelector
import shared.PreviewBuilder
import shared.PreviewUseCase
import state.ComposeState
import tasks.PendingTask
import text.TextStyles
import app.theme.AppTypography
import tokens.Tokens
import typography.TextAlignment
import ui.ModifierCompanion
import ui.UiModifier
import androidx.camera.core.Camera
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await
import kotlin.coroutines.Continuation
import java.util.LinkedHashSet
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Emits one column holding two info lists, stores first with the click callback, then delivery
 * with none. A null holder or a null part yields a null list rather than an error. This function
 * has no skip check, so every call re-emits both lists.
 */
fun showAvailability(availabilityHolder: AvailabilityHolder?, seeStoresWithItemAvailable: () -> Any?, composer: ComposerApi?, lifecycle: Int) {
    val composerImpl = composer as ComposerEngine
    composerImpl.startRestartGroup(-422478118)
    composerImpl.startReplaceableGroup(-483455358)
    val modifier = ModifierCompanion.instance
    val measurePolicy = Columns.measurePolicy(Arrangements.top, AlignmentTokens.start, composerImpl)
    composerImpl.startReplaceableGroup(-1323940314)
    val keyHash = composerImpl.compoundKeyHash
    val localMap = composerImpl.currentCompositionLocalMap()
    val nodeFactory = LayoutNodeSetters.nodeConstructor
    val materialized = androidx.compose.ui.layout.a_2.m(modifier)
    // Nodes can only be emitted through a NodeApplier. The thrown NullPointerException keeps the
    // node path from running even if invalidApplier returns normally.
    if (composerImpl.applier !is NodeApplier) {
        Composables.invalidApplier()
        throw NullPointerException()
    }
    composerImpl.startReusableNode()
    // On first composition a fresh node comes from the factory. On later passes the node already
    // at this position is reused.
    if (composerImpl.inserting) {
        composerImpl.createNode(nodeFactory)
    } else {
        composerImpl.useNode()
    }
    Updaters.set(composerImpl, measurePolicy, LayoutNodeSetters.setMeasurePolicy)
    Updaters.set(composerImpl, localMap, LayoutNodeSetters.setCompositionLocals)
    val setKeyHash = LayoutNodeSetters.setCompositeKeyHash
    // The key hash is written only on insert or when the remembered value differs, so unchanged
    // nodes are not touched again.
    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
        GroupHelpers.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
    }
    ComposeHelpers.invokeMaterialized(0, materialized, UpdaterScope(composerImpl), composerImpl, 2058660585)
    val storesAvailability: StoresAvailability? = availabilityHolder?.storesAvailability
    val infos: List<InfosItem?>? = if (storesAvailability != null) storesAvailability.infos else null
    // Moves bits 4 to 6 of this call's flags into bits 7 to 9 for the child and adds 8, e.g.
    // lifecycle 16 gives 128 and 896, which is 128, or 8, giving 136.
    showInfoList(infos, R.drawable.mitt_vinmonopol, seeStoresWithItemAvailable, composerImpl, lifecycle shl 3 and 896 or 8, 0)
    val deliveryAvailability: DeliveryAvailability? = availabilityHolder?.deliveryAvailability
    val infos1: List<InfosItem?>? = if (deliveryAvailability != null) deliveryAvailability.infos else null
    // internalCode 4 makes showInfoList drop its callback, so delivery rows have no click handler
    // even if one were passed.
    showInfoList(infos1, R.drawable.levering_dor, null, composerImpl, 8, 4)
    // These four calls close, innermost first, the content group, the node (the one end(true),
    // matching startReusableNode) and the two replaceable groups opened above.
    composerImpl.end(false)
    composerImpl.end(true)
    composerImpl.end(false)
    composerImpl.end(false)
    // A scope comes back only when a restart is possible. With null no lambda is registered and
    // the function is not re-run on its own.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // Recomposes with the same arguments.
        scope.updateScope { nextComposer, _ -> showAvailability(availabilityHolder, seeStoresWithItemAvailable, nextComposer, lifecycle or 1) }
    }
}

/**
 * Draws a themed list by handing the icon, flags, items and click handler to ScreenLambda, wrapped
 * by composableLambda under a fixed key. Bit 4 of internalCode forces the handler to null, e.g.
 * internalCode 4 gives 4 and 4, which is 4, so onClick is null.
 */
fun showInfoList(infos: List<InfosItem?>?, iconId: Int, notifyStoreLocatorVisible: (() -> Any?)?, composer: ComposerApi?, lifecycle: Int, internalCode: Int) {
    val composerImpl = composer as ComposerEngine
    composerImpl.startRestartGroup(1488974886)
    val onClick = if (internalCode and 4 != 0) null else notifyStoreLocatorVisible
    AppTypography.SyvavexTheme(Composables.composableLambda(composerImpl, 2019547555, ScreenLambda(iconId, lifecycle, infos, onClick)), composerImpl, 6)
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // onClick is already resolved here, and internalCode is passed unchanged, so a restart
        // keeps the same null or non-null handler.
        scope.updateScope { nextComposer, _ -> showInfoList(infos, iconId, onClick, nextComposer, lifecycle or 1, internalCode) }
    }
}

/**
 * Draws a centred column with a bell icon above a notice string. It takes no data, so it can skip
 * whenever the caller passes no flags.
 */
fun showEmptyNotifications(composer: ComposerApi?, lifecycle: Int) {
    val composerImpl = composer as ComposerEngine
    composerImpl.startRestartGroup(1082571072)
    // Skips only when lifecycle is exactly 0 and the composer allows it. A restart passes
    // lifecycle or 1, e.g. 0 becomes 1, so restarted calls always re-emit.
    if (lifecycle == 0 && composerImpl.isSkipping()) {
        composerImpl.skipToGroupEnd()
    } else {
        val modifier = ModifierCompanion.instance
        val scrollModifier = androidx.compose.foundation.a_2.m(androidx.compose.foundation.layout.c_2.d(modifier),
            androidx.compose.foundation.a_2.k(composerImpl))
        val horizontalAlignment = AlignmentTokens.centerHorizontally
        composerImpl.startReplaceableGroup(-483455358)
        val measurePolicy = Columns.measurePolicy(Arrangements.top, horizontalAlignment, composerImpl)
        composerImpl.startReplaceableGroup(-1323940314)
        val keyHash = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentCompositionLocalMap()
        val nodeFactory = LayoutNodeSetters.nodeConstructor
        val materialized = androidx.compose.ui.layout.a_2.m(scrollModifier)
        if (composerImpl.applier !is NodeApplier) {
            Composables.invalidApplier()
            throw NullPointerException()
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        Updaters.set(composerImpl, measurePolicy, LayoutNodeSetters.setMeasurePolicy)
        Updaters.set(composerImpl, localMap, LayoutNodeSetters.setCompositionLocals)
        val setKeyHash = LayoutNodeSetters.setCompositeKeyHash
        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
            GroupHelpers.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
        }
        ComposeHelpers.invokeMaterialized(0, materialized, UpdaterScope(composerImpl), composerImpl, 2058660585)
        val spacingToken = Tokens.spacing
        androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.g(modifier, 64f), composerImpl, 6)
        val iconModifier = androidx.compose.foundation.layout.a_2.q(modifier, 0.0f, 16f, 1)
        MaterialIcon.icon(Painters.painterResource(R.drawable.ic_notification_bell, composerImpl), "", iconModifier, 0L, composerImpl, 440, 8)
        val textModifier = androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.layout.c_2.f(modifier), 102f,
            0.0f, 2)
        val textStyle = TextStyles.create(16777211, 0L, 0L, 0L, null, AppTypography.FontFamilyDefault, null, FontWeights.emptyMessageWeight, null, null)
        val message = ComposeState.stringResource(R.string.mypage_notifications_empty_message, composerImpl)
        val textAlign = TextAlignment(3)
        MaterialText.text(message, textModifier, 0L, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 48, 0, 65020)
        // false, true, false, false closes the same four levels as the four end calls in
        // showAvailability, in the same order.
        ComposeHelpers.endGroups(composerImpl, false, true, false, false)
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { nextComposer, _ -> showEmptyNotifications(nextComposer, lifecycle or 1) }
    }
}

/**
 * Shows content in a centred box and, while isLoading is true, lays a second box over it. That box
 * holds a rounded card with a progress indicator and a wait message. The overlay box is given
 * BlockingPointerInput through pointerInput and a larger value for ModifierExtensions.spacing
 * (10.0f against 2.0f for the content box). The dirty flags decide whether the whole subtree can
 * be skipped.
 */
fun showLoadingOverlay(isLoading: Boolean, content: (ComposerApi, Int) -> Any?, composer: ComposerApi?, lifecycle: Int) {
    val composerImpl = composer as ComposerEngine
    composerImpl.startRestartGroup(2041579869)
    var dirty: Int
    // When the caller left bits 14 clear, isLoading is compared with the last value: changed adds
    // 4, unchanged adds 2.
    if (lifecycle and 14 == 0) {
        dirty = (if (composerImpl.changedBoolean(isLoading)) 4 else 2) or lifecycle
    } else {
        dirty = lifecycle
    }
    // The same check for content uses the next bit pair: 32 if the instance changed, 16 if not. It
    // is skipped when the caller already set bits in 112.
    if (lifecycle and 112 == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(content)) 32 else 16)
    }
    // Mask 91 keeps both parameter pairs and bit 1. Unchanged values give 2 or 16, which is 18, so
    // it may skip. A changed isLoading gives 4 or 16, which is 20, and 20 and 91 is 16, so it
    // re-emits. A restart adds bit 1 and gives 19, so it never skips.
    if (dirty and 91 == 18 && composerImpl.isSkipping()) {
        composerImpl.skipToGroupEnd()
    } else {
        val outerAlignment = AlignmentTokens.center
        composerImpl.startReplaceableGroup(733328855)
        val modifier = ModifierCompanion.instance
        val measurePolicy = Boxes.measurePolicy(outerAlignment, false, composerImpl)
        composerImpl.startReplaceableGroup(-1323940314)
        val keyHash = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentCompositionLocalMap()
        val nodeFactory = LayoutNodeSetters.nodeConstructor
        val materialized = androidx.compose.ui.layout.a_2.m(modifier)
        // The applier does not change during this call, so one check result is reused for every
        // nested node.
        val validApplier = composerImpl.applier is NodeApplier
        if (!validApplier) {
            Composables.invalidApplier()
            throw NullPointerException()
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = LayoutNodeSetters.setMeasurePolicy
        Updaters.set(composerImpl, measurePolicy, setMeasurePolicy)
        val setCompositionLocals = LayoutNodeSetters.setCompositionLocals
        Updaters.set(composerImpl, localMap, setCompositionLocals)
        val setKeyHash = LayoutNodeSetters.setCompositeKeyHash
        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
            GroupHelpers.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
        }
        ComposeHelpers.invokeMaterialized(0, materialized, UpdaterScope(composerImpl), composerImpl, 2058660585)
        val contentModifier = ModifierExtensions.spacing(modifier, 2.0f)
        composerImpl.startReplaceableGroup(733328855)
        val contentMeasurePolicy = Boxes.measurePolicy(AlignmentTokens.topStart, false, composerImpl)
        composerImpl.startReplaceableGroup(-1323940314)
        val contentKeyHash = composerImpl.compoundKeyHash
        val contentLocalMap = composerImpl.currentCompositionLocalMap()
        val contentMaterialized = androidx.compose.ui.layout.a_2.m(contentModifier)
        if (!validApplier) {
            Composables.invalidApplier()
            throw NullPointerException()
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        Updaters.set(composerImpl, contentMeasurePolicy, setMeasurePolicy)
        Updaters.set(composerImpl, contentLocalMap, setCompositionLocals)
        if (composerImpl.inserting || composerImpl.rememberedValue() != contentKeyHash) {
            GroupHelpers.applyKeyHash(contentKeyHash, composerImpl, contentKeyHash, setKeyHash)
        }
        ComposeHelpers.invokeMaterialized(0, contentMaterialized, UpdaterScope(composerImpl), composerImpl, 2058660585)
        // Shifts content's pair into the first-parameter position for invokeContent, e.g. dirty 18
        // shr 3 is 2, and 2 and 14 is 2.
        ComposeHelpers.invokeContent(dirty shr 3 and 14, content, composerImpl, false, true, false)
        composerImpl.end(false)
        // The conditional overlay sits in its own group, so later slots line up the same way
        // whether isLoading is true or false.
        composerImpl.startReplaceableGroup(1652380360)
        if (isLoading) {
            val overlayModifier = ModifierExtensions.spacing(PointerInputs.pointerInput(androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.c_2.d(modifier),
                GraphicsColors.overlay), Unit, BlockingPointerInput(null)), 10.0f)
            composerImpl.startReplaceableGroup(733328855)
            val overlayMeasurePolicy = Boxes.measurePolicy(outerAlignment, false, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val overlayKeyHash = composerImpl.compoundKeyHash
            val overlayLocalMap = composerImpl.currentCompositionLocalMap()
            val overlayMaterialized = androidx.compose.ui.layout.a_2.m(overlayModifier)
            if (!validApplier) {
                Composables.invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            Updaters.set(composerImpl, overlayMeasurePolicy, setMeasurePolicy)
            Updaters.set(composerImpl, overlayLocalMap, setCompositionLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != overlayKeyHash) {
                GroupHelpers.applyKeyHash(overlayKeyHash, composerImpl, overlayKeyHash, setKeyHash)
            }
            ComposeHelpers.invokeMaterialized(0, overlayMaterialized, UpdaterScope(composerImpl), composerImpl, 2058660585)
            val spacingToken = Tokens.spacing
            val cardModifier = androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.a_2.e(androidx.compose.ui.draw.a_2.b(modifier,
                RoundedCorners.shape(10f)), ColorResources.colorResource(R.color.vmp_dark_green_80, composerImpl)), 220f)
            val cardAlignment = AlignmentTokens.bottomCenter
            composerImpl.startReplaceableGroup(733328855)
            val cardMeasurePolicy = Boxes.measurePolicy(cardAlignment, false, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val cardKeyHash = composerImpl.compoundKeyHash
            val cardLocalMap = composerImpl.currentCompositionLocalMap()
            val cardMaterialized = androidx.compose.ui.layout.a_2.m(cardModifier)
            if (!validApplier) {
                Composables.invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            Updaters.set(composerImpl, cardMeasurePolicy, setMeasurePolicy)
            Updaters.set(composerImpl, cardLocalMap, setCompositionLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != cardKeyHash) {
                GroupHelpers.applyKeyHash(cardKeyHash, composerImpl, cardKeyHash, setKeyHash)
            }
            // Here the modifier is invoked and the group with key 2058660585 is opened as two
            // separate steps, where other nodes pass both to invokeMaterialized. The group still
            // needs its matching close in the endGroups calls below.
            cardMaterialized.invoke(UpdaterScope(composerImpl), composerImpl, 0)
            composerImpl.startReplaceableGroup(2058660585)
            val indicatorColor = GraphicsColors.indicator
            MaterialProgress.circularIndicator(androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.c_2.d(modifier), 70f),
                indicatorColor, 7f, 0L, 0, composerImpl, 438, 24)
            MaterialText.text(ComposeState.stringResource(R.string.please_wait, composerImpl), androidx.compose.foundation.layout.a_2.q(modifier, 0.0f, 20f, 1),
                indicatorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 432, 0, 131064)
            // Each call closes one box, first the card and then the overlay.
            ComposeHelpers.endGroups(composerImpl, false, true, false, false)
            ComposeHelpers.endGroups(composerImpl, false, true, false, false)
        }
        // Closes the conditional group, then the outer content group, node and key-hash group. The
        // end call after it closes the outer 733328855 group.
        ComposeHelpers.endGroups(composerImpl, false, false, true, false)
        composerImpl.end(false)
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { nextComposer, _ -> showLoadingOverlay(isLoading, content, nextComposer, lifecycle or 1) }
    }
}

/**
 * Shows a camera preview that feeds frames to a barcode analyzer and, when flash is reported
 * available, a torch toggle at the bottom. Bits of internalCode mark defaulted arguments: 1 for
 * the modifier, 2 for the lens facing (default 1) and 4 for the callback. The camera objects live
 * in remembered slots, and the binding runs in an effect keyed on the lens facing.
 */
fun showBarcodeScanner(modifier: UiModifier?, lensFacing: Int, onBarcodeRead: (String) -> Any?, composer: ComposerApi?, lifecycle: Int, internalCode: Int) {
    val composerImpl = composer as ComposerEngine
    composerImpl.startRestartGroup(-233177066)
    val useDefaultModifier = internalCode and 1
    var selectedLensFacing = lensFacing
    var dirty: Int
    var scannerModifier = modifier
    // A defaulted modifier sets 6 without calling changed. Because bit 4 is outside mask 731, it
    // counts as unchanged.
    if (useDefaultModifier != 0) {
        dirty = lifecycle or 6
    } else if (lifecycle and 14 == 0) {
        dirty = (if (composerImpl.changed(modifier)) 4 else 2) or lifecycle
    } else {
        dirty = lifecycle
    }
    if (lifecycle and 112 == 0) {
        // With internalCode bit 2 set, changedInt is never called, since && stops first, and the
        // lens counts as unchanged (16).
        val lensFlag: Int = if (internalCode and 2 == 0 && composerImpl.changedInt(selectedLensFacing)) 32 else 16
        dirty = dirty or lensFlag
    }
    // A defaulted callback adds 384, and 384 and 731 is 128, the same as unchanged.
    if (internalCode and 4 != 0) {
        dirty = dirty or 384
    } else if (lifecycle and 896 == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onBarcodeRead)) 256 else 128)
    }
    // 146 is 2 plus 16 plus 128, meaning all three are unchanged. For example internalCode 1 with
    // lifecycle 0 and the other two unchanged gives 150, and 150 and 731 is 146, so it may skip.
    if (dirty and 731 == 146 && composerImpl.isSkipping()) {
        composerImpl.skipToGroupEnd()
    } else {
        composerImpl.startDefaults()
        val companionModifier = ModifierCompanion.instance
        // On a restart with valid defaults the default block is skipped. The recompose lambda
        // already passes the resolved modifier and lens, so nothing is lost.
        if (lifecycle and 1 != 0 && !composerImpl.isDefaultsInvalid()) {
            composerImpl.skipToGroupEnd()
        } else {
            // Applies the defaults for the modifier and the lens facing.
            if (useDefaultModifier != 0) {
                scannerModifier = companionModifier
            }
            if (internalCode and 2 != 0) {
                selectedLensFacing = 1
            }
        }
        composerImpl.endDefaults()
        val context = composerImpl.consume(androidx.compose.ui.platform.o0_2.b) as Context
        val lifecycleOwner = composerImpl.consume(androidx.compose.ui.platform.o0_2.d) as androidx.lifecycle.v_2
        // The six remembered slots are matched by position. Adding, removing or reordering one
        // shifts every later slot.
        composerImpl.startReplaceableGroup(-492369756)
        // A slot equal to the empty sentinel means first composition. The new value is stored, and
        // later passes get the stored one back.
        var cameraSlot: Any? = composerImpl.rememberedValue()
        val empty = ComposerEmpty.empty
        if (cameraSlot === empty) {
            cameraSlot = ComposeState.mutableStateOf(null)
            composerImpl.updateRememberedValue(cameraSlot)
        }
        composerImpl.end(false)
        val cameraState = cameraSlot as StateHolder
        composerImpl.startReplaceableGroup(-492369756)
        var flashAvailableSlot: Any? = composerImpl.rememberedValue()
        if (flashAvailableSlot === empty) {
            flashAvailableSlot = ComposeState.mutableStateOf(false)
            composerImpl.updateRememberedValue(flashAvailableSlot)
        }
        composerImpl.end(false)
        val flashAvailableState = flashAvailableSlot as StateHolder
        composerImpl.startReplaceableGroup(-492369756)
        var torchSlot: Any? = composerImpl.rememberedValue()
        if (torchSlot === empty) {
            torchSlot = ComposeState.mutableStateOf(false)
            composerImpl.updateRememberedValue(torchSlot)
        }
        composerImpl.end(false)
        val torchEnabledState = torchSlot as StateHolder
        composerImpl.startReplaceableGroup(-492369756)
        var analyzerSlot: Any? = composerImpl.rememberedValue()
        if (analyzerSlot === empty) {
            // The analyzer is built only once, with the context and onBarcodeRead of the first
            // composition. A later callback does not reach it while this slot is kept.
            analyzerSlot = ComposeState.mutableStateOf(BarcodeAnalyzer(700L, BarcodeCallback(context, onBarcodeRead as (Any?) -> Any?, 1)))
            composerImpl.updateRememberedValue(analyzerSlot)
        }
        composerImpl.end(false)
        val analyzerState = analyzerSlot as StateHolder
        composerImpl.startReplaceableGroup(-492369756)
        var previewSlot: Any? = composerImpl.rememberedValue()
        if (previewSlot === empty) {
            previewSlot = CameraPreview(context)
            composerImpl.updateRememberedValue(previewSlot)
        }
        composerImpl.end(false)
        val previewView = previewSlot as CameraPreview
        composerImpl.startReplaceableGroup(-492369756)
        var serviceSlot: Any? = composerImpl.rememberedValue()
        if (serviceSlot === empty) {
            // One executor is created for the life of the slot, so every analysis instance set up
            // below runs on that same single thread.
            serviceSlot = Executors.newSingleThreadExecutor()
            composerImpl.updateRememberedValue(serviceSlot)
        }
        composerImpl.end(false)
        val service = serviceSlot as ExecutorService
        // The preview, the analysis use case and the lens selector are rebuilt on every
        // composition, unlike the remembered values above.
        val previewBuilder = PreviewBuilder(1)
        val previewConfig = PreviewSettings(OptionsBundles.from(previewBuilder.mutableConfig))
        ImageOutputConfigs.validate(previewConfig)
        val preview = PreviewUseCase(previewConfig)
        val analysis = AppUtils.createImageAnalysis()
        analysis.setAnalyzer(service, analyzerState.value as BarcodeAnalyzer)
        val selectorBuilder = LensSelectorBuilder(9)
        selectorBuilder.requireLensFacing(selectedLensFacing)
        val selector = LensSelector(selectorBuilder.filters as LinkedHashSet<*>)
        // The binder receives the camera and flash-available states read below. As a launched
        // effect keyed on selectedLensFacing, it restarts only when the lens facing changes, not
        // when new use cases are built.
        Effects.launchedEffect(selectedLensFacing, LifecycleCameraBinder(context, lifecycleOwner, selector, preview, analysis, previewView, cameraState as MutableState<Camera?>, flashAvailableState as MutableState<Boolean?>), composerImpl)
        // Until a camera handle has been stored this is null and the torch is not touched. After
        // that, every composition reapplies the torch state.
        val camera = cameraState.value as CameraHandle?
        if (camera != null) {
            val cameraControl = camera.cameraControl()
            if (cameraControl != null) {
                cameraControl.enableTorch(torchEnabledState.value as Boolean)
            }
        }
        val boxModifier = androidx.compose.foundation.layout.c_2.d(scannerModifier)
        composerImpl.startReplaceableGroup(733328855)
        val boxMeasurePolicy = Boxes.measurePolicy(AlignmentTokens.topStart, false, composerImpl)
        composerImpl.startReplaceableGroup(-1323940314)
        val keyHash = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentCompositionLocalMap()
        val nodeFactory = LayoutNodeSetters.nodeConstructor
        val materialized = androidx.compose.ui.layout.a_2.m(boxModifier)
        val validApplier = composerImpl.applier is NodeApplier
        if (!validApplier) {
            Composables.invalidApplier()
            throw NullPointerException()
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = LayoutNodeSetters.setMeasurePolicy
        Updaters.set(composerImpl, boxMeasurePolicy, setMeasurePolicy)
        val setCompositionLocals = LayoutNodeSetters.setCompositionLocals
        Updaters.set(composerImpl, localMap, setCompositionLocals)
        val setKeyHash = LayoutNodeSetters.setCompositeKeyHash
        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
            GroupHelpers.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
        }
        ComposeHelpers.invokeMaterialized(0, materialized, UpdaterScope(composerImpl), composerImpl, 2058660585)
        val boxScope = androidx.compose.foundation.layout.b_2.a
        // The remembered preview view is handed to the Android view factory, so the same view
        // object survives recomposition.
        AndroidViews.androidView(PreviewViewFactory(previewView, 1), androidx.compose.foundation.layout.c_2.d(companionModifier), PreviewViewUpdate.INSTANCE, composerImpl, 432, 0)
        // The torch button is wrapped in its own group, so its presence or absence does not shift
        // the slots that follow.
        composerImpl.startReplaceableGroup(-5387625)
        if (flashAvailableState.value as Boolean) {
            val columnModifier = boxScope.a(AlignmentTokens.bottomCenter)
            val arrangement = Arrangements.center
            composerImpl.startReplaceableGroup(-483455358)
            val columnMeasurePolicy = Columns.measurePolicy(arrangement, AlignmentTokens.start, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val columnKeyHash = composerImpl.compoundKeyHash
            val columnLocalMap = composerImpl.currentCompositionLocalMap()
            val columnMaterialized = androidx.compose.ui.layout.a_2.m(columnModifier)
            if (!validApplier) {
                Composables.invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            Updaters.set(composerImpl, columnMeasurePolicy, setMeasurePolicy)
            Updaters.set(composerImpl, columnLocalMap, setCompositionLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                GroupHelpers.applyKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            ComposeHelpers.invokeMaterialized(0, columnMaterialized, UpdaterScope(composerImpl), composerImpl, 2058660585)
            val spacingToken = Tokens.spacing
            val paddedModifier = androidx.compose.foundation.layout.a_2.o(companionModifier, 16f)
            val buttonSize = 52f
            val sizedModifier = androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.c_2.g(paddedModifier, buttonSize), buttonSize)
            composerImpl.startReplaceableGroup(1157296644)
            // The toggle is rebuilt only on first use or when the state object itself changes, so
            // clicks keep one stable lambda.
            val torchChanged = composerImpl.changed(torchEnabledState)
            var toggle: Any? = composerImpl.rememberedValue()
            if (torchChanged || toggle === empty) {
                toggle = StateToggle(torchEnabledState, 4)
                composerImpl.updateRememberedValue(toggle)
            }
            composerImpl.end(false)
            @Suppress("UNCHECKED_CAST")
            val clickableModifier = androidx.compose.foundation.a_2.i(sizedModifier, false, toggle as () -> Unit, 7)
            // The drawable follows the torch state, and this read is made again each time the
            // function runs.
            MaterialIcon.icon(Painters.painterResource(if (torchEnabledState.value as Boolean) R.drawable.ic_flashlight_active else R.drawable.ic_flashlight_inactive, composerImpl),
                "", clickableModifier, GraphicsColors.iconTint, composerImpl, 3128, 0)
            ComposeHelpers.endGroups(composerImpl, false, true, false, false)
        }
        ComposeHelpers.endGroups(composerImpl, false, false, true, false)
        composerImpl.end(false)
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // Passes the resolved modifier and lens facing, so a restart does not need the defaults
        // applied again.
        scope.updateScope { nextComposer, _ -> showBarcodeScanner(scannerModifier, selectedLensFacing, onBarcodeRead, nextComposer, lifecycle or 1, internalCode) }
    }
}

/**
 * Runs action and lets its result through. If it throws something other than cause, cause is
 * attached as suppressed before rethrowing. For example, cause an IOException and action throwing
 * IllegalStateException rethrows the IllegalStateException carrying the IOException. The identity
 * check avoids adding a throwable to itself, which Throwable.addSuppressed rejects.
 */
suspend fun catchAndInvoke(collector: ThrowingCollector, action: suspend (ThrowingCollector, Throwable?) -> Unit, cause: Throwable?) {
    try {
        action(collector, cause)
    } catch (rethrown: Throwable) {
        if (cause != null && cause !== rethrown) {
            ExceptionMessages.addSuppressed(rethrown, cause)
        }
        throw rethrown
    }
}

/**
 * Writes one fine-level line of the form queue name, reason, colon, event name. The reason is
 * left-justified to at least 22 characters, e.g. "run" followed by 19 spaces, so names line up.
 * Longer reasons are not cut.
 */
fun logFormatted(event: TaskResultListener, outcome: WorkQueue, reason: String) {
    val logger = TaskScheduler.logger
    val queueName = outcome.name
    val formattedReason = String.format("%-22s", *arrayOf<Any>(reason))
    logger.fine(queueName + " " + formattedReason + ": " + event.name)
}

/**
 * A finished task is answered at once: its exception first, then cancellation as
 * CancellationException, then its result. A task that is still pending is awaited through await. A
 * task that is both failed and canceled reports the exception.
 */
suspend fun awaitTask(task: PendingTask): Any? {
    if (task.isComplete()) {
        val exception = task.exception()
        if (exception != null) {
            throw exception
        }
        if (task.canceled) {
            throw CancellationException("Task $task was cancelled normally.")
        }
        return task.result()
    }
    return task.await()
}

fun ofNonEmpty(vararg selectors: (Any?) -> Any?): SelectorComparator {
    // Zero selectors fail here with IllegalArgumentException, before any comparator exists.
    require(selectors.size > 0)
    return SelectorComparator(1, selectors)
}

/**
 * Orders nulls first: (null, x) is -1 and (x, null) is 1. The identity check returns 0 for the
 * same object and for two nulls before compareTo is reached.
 */
fun compareNullable(a: Comparable<Any?>?, b: Comparable<Any?>?): Int {
    if (a === b) {
        return 0
    }
    if (a == null) {
        return -1
    }
    return if (b == null) {
        1
    } else a.compareTo(b)
}

/**
 * TimeUnit.convert truncates toward zero and saturates on overflow, e.g. 1500 ms to seconds gives
 * 1.
 */
fun convertTimeUnit(duration: Long, sourceUnit: TimeUnitHolder, targetUnit: TimeUnitHolder): Long {
    return targetUnit.timeUnit.convert(duration, sourceUnit.timeUnit)
}

/**
 * Accepts only 0, 90, 180 and 270, mapped to 0 to 3. Anything else, 360 and -90 included, throws
 * IllegalArgumentException.
 */
fun degreesToQuarterTurns(degrees: Int): Int {
    if (degrees != 0) {
        if (degrees != 90) {
            if (degrees != 180) {
                if (degrees == 270) {
                    return 3
                }
                throw IllegalArgumentException("Invalid rotation: $degrees")
            }
            return 2
        }
        return 1
    }
    return 0
}

/**
 * Checks only direct children, in index order, and returns the first EditText, or null when there
 * is none or the picker has no children.
 */
fun findEditText(picker: NumberPicker): EditText? {
    val count: Int = picker.getChildCount()
    for (index in 0 until count) {
        if (picker.getChildAt(index) is EditText) {
            return picker.getChildAt(index) as EditText
        }
    }
    return null
}

/**
 * Rounds to the nearest whole s, ms or µs and pads the result to at least six characters. Positive
 * values add half a unit before division, and negative ones subtract it. Division truncates toward
 * zero, so ties round away from zero: -1500 gives -2 µs. The bounds 999500 and 999500000 switch
 * units before a value could round to 1000. For example 999499 gives 999 µs, but 999500 gives
 * (999500+500000)/1000000, which is 1 ms, padded to "  1 ms". The seconds label has a trailing
 * space so every label is three characters.
 */
fun formatDuration(nanos: Long): String {
    val bestNanos: Long
    val bestUnits: String
    if (nanos <= -999500000) {
        val de: Long = (nanos - 500000000) / 1000000000L
        bestNanos = de
        bestUnits = " s "
    } else if (nanos <= -999500) {
        val de: Long = (nanos - 500000) / 1000000L
        bestNanos = de
        bestUnits = " ms"
    } else if (nanos <= 0) {
        // Zero lands here: (0-500)/1000 truncates to 0, giving "  0 µs".
        val de: Long = (nanos - 500) / 1000
        bestNanos = de
        bestUnits = " \u00b5s"
    } else if (nanos < 999500) {
        val de: Long = (nanos + 500) / 1000
        bestNanos = de
        bestUnits = " \u00b5s"
    } else if (nanos < 999500000) {
        val de: Long = (nanos + 500000) / 1000000L
        bestNanos = de
        bestUnits = " ms"
    } else {
        val de: Long = (nanos + 500000000) / 1000000000L
        bestNanos = de
        bestUnits = " s "
    }
    val formatted = String.format("%6s", *arrayOf<Any>("$bestNanos$bestUnits"))
    return formatted
}

/**
 * Returns whatever block gives back, either a value or the suspension marker, without wrapping it.
 */
fun runScoped(scope: CoroutineScope, block: TimeoutBlock, continuation: Continuation<Any?>): Any? = block.invoke(scope, continuation)

/**
 * A timeout of zero or less returns null without running block. Otherwise it is null on timeout,
 * and block gets the timeout scope as receiver. A direct result from block passes straight
 * through. If block suspends, its continuation resumes the wait later.
 */
suspend fun withTimeoutOrNull(l: Long, block: TimeoutBlock): Any? {
    if (l <= 0L) {
        return null
    }
    return kotlinx.coroutines.withTimeoutOrNull(l) {
        suspendCoroutineUninterceptedOrReturn { continuation -> runScoped(this, block, continuation) }
    }
}
