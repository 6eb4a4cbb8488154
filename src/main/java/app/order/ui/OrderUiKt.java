package app.order.ui;

import graphics.ColorBrush;
import graphics.ColorConstants;

import android.content.Context;
import android.os.Looper;
import android.util.Log;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CompletedExceptionally;
import core.PainterResources;

import vector.SetterBlock;
import vector.VectorImage;

import app.ui.compose.CallbackDispatcher;
import app.ui.compose.FaceView;

import account.NoOpEntryAction;
import account.OrderActionLambda;
import app.order.ui.OrderUiKt.SlotRenderLambda;

import androidx.compose.material.CheckboxColors;
import material.CheckboxHelper;
import material.CheckedChangeLambda;
import material.ComponentSizes;
import material.ContentColor;
import material.ContentColorLocal;
import app.verification.MaterialText;
import app.verification.EmailVerificationContent;
import app.verification.ScaffoldDefaults;
import material.ShapeSet;
import material.ShapesLocal;

import ripple.InteractionSourceHelper;
import androidx.compose.foundation.Indication;

import java.io.IOException;
import java.net.IDN;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import androidx.compose.runtime.Applier;
import runtime.ComposeContentWrapper;
import androidx.compose.runtime.Composer;
import runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import runtime.RecomposeScope;

import cart.CartLambda;
import app.cart.CheckoutViewModel;

import checkout.CheckoutLambda;
import app.checkout.EmptyUnitAction;
import app.order.ui.OrderUiKt.PaymentLoadContinuation;
import app.checkout.PaymentMethodAction;
import checkout.PaymentOptionClickLambda;
import app.order.ui.OrderUiKt.StateCollectContinuation;
import app.checkout.ThemedComposable;
import app.checkout.ThemedDividerContent;

import androidx.compose.ui.layout.MeasurePolicy;

import no.syvavex.android.R;
import no.syvavex.model.Amount;
import no.syvavex.model.Amounts;
import no.syvavex.model.Link;
import no.syvavex.model.OrderV3;
import no.syvavex.model.StatusItem;
import no.syvavex.model.SummaryItem;
import no.syvavex.model.Total;
import no.syvavex.model.data.order.CardType;
import no.syvavex.model.data.order.Cart;
import no.syvavex.model.data.order.OrderEntry;
import no.syvavex.model.data.order.PaymentDetails;
import no.syvavex.model.data.product.Price;
import no.syvavex.model.data.product.Product;

import app.order.ui.OrderUiKt.TotalLambda;

import app.cart.ui2.CartItemsKt;

import compose.CheckboxColorDefaults;
import compose.CollectionCapacity;
import compose.CompletionStates;
import app.ui.compose2.ComposeScopeUtils;
import app.ui.compose2.ComposeScreensKt2;
import app.ui.compose2.ComposeSetter;
import compose.DividerKt;
import app.ui.compose2.ExceptionMessages;
import compose.Icons;
import app.ui.compose2.ReceiptSupportKt;
import app.ui.compose2.ViewHelpersKt;
import compose.ViewModelHelper;

import androidx.compose.ui.text.TextStyle;

import layout.Arrangements;
import layout.BoxHelpers;
import app.ui.layout.ContentLambda;
import app.ui.layout.ColumnHelpers;
import layout.HorizontalArrangement;
import layout.HorizontalOrVerticalArrangement;
import layout.PaddingValues;
import app.ui.layout.RowHelpers;
import layout.RowWeight;
import app.order.ui.OrderUiKt.SummaryItemLambda;
import layout.VerticalArrangement;

import composables.ComposableFactory;

import app.ui.product2.ContentSlotLambda;

import app.ui.layout.HorizontalAlignment;
import androidx.compose.ui.Modifier;
import uimodifier.ModifierCompanion;
import uimodifier.VerticalAlignment;

import resources.ResourceHelpers;
import units.SpacingTokens;
import app.progress.AlignmentTokens;
import app.ui.support.LayoutNodeCompanion;
import app.ui.support.LayoutNodeSetters;
import nodefactory.LayoutNodeBlock;
import app.cart.ui.ComposableBlock;
import updates.ComposerUpdate;
import composegroups.GroupHelpers;
import theme.AppColors;
import app.theme.AppTypography;
import stateutil.ComposeStateHelper;
import app.order.ui.OrderUiKt.UpdateLambda;
import keys.RuntimeConstants;
import interaction.InteractionSource;
import viewmodel.ViewModelOwnerLocal;
import androidx.lifecycle.viewmodel.CreationExtras;
import extras.EmptyExtras;
import shape.ShapeHolder;
import tuples.ValuePair;
import textutil.StringHelpers;
import vectors.VectorResources;
import components.ComposedModifier;
import app.order.ui.OrderUiKt.InfoMessage;
import selection.ToggleAction;
import clicks.CardSelectClick;
import shapes.RoundedShape;
import shapes.RoundedShapes;
import androidx.compose.ui.graphics.painter.Painter;
import collections.CollectionHelpers;
import kotlin.collections.EmptySet;
import collections.IterableHelpers;
import util.HostUtil;
import buffer.TextBuffer;
import coroutine.CoroutineScopeImpl;
import intrinsic.SuspendMarker;
import typecheck.FunctionArity;
import app.functions.ClickCallback;
import app.functions.OneArgFunction;
import app.functions.TwoArgFunction;
import funcs.IdentityFunction;
import concat.StringConcat;
import kotlin.coroutines.CoroutineContext;
import runtime.Intrinsics;
import textfonts.FontWeights;
import app.ui.StatusItemContent;
import app.ui.TextContent;

public abstract class OrderUiKt {
    /**
     * Filled by getDynamiteClassLoader from the first non-null result of loadContextClassLoader. A
     * null result is not kept, so the next call to getDynamiteClassLoader runs the whole lookup
     * again instead of returning a cached null.
     */
    public static volatile ClassLoader cachedClassLoader;
    /**
     * Set by loadContextClassLoader from findOrCreateDynamiteThread and reused on every later
     * call. It stays null only while that lookup returns null, for example when the main thread
     * has no thread group, and in that case each call repeats the search.
     */
    public static volatile Thread dynamiteThread;

    /**
     * Returns the context class loader of the shared loader thread, finding or creating that
     * thread on the first call. The result is null when no thread could be obtained or when
     * reading the loader throws a SecurityException, which is logged under the tag
     * DynamiteLoaderV2CL. Callers normally go through getDynamiteClassLoader, which caches a
     * non-null answer.
     */
    public static synchronized ClassLoader loadContextClassLoader() {
        Thread current = dynamiteThread;
        ClassLoader loader = null;
        // Only the first call, or one after a failed lookup, pays for the thread-group scan; once
        // dynamiteThread is set, later calls go straight to reading its context class loader.
        if (current == null) {
            dynamiteThread = findOrCreateDynamiteThread();
            if (dynamiteThread == null) {
                return null;
            }
        }
        // The read happens while holding the thread object's monitor in addition to the class
        // lock, so it is ordered against any other code that synchronizes on the same thread
        // object.
        synchronized (dynamiteThread) {
            try {
                loader = dynamiteThread.getContextClassLoader();
            } catch (SecurityException e) {
                Log.w("DynamiteLoaderV2CL", "Failed to get thread context classloader " + e.getMessage());
            }
        }
        return loader;
    }

    /**
     * Looks for a thread group named dynamiteLoader under the main looper thread's group, then for
     * a thread with the fixed name compared below inside it, creating either one when it is
     * missing. A new thread is a DynamiteLoaderThread in that group whose context class loader is
     * set to null before start. The scan runs under a lock on Void.class as well as the class
     * lock. A SecurityException during enumeration or start is logged and whatever thread was
     * found or built so far, possibly null, is returned.
     */
    public static synchronized Thread findOrCreateDynamiteThread() {
        ThreadGroup mainGroup = Looper.getMainLooper().getThread().getThreadGroup();
        // Thread.getThreadGroup returns null once the thread has terminated; in that case nothing
        // is searched or created and the method returns null.
        if (mainGroup == null) {
            return null;
        }
        Thread thread = null;
        synchronized (Void.class) {
            try {
                // The array is sized from activeGroupCount at this instant, and
                // ThreadGroup.enumerate with one array argument recurses into subgroups, so a
                // dynamiteLoader group nested at any depth below the main group can be matched as
                // long as it fits in the array.
                int groupCount = mainGroup.activeGroupCount();
                ThreadGroup[] groups = new ThreadGroup[groupCount];
                mainGroup.enumerate(groups);
                ThreadGroup loaderGroup = null;
                for (int i = 0; i < groupCount; i++) {
                    ThreadGroup group = groups[i];
                    if ("dynamiteLoader".equals(group.getName())) {
                        loaderGroup = group;
                        break;
                    }
                }
                // When no group has the name, a new one is made as a direct child of the main
                // group, so the next scan finds it by name.
                if (loaderGroup == null) {
                    loaderGroup = new ThreadGroup(mainGroup, "dynamiteLoader");
                }
                // Thread enumeration also recurses into subgroups of the loader group and is
                // bounded by activeCount taken just before; only live threads are counted.
                int threadCount = loaderGroup.activeCount();
                Thread[] threads = new Thread[threadCount];
                loaderGroup.enumerate(threads);
                for (int i = 0; i < threadCount; i++) {
                    Thread candidate = threads[i];
                    if ("GmsDynamite".equals(candidate.getName())) {
                        thread = candidate;
                        break;
                    }
                }
                // The match is by name alone, so any live thread with that name in the group is
                // reused whatever its class. The null context class loader is set before start so
                // the thread never runs with the creator's loader.
                if (thread == null) {
                    thread = new DynamiteLoaderThread(loaderGroup);
                    thread.setContextClassLoader(null);
                    thread.start();
                }
            } catch (SecurityException e) {
                // A thread that was created but could not be started is still returned.
                Log.w("DynamiteLoaderV2CL", "Failed to enumerate thread/threadgroup " + e.getMessage());
            }
        }
        return thread;
    }

    /**
     * Draws one row holding the total's caption and its formatted amount, each left out when null,
     * both in AppTypography.valueStyle with the amount forced to 16 sp. The row uses
     * Arrangements.spaceBetween and a modifier chain built from the vmp_white color and the values
     * 16 and 8. No change flags are computed here, so the body runs on every call; $changed is
     * only passed on to the TotalLambda restart object.
     */
    public static final void showTotal(Total total, Composer $composer, int $changed) {
        ComposerImpl $composer2 = ComposerImpl.of($composer);
        $composer2.f0(1803792751);
        HorizontalOrVerticalArrangement spaceBetween = Arrangements.spaceBetween;
        Modifier background = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.a_2.e(
                ModifierCompanion.INSTANCE, ResourceHelpers.colorResource(R.color.vmp_white, $composer2)));
        int spacingMedium = SpacingTokens.Medium;
        Modifier padding = androidx.compose.foundation.layout.a_2.p(background, 16, 8);
        // The node-emission sequence from here recurs in every composable below: a measure policy
        // from RowHelpers, ColumnHelpers or BoxHelpers, the key read from N and locals from q(),
        // an applier check, then p(constructor) when M is true or s0() otherwise, followed by the
        // LayoutNodeSetters writes. The key-hash write runs only when M is true or the value from
        // G() differs from the key.
        $composer2.e0(693286680);
        MeasurePolicy rowPolicy = RowHelpers.rowMeasurePolicy(spaceBetween, AlignmentTokens.top, $composer2);
        $composer2.e0(-1323940314);
        int rowKey = $composer2.N;
        CompositionLocalMap rowLocals = $composer2.q();
        LayoutNodeCompanion.INSTANCE.getClass();
        LayoutNodeBlock factory = LayoutNodeSetters.constructor;
        r1.d_2 rowContent = androidx.compose.ui.layout.a_2.m(padding);
        // When the composer's a field is not an Applier, ComposableFactory.throwInvalidApplier is
        // called and the following throw null ends the branch, so no node is emitted with a wrong
        // applier.
        boolean hasApplier = $composer2.a instanceof Applier;
        String amountText = null;
        if (!hasApplier) {
            ComposableFactory.throwInvalidApplier();
            throw null;
        }
        $composer2.h0();
        if ($composer2.M) {
            $composer2.p(factory);
        } else {
            $composer2.s0();
        }
        ComposeSetter.set($composer2, rowPolicy, LayoutNodeSetters.setMeasurePolicy);
        ComposeSetter.set($composer2, rowLocals, LayoutNodeSetters.setCompositionLocals);
        SetterBlock setCompositeKeyHash = LayoutNodeSetters.setCompositeKeyHash;
        if ($composer2.M || !Intrinsics.e($composer2.G(), rowKey)) {
            ComposerUpdate.update(rowKey, $composer2, rowKey, setCompositeKeyHash);
        }
        rowContent.invoke(new ComposeContentWrapper($composer2), $composer2, 0);
        $composer2.e0(2058660585);
        String caption = total.getCaption();
        $composer2.e0(-1233201192);
        // A total without a caption draws only the amount; the e0 and v(false) pair around this
        // check is still executed either way.
        if (caption != null) {
            MaterialText.text(caption, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    AppTypography.valueStyle, $composer2, 0, 1572864, 65534);
        }
        $composer2.v(false);
        // amountText stays null when either the Amount or its formatted value is null, and then
        // the second text is not drawn.
        Amount amount = total.getAmount();
        if (amount != null) {
            amountText = amount.getFormattedValue();
        }
        $composer2.e0(1702302047);
        if (amountText != null) {
            TextStyle valueStyle = AppTypography.valueStyle;
            MaterialText.text(amountText, null, 0L, ResourceHelpers.sp(16), null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, valueStyle, $composer2, 3072, 1572864, 65526);
        }
        GroupHelpers.endGroups($composer2, false, false, true, false);
        $composer2.v(false);
        RecomposeScope scope = $composer2.x();
        if (scope != null) {
            // TotalLambda re-invokes showTotal with the same Total object and the flags derived
            // from $changed | 1.
            scope.b(new TotalLambda($changed, 14, total));
        }
    }

    /**
     * Draws a column with the heading "BETALING" and then the payment options; spacing only feeds
     * the column's outer modifier chain. All payment state, effects and click handling live in
     * showPaymentOptions, so this function itself holds no remembered values.
     */
    public static final void showPaymentSection(float spacing, CheckoutViewModel viewModel,
                                                ClickCallback onNavigateToCardSelect, Composer $composer,
                                                int $changed) {
        Intrinsics.m("viewModel", viewModel);
        Intrinsics.m("onNavigateToCardSelect", onNavigateToCardSelect);
        ComposerImpl $composer2 = ComposerImpl.of($composer);
        $composer2.f0(1285623849);
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        Modifier margin = androidx.compose.foundation.layout.a_2.q(companion, spacing, 0.0F, 2);
        $composer2.e0(-483455358);
        MeasurePolicy columnPolicy = ColumnHelpers.columnMeasurePolicy(Arrangements.top, AlignmentTokens.start,
                $composer2);
        $composer2.e0(-1323940314);
        int columnKey = $composer2.N;
        CompositionLocalMap columnLocals = $composer2.q();
        LayoutNodeCompanion.INSTANCE.getClass();
        LayoutNodeBlock factory = LayoutNodeSetters.constructor;
        r1.d_2 columnContent = androidx.compose.ui.layout.a_2.m(margin);
        if (!($composer2.a instanceof Applier)) {
            ComposableFactory.throwInvalidApplier();
            throw null;
        }
        $composer2.h0();
        if ($composer2.M) {
            $composer2.p(factory);
        } else {
            $composer2.s0();
        }
        ComposeSetter.set($composer2, columnPolicy, LayoutNodeSetters.setMeasurePolicy);
        ComposeSetter.set($composer2, columnLocals, LayoutNodeSetters.setCompositionLocals);
        SetterBlock setCompositeKeyHash = LayoutNodeSetters.setCompositeKeyHash;
        if ($composer2.M || !Intrinsics.e($composer2.G(), columnKey)) {
            ComposerUpdate.update(columnKey, $composer2, columnKey, setCompositeKeyHash);
        }
        GroupHelpers.startContent(0, columnContent, new ComposeContentWrapper($composer2), $composer2, 2058660585);
        int spacingMedium = SpacingTokens.Medium;
        Modifier titlePadding = androidx.compose.foundation.layout.a_2.s(companion, 0.0F, 12, 0.0F, 20, 5);
        TextStyle headingStyle = AppTypography.headingStyle;
        MaterialText.text("BETALING", titlePadding, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, headingStyle, $composer2, 54, 1572864, 65532);
        // Flag remapping, worked through: this function's third parameter slot is bits 7 to 9, and
        // shifting right by 3 and masking with 0x70 moves it into the second slot of
        // showPaymentOptions, where onNavigateToCardSelect sits. For $changed = 0x100 the result
        // is 0x20, and the | 8 then sets bit 3 of the first slot, giving 0x28.
        showPaymentOptions(viewModel, onNavigateToCardSelect, $composer2, $changed >> 3 & 0x70 | 8);
        $composer2.v(false);
        $composer2.v(true);
        $composer2.v(false);
        $composer2.v(false);
        RecomposeScope scope = $composer2.x();
        if (scope != null) {
            scope.b(new StatusItemContent(spacing, viewModel, onNavigateToCardSelect, $changed));
        }
    }

    /**
     * Draws the items of the cart collected from viewModel.cart: a "DINE VARER" caption, one row
     * per order entry, a divider, then a row with "Total" and the cart's total price with tax.
     * Unlike its siblings this function takes $changed before the composer and the view model
     * last, and it computes no change flags, so the body runs on every call.
     */
    public static final void showCartEntries(float spacing, int $changed, Composer $composer,
                                             CheckoutViewModel viewModel) {
        Intrinsics.m("viewModel", viewModel);
        ComposerImpl $composer2 = ComposerImpl.of($composer);
        $composer2.f0(667496869);
        // The collected value is cast to Cart and dereferenced several times below, so it must be
        // a non-null Cart whenever this composes; each getValue call reads the state again.
        MutableState cartState = ComposeStateHelper.collectState(viewModel.cart, $composer2);
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        Modifier margin = androidx.compose.foundation.layout.a_2.q(companion, spacing, 0.0F, 2);
        $composer2.e0(-483455358);
        MeasurePolicy columnPolicy = ColumnHelpers.columnMeasurePolicy(Arrangements.top, AlignmentTokens.start,
                $composer2);
        $composer2.e0(-1323940314);
        int columnKey = $composer2.N;
        CompositionLocalMap columnLocals = $composer2.q();
        LayoutNodeCompanion.INSTANCE.getClass();
        LayoutNodeBlock factory = LayoutNodeSetters.constructor;
        r1.d_2 columnContent = androidx.compose.ui.layout.a_2.m(margin);
        boolean hasApplier = $composer2.a instanceof Applier;
        String missingPrice = null;
        if (!hasApplier) {
            ComposableFactory.throwInvalidApplier();
            throw null;
        }
        $composer2.h0();
        if ($composer2.M) {
            $composer2.p(factory);
        } else {
            $composer2.s0();
        }
        ComposeSetter.set($composer2, columnPolicy, LayoutNodeSetters.setMeasurePolicy);
        ComposeSetter.set($composer2, columnLocals, LayoutNodeSetters.setCompositionLocals);
        SetterBlock setCompositeKeyHash = LayoutNodeSetters.setCompositeKeyHash;
        if ($composer2.M || !Intrinsics.e($composer2.G(), columnKey)) {
            ComposerUpdate.update(columnKey, $composer2, columnKey, setCompositeKeyHash);
        }
        GroupHelpers.startContent(0, columnContent, new ComposeContentWrapper($composer2), $composer2, 2058660585);
        float verticalPadding = 10;
        int spacingMedium = SpacingTokens.Medium;
        Modifier titlePadding = androidx.compose.foundation.layout.a_2.q(companion, 0.0F, verticalPadding, 1);
        TextStyle captionStyle = AppTypography.captionStyle;
        MaterialText.text("DINE VARER", titlePadding, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, captionStyle, $composer2, 54, 1572864, 65532);
        // A null entry list draws no rows, but the divider and the total row below are still
        // drawn.
        List<OrderEntry> entries = ((Cart) cartState.getValue()).getEntries();
        $composer2.e0(859851286);
        VerticalAlignment top = AlignmentTokens.top;
        if (entries != null) {
            // Each entry becomes a row split by weights 1, 5 and 2 into quantity, product name and
            // total price; with 8 parts in all, the name column gets five eighths of the width
            // left after padding.
            for (OrderEntry entry : entries) {
                Modifier rowPadding = androidx.compose.foundation.layout.a_2.q(companion, 0.0F, 4, 1);
                $composer2.e0(693286680);
                MeasurePolicy rowPolicy = RowHelpers.rowMeasurePolicy(Arrangements.start, top, $composer2);
                $composer2.e0(-1323940314);
                int rowKey = $composer2.N;
                CompositionLocalMap rowLocals = $composer2.q();
                LayoutNodeCompanion.INSTANCE.getClass();
                LayoutNodeBlock rowFactory = LayoutNodeSetters.constructor;
                r1.d_2 rowContent = androidx.compose.ui.layout.a_2.m(rowPadding);
                if (!hasApplier) {
                    ComposableFactory.throwInvalidApplier();
                    throw null;
                }
                $composer2.h0();
                if ($composer2.M) {
                    $composer2.p(rowFactory);
                } else {
                    $composer2.s0();
                }
                ComposeSetter.set($composer2, rowPolicy, LayoutNodeSetters.setMeasurePolicy);
                ComposeSetter.set($composer2, rowLocals, LayoutNodeSetters.setCompositionLocals);
                SetterBlock rowSetKey = LayoutNodeSetters.setCompositeKeyHash;
                if ($composer2.M || !Intrinsics.e($composer2.G(), rowKey)) {
                    ComposerUpdate.update(rowKey, $composer2, rowKey, rowSetKey);
                }
                GroupHelpers.startContent(0, rowContent, new ComposeContentWrapper($composer2), $composer2,
                        2058660585);
                // String.valueOf on a null Integer or String returns the text "null", so a null
                // entry, a missing product or a missing name shows that word rather than an empty
                // cell.
                MaterialText.text(String.valueOf(entry != null ? Integer.valueOf(entry.getQuantity()) : null),
                        RowWeight.weight(1.0F), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, $composer2, 0, 0, 131068);
                Product product;
                String name;
                if (entry != null && (product = entry.getProduct()) != null) {
                    name = product.getName();
                } else {
                    name = null;
                }
                MaterialText.text(String.valueOf(name), RowWeight.weight(5.0F), 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, $composer2, 0, 0, 131068);
                Price totalPrice;
                String formattedValue;
                // The price column follows the same rule as the name: a null entry or a null total
                // price falls through to the text "null".
                if (entry != null && (totalPrice = entry.getTotalPrice()) != null) {
                    formattedValue = totalPrice.getFormattedValue();
                } else {
                    formattedValue = null;
                }
                MaterialText.text(String.valueOf(formattedValue), RowWeight.weight(2.0F), 0L, 0L, null, null, null,
                        0L, null, new ShapeHolder(2), 0L, 0, false, 0, 0, null, null, $composer2, 0, 0, 130556);
                GroupHelpers.endGroups($composer2, false, true, false, false);
            }
        }
        $composer2.v(false);
        // The divider sits between the last entry row and the total row, and it is drawn even when
        // the cart has no entries.
        DividerKt.divider(null, 0L, 0.0F, 0.0F, $composer2, 0, 15);
        Modifier totalPadding = androidx.compose.foundation.layout.a_2.q(companion, 0.0F, verticalPadding, 1);
        $composer2.e0(693286680);
        MeasurePolicy totalRowPolicy = RowHelpers.rowMeasurePolicy(Arrangements.start, top, $composer2);
        $composer2.e0(-1323940314);
        int totalRowKey = $composer2.N;
        CompositionLocalMap totalRowLocals = $composer2.q();
        LayoutNodeCompanion.INSTANCE.getClass();
        LayoutNodeBlock totalRowFactory = LayoutNodeSetters.constructor;
        r1.d_2 totalRowContent = androidx.compose.ui.layout.a_2.m(totalPadding);
        if (!hasApplier) {
            ComposableFactory.throwInvalidApplier();
            throw null;
        }
        $composer2.h0();
        if ($composer2.M) {
            $composer2.p(totalRowFactory);
        } else {
            $composer2.s0();
        }
        ComposeSetter.set($composer2, totalRowPolicy, LayoutNodeSetters.setMeasurePolicy);
        ComposeSetter.set($composer2, totalRowLocals, LayoutNodeSetters.setCompositionLocals);
        SetterBlock totalRowSetKey = LayoutNodeSetters.setCompositeKeyHash;
        if ($composer2.M || !Intrinsics.e($composer2.G(), totalRowKey)) {
            ComposerUpdate.update(totalRowKey, $composer2, totalRowKey, totalRowSetKey);
        }
        GroupHelpers.startContent(0, totalRowContent, new ComposeContentWrapper($composer2), $composer2, 2058660585);
        TextStyle totalStyle = AppTypography.captionStyle;
        MaterialText.text("Total", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                totalStyle, $composer2, 6, 1572864, 65534);
        // The divider in ColorConstants.spacerColor gets weight 1.0 between the "Total" label and
        // the amount, so it takes the width the two texts leave over.
        DividerKt.divider(RowWeight.weight(1.0F), ColorConstants.spacerColor, 0.0F, 0.0F, $composer2, 48, 12);
        Price totalPriceWithTax = ((Cart) cartState.getValue()).getTotalPriceWithTax();
        // missingPrice is never assigned after its declaration, so a cart without a total price
        // with tax shows the text "null" here.
        MaterialText.text(String.valueOf(totalPriceWithTax != null ? totalPriceWithTax.getFormattedValue() : missingPrice),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, totalStyle, $composer2, 0,
                1572864, 65534);
        GroupHelpers.endGroups($composer2, false, true, false, false);
        $composer2.v(false);
        $composer2.v(true);
        $composer2.v(false);
        $composer2.v(false);
        RecomposeScope scope = $composer2.x();
        if (scope != null) {
            scope.b(new ThemedDividerContent(spacing, viewModel, $changed));
        }
    }

    /**
     * Draws an icon followed by a label in a row centered vertically. Three flag slots are used:
     * label in bits 1 to 3, icon in bits 4 to 6, contentDescription in bits 7 to 9. Each slot gets
     * 2 or 4, 16 or 32, or 128 or 256 from h or f on the composer unless the caller already filled
     * that slot in $changed.
     */
    public static final void showIconLabel(String label, int icon, String contentDescription, Composer $composer,
                                           int $changed) {
        Intrinsics.m("label", label);
        Intrinsics.m("contentDescription", contentDescription);
        ComposerImpl $composer2 = ComposerImpl.of($composer);
        $composer2.f0(872936054);
        int $dirty;
        if (($changed & 0xe) == 0) {
            $dirty = ($composer2.h(label) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x70) == 0) {
            $dirty |= $composer2.f(icon) ? 32 : 16;
        }
        int $dirty2 = ($changed & 0x380) == 0 ? $dirty | ($composer2.h(contentDescription) ? 256 : 128) : $dirty;
        // Worked case: with $changed = 0 and h and f all returning false, the flags are 2 | 16 |
        // 128 = 146, and 146 masked with 0x2db is 146, so Y() runs instead of drawing when D() is
        // true. If h(label) returns true the flags are 148, masking gives 144, and the row is
        // drawn.
        if (($dirty2 & 0x2db) == 146 && $composer2.D()) {
            $composer2.Y();
        } else {
            VerticalAlignment centerVertically = AlignmentTokens.centerVertically;
            $composer2.e0(693286680);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            MeasurePolicy rowPolicy = RowHelpers.rowMeasurePolicy(Arrangements.start, centerVertically, $composer2);
            $composer2.e0(-1323940314);
            int rowKey = $composer2.N;
            CompositionLocalMap rowLocals = $composer2.q();
            LayoutNodeCompanion.INSTANCE.getClass();
            LayoutNodeBlock factory = LayoutNodeSetters.constructor;
            r1.d_2 rowContent = androidx.compose.ui.layout.a_2.m(companion);
            if (!($composer2.a instanceof Applier)) {
                ComposableFactory.throwInvalidApplier();
                throw null;
            }
            $composer2.h0();
            if ($composer2.M) {
                $composer2.p(factory);
            } else {
                $composer2.s0();
            }
            ComposeSetter.set($composer2, rowPolicy, LayoutNodeSetters.setMeasurePolicy);
            ComposeSetter.set($composer2, rowLocals, LayoutNodeSetters.setCompositionLocals);
            SetterBlock setCompositeKeyHash = LayoutNodeSetters.setCompositeKeyHash;
            if ($composer2.M || !Intrinsics.e($composer2.G(), rowKey)) {
                ComposerUpdate.update(rowKey, $composer2, rowKey, setCompositeKeyHash);
            }
            GroupHelpers.startContent(0, rowContent, new ComposeContentWrapper($composer2), $composer2, 2058660585);
            // Flags for Icons.icon are rebuilt from this call's slots: the icon slot, bits 4 to 6,
            // shifts right by 3 into bits 1 to 3, and the description slot, bits 7 to 9, shifts
            // left by 3 into bits 10 to 12.
            Icons.icon(icon, 0.0F, 0.0F, contentDescription, $composer2, $dirty2 >> 3 & 0xe | $dirty2 << 3 & 0x1c00, 6);
            int spacingMedium = SpacingTokens.Medium;
            MaterialText.text(label, androidx.compose.foundation.layout.a_2.s(companion, 4, 0.0F, 0.0F, 0.0F, 14), 0L,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.labelStyle,
                    $composer2, $dirty2 & 0xe | 0x30, 1572864, 65532);
            GroupHelpers.endGroups($composer2, false, true, false, false);
        }
        RecomposeScope scope = $composer2.x();
        if (scope != null) {
            scope.b(new UpdateLambda(label, icon, contentDescription, $changed, 6));
        }
    }

    /**
     * Draws a single element whose modifier chain combines spacing with the color looked up from
     * colorRes; showOrderDetails uses it with 12 and vmp_white around the summary items. The flag
     * slots follow the order colorRes then spacing, which is the reverse of the parameter list, so
     * callers that pre-fill $changed must use that slot order.
     */
    public static final void showDivider(float spacing, int colorRes, int $changed, Composer $composer) {
        ComposerImpl $composer2 = ComposerImpl.of($composer);
        $composer2.f0(-561266386);
        int $dirty;
        if (($changed & 0xe) == 0) {
            $dirty = ($composer2.f(colorRes) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // Worked case: with $changed = 0, f(colorRes) false gives 2 and e(spacing) false adds 16,
        // so the flags are 18; 18 masked with 0x5b is 18 and Y() runs when D() is true. Any slot
        // showing 4 or 32 instead leaves the mask result different from 18 and the element is
        // drawn.
        if (((($changed & 0x70) == 0 ? $dirty | ($composer2.e(spacing) ? 32 : 16) : $dirty) & 0x5b) == 18
                && $composer2.D()) {
            $composer2.Y();
        } else {
            androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.a_2.e(
                    androidx.compose.foundation.layout.c_2.g(
                            androidx.compose.foundation.layout.c_2.f(ModifierCompanion.INSTANCE), spacing),
                    ResourceHelpers.colorResource(colorRes, $composer2)), $composer2, 0);
        }
        RecomposeScope scope = $composer2.x();
        if (scope != null) {
            scope.b(new SlotRenderLambda(colorRes, spacing, $changed));
        }
    }

    /**
     * Draws a clickable row with a checkbox and a label; a click on the row runs a
     * CheckedChangeLambda built from onCheckedChange and the current checked value. Bits of
     * $default mark parameters the caller left out: 1 checked, 2 onCheckedChange, 4 label, 8
     * modifier. A defaulted slot gets its full bit pattern, for example 6 or 0xc00, instead of a
     * comparison through the composer.
     */
    public static final void showCheckbox(boolean checked, OneArgFunction onCheckedChange, String label,
                                          Modifier modifier, Composer $composer, int $changed, int $default) {
        Intrinsics.m("onCheckedChange", onCheckedChange);
        Intrinsics.m("label", label);
        ComposerImpl $composer2 = ComposerImpl.of($composer);
        $composer2.f0(-378349368);
        int $dirty;
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            $dirty = ($composer2.i(checked) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            $dirty |= $composer2.j(onCheckedChange) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x380) == 0) {
            $dirty |= $composer2.h(label) ? 256 : 128;
        }
        // Only the modifier has a real default: when bit 8 of $default is set,
        // ModifierCompanion.INSTANCE replaces whatever was passed, but only inside the drawing
        // branch. The restart object still receives the original modifier and $default, so a rerun
        // applies the default again.
        int defaultModifier = $default & 8;
        Modifier resolvedModifier;
        if (defaultModifier != 0) {
            $dirty |= 0xc00;
            resolvedModifier = modifier;
        } else if (($changed & 0x1c00) == 0) {
            resolvedModifier = modifier;
            $dirty |= $composer2.h(modifier) ? 2048 : 1024;
        } else {
            resolvedModifier = modifier;
        }
        // The skip test needs every slot to read its low pattern: 1170 is 2 + 16 + 128 + 1024, one
        // for each of the four parameters, compared under mask 0x16db, and D() must return true.
        if (($dirty & 0x16db) == 1170 && $composer2.D()) {
            $composer2.Y();
        } else {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            if (defaultModifier != 0) {
                resolvedModifier = companion;
            }
            VerticalAlignment centerVertically = AlignmentTokens.centerVertically;
            Modifier clipped = androidx.compose.ui.draw.a_2.b(resolvedModifier,
                    ShapeSet.shape($composer2.n(ShapesLocal.local)));
            // The ripple indication is tinted with the value read from ContentColorLocal, and the
            // clip shape comes from ShapesLocal, so both follow whatever the surrounding theme
            // provides.
            Indication indication = InteractionSourceHelper.remember(false, 0.0F,
                    ContentColor.value($composer2.n(ContentColorLocal.local)), $composer2, 0, 3);
            $composer2.e0(-492369756);
            Object remembered = $composer2.G();
            Object empty = RuntimeConstants.EMPTY;
            // The InteractionSource is created once, when the stored slot still holds
            // RuntimeConstants.EMPTY, and stored with q0; later compositions read the same
            // instance back through G().
            if (remembered == empty) {
                remembered = new InteractionSource();
                $composer2.q0(remembered);
            }
            $composer2.v(false);
            InteractionSource interactionSource = (InteractionSource) remembered;
            Boolean checkedKey = checked;
            $composer2.e0(511388516);
            boolean callbackChanged = $composer2.h(onCheckedChange);
            // The non-short-circuit | makes both h calls run on every composition. The click
            // callback is rebuilt when either the checked value or the callback changed, so the
            // CheckedChangeLambda it holds never keeps a stale checked value.
            boolean needsUpdate = $composer2.h(checkedKey) | callbackChanged;
            Object onToggle = $composer2.G();
            if (needsUpdate || onToggle == empty) {
                onToggle = new CheckedChangeLambda(onCheckedChange, checked, 1);
                $composer2.q0(onToggle);
            }
            $composer2.v(false);
            // The whole row is the click target: the clipped modifier gets the interaction source,
            // the indication and the remembered callback, then ComponentSizes.minimumSize and the
            // value 4 are applied on top.
            Modifier rowModifier = androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.a_2.h(clipped,
                            interactionSource, indication, false, null, (ClickCallback) onToggle, 28),
                            ComponentSizes.minimumSize), 4);
            $composer2.e0(693286680);
            MeasurePolicy rowPolicy = RowHelpers.rowMeasurePolicy(Arrangements.start, centerVertically, $composer2);
            $composer2.e0(-1323940314);
            int rowKey = $composer2.N;
            CompositionLocalMap rowLocals = $composer2.q();
            LayoutNodeCompanion.INSTANCE.getClass();
            LayoutNodeBlock factory = LayoutNodeSetters.constructor;
            r1.d_2 rowContent = androidx.compose.ui.layout.a_2.m(rowModifier);
            if (!($composer2.a instanceof Applier)) {
                ComposableFactory.throwInvalidApplier();
                throw null;
            }
            $composer2.h0();
            if ($composer2.M) {
                $composer2.p(factory);
            } else {
                $composer2.s0();
            }
            ComposeSetter.set($composer2, rowPolicy, LayoutNodeSetters.setMeasurePolicy);
            ComposeSetter.set($composer2, rowLocals, LayoutNodeSetters.setCompositionLocals);
            SetterBlock setCompositeKeyHash = LayoutNodeSetters.setCompositeKeyHash;
            if ($composer2.M || !Intrinsics.e($composer2.G(), rowKey)) {
                ComposerUpdate.update(rowKey, $composer2, rowKey, setCompositeKeyHash);
            }
            rowContent.invoke(new ComposeContentWrapper($composer2), $composer2, 0);
            $composer2.e0(2058660585);
            $composer2.e0(-1398092476);
            // Checkbox colors come from two color resources, vmp_mint_green and vmp_iron, and are
            // rebuilt on every composition.
            CheckboxColors colors = CheckboxColorDefaults.checkboxColors(
                    ResourceHelpers.colorResource(R.color.vmp_mint_green, $composer2),
                    ResourceHelpers.colorResource(R.color.vmp_iron, $composer2), $composer2, 28);
            $composer2.v(false);
            // The checkbox takes the checked slot from bits 1 to 3 unchanged, with 0x30 set in its
            // second slot; the separate onCheckedChange of the checkbox is left null because the
            // row handles clicks.
            CheckboxHelper.checkbox(checked, null, null, false, null, colors, $composer2, $dirty & 0xe | 0x30, 28);
            androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.k(companion, 6),
                    $composer2, 6);
            // Shifting right by 6 and masking with 0xe moves the label slot from bits 7 to 9 down
            // to bits 1 to 3, the first slot of MaterialText.text.
            MaterialText.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    $composer2, $dirty >> 6 & 0xe, 0, 131070);
            GroupHelpers.endGroups($composer2, false, true, false, false);
        }
        RecomposeScope scope = $composer2.x();
        if (scope != null) {
            scope.b(new ContentLambda(checked, onCheckedChange, label, resolvedModifier, $changed, $default));
        }
    }

    /**
     * Draws a full order in a scrolling column: status items, then summary items framed by white
     * dividers, then one card per order entry, then the total, then a "Kontroll" button when the
     * order has a control code. Each section is skipped when its list or value is null, but the
     * spacers between sections are drawn regardless. Clicks go to onNavigateToProduct for entries
     * and to onNavigate, wrapped with the control code, for the button.
     */
    public static final void showOrderDetails(OrderV3 orderDetails, TwoArgFunction onNavigate,
                                              OneArgFunction onNavigateToProduct, Composer $composer, int $changed) {
        Intrinsics.m("orderDetails", orderDetails);
        Intrinsics.m("onNavigate", onNavigate);
        Intrinsics.m("onNavigateToProduct", onNavigateToProduct);
        ComposerImpl $composer2 = ComposerImpl.of($composer);
        $composer2.f0(-963606170);
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        Modifier scrollable = androidx.compose.foundation.a_2.m(androidx.compose.foundation.layout.c_2.d(companion),
                androidx.compose.foundation.a_2.k($composer2));
        $composer2.e0(-483455358);
        MeasurePolicy columnPolicy = ColumnHelpers.columnMeasurePolicy(Arrangements.top, AlignmentTokens.start,
                $composer2);
        $composer2.e0(-1323940314);
        int columnKey = $composer2.N;
        CompositionLocalMap columnLocals = $composer2.q();
        LayoutNodeCompanion.INSTANCE.getClass();
        LayoutNodeBlock factory = LayoutNodeSetters.constructor;
        r1.d_2 columnContent = androidx.compose.ui.layout.a_2.m(scrollable);
        boolean hasApplier = $composer2.a instanceof Applier;
        if (!hasApplier) {
            ComposableFactory.throwInvalidApplier();
            throw null;
        }
        $composer2.h0();
        if ($composer2.M) {
            $composer2.p(factory);
        } else {
            $composer2.s0();
        }
        ComposeSetter.set($composer2, columnPolicy, LayoutNodeSetters.setMeasurePolicy);
        ComposeSetter.set($composer2, columnLocals, LayoutNodeSetters.setCompositionLocals);
        SetterBlock setCompositeKeyHash = LayoutNodeSetters.setCompositeKeyHash;
        if ($composer2.M || !Intrinsics.e($composer2.G(), columnKey)) {
            ComposerUpdate.update(columnKey, $composer2, columnKey, setCompositeKeyHash);
        }
        columnContent.invoke(new ComposeContentWrapper($composer2), $composer2, 0);
        $composer2.e0(2058660585);
        List<StatusItem> status = orderDetails.getStatus();
        $composer2.e0(-567362512);
        // Every status item gets horizontal padding 12 and vertical padding 8, and 12 is also
        // passed as the spacing above its info message.
        if (status != null) {
            for (StatusItem statusItem : status) {
                float vertical = 8;
                int spacingMedium = SpacingTokens.Medium;
                float horizontal = 12;
                showStatusItem(statusItem, new PaddingValues(horizontal, vertical, horizontal, vertical), horizontal,
                        $composer2, 392);
            }
        }
        $composer2.v(false);
        List<SummaryItem> summaryItems = orderDetails.getSummary();
        $composer2.e0(-567362197);
        // A non-null summary list, even an empty one, still produces the spacer and both dividers;
        // each item gets padding 12 horizontally and 7 vertically.
        if (summaryItems != null) {
            showSpacer(0.0F, 0, 1, $composer2);
            float spacingValue = 12;
            int spacingMedium = SpacingTokens.Medium;
            showDivider(spacingValue, R.color.vmp_white, 48, $composer2);
            $composer2.e0(-567362069);
            for (SummaryItem summaryItem : summaryItems) {
                float vertical = 7;
                showSummaryItem(summaryItem, new PaddingValues(spacingValue, vertical, spacingValue, vertical),
                        $composer2, 8);
            }
            $composer2.v(false);
            showDivider(spacingValue, R.color.vmp_white, 48, $composer2);
        }
        $composer2.v(false);
        List<OrderEntry> cartEntries = orderDetails.getEntries();
        $composer2.e0(-567361749);
        Object empty = RuntimeConstants.EMPTY;
        if (cartEntries != null) {
            for (OrderEntry entry : cartEntries) {
                // Entries without a product, and null entries, are skipped entirely, including the
                // spacer that would precede them.
                if (entry != null && entry.getProduct() != null) {
                    showSpacer(0.0F, 0, 1, $composer2);
                    $composer2.e0(1157296644);
                    boolean callbackChanged = $composer2.h(onNavigateToProduct);
                    Object onEntryClick = $composer2.G();
                    // The entry click wrapper is stored once per entry slot and rebuilt only when
                    // h reports onNavigateToProduct changed, so recomposition does not allocate a
                    // new CallbackDispatcher for every entry.
                    if (callbackChanged || onEntryClick == empty) {
                        onEntryClick = new CallbackDispatcher(6, onNavigateToProduct);
                        $composer2.q0(onEntryClick);
                    }
                    $composer2.v(false);
                    CartItemsKt.CartEntryCard(null, entry, (OneArgFunction) onEntryClick, NoOpEntryAction.INSTANCE,
                            null, true, true, $composer2, 1772608, 17);
                }
            }
        }
        $composer2.v(false);
        showSpacer(0.0F, 0, 1, $composer2);
        Amounts amounts = orderDetails.getAmounts();
        Total total;
        // The total row needs both the Amounts and their Total; either being null leaves the row
        // out while the spacer around it stays.
        if (amounts != null) {
            total = amounts.getTotal();
        } else {
            total = null;
        }
        $composer2.e0(-567361061);
        if (total != null) {
            showTotal(total, $composer2, 8);
        }
        $composer2.v(false);
        showSpacer(0.0F, 0, 1, $composer2);
        String controlCode = orderDetails.getControlCode();
        $composer2.e0(1132597901);
        // The button row appears only for a non-null control code. The remembered
        // OrderActionLambda captures both the code and onNavigate, so it is rebuilt when h reports
        // either one changed.
        if (controlCode != null) {
            Modifier fillMaxWidth = androidx.compose.foundation.layout.c_2.f(companion);
            int spacingMedium = SpacingTokens.Medium;
            Modifier buttonPadding = androidx.compose.foundation.layout.a_2.o(fillMaxWidth, 16);
            HorizontalOrVerticalArrangement center = Arrangements.center;
            $composer2.e0(693286680);
            MeasurePolicy rowPolicy = RowHelpers.rowMeasurePolicy(center, AlignmentTokens.top, $composer2);
            $composer2.e0(-1323940314);
            int rowKey = $composer2.N;
            CompositionLocalMap rowLocals = $composer2.q();
            LayoutNodeCompanion.INSTANCE.getClass();
            LayoutNodeBlock rowFactory = LayoutNodeSetters.constructor;
            r1.d_2 rowContent = androidx.compose.ui.layout.a_2.m(buttonPadding);
            if (!hasApplier) {
                ComposableFactory.throwInvalidApplier();
                throw null;
            }
            $composer2.h0();
            if ($composer2.M) {
                $composer2.p(rowFactory);
            } else {
                $composer2.s0();
            }
            ComposeSetter.set($composer2, rowPolicy, LayoutNodeSetters.setMeasurePolicy);
            ComposeSetter.set($composer2, rowLocals, LayoutNodeSetters.setCompositionLocals);
            SetterBlock rowSetKey = LayoutNodeSetters.setCompositeKeyHash;
            if ($composer2.M || !Intrinsics.e($composer2.G(), rowKey)) {
                ComposerUpdate.update(rowKey, $composer2, rowKey, rowSetKey);
            }
            rowContent.invoke(new ComposeContentWrapper($composer2), $composer2, 0);
            $composer2.e0(2058660585);
            $composer2.e0(511388516);
            boolean needsUpdate = $composer2.h(controlCode) | $composer2.h(onNavigate);
            Object onControlClick = $composer2.G();
            if (needsUpdate || onControlClick == empty) {
                onControlClick = new OrderActionLambda(0, controlCode, onNavigate);
                $composer2.q0(onControlClick);
            }
            $composer2.v(false);
            ComposeScreensKt2.PrimaryButton(null, "Kontroll", (ClickCallback) onControlClick, null, 0L, false,
                    $composer2, 48, 57);
            GroupHelpers.endGroups($composer2, false, true, false, false);
        }
        GroupHelpers.endGroups($composer2, false, false, true, false);
        $composer2.v(false);
        RecomposeScope scope = $composer2.x();
        if (scope != null) {
            scope.b(new ContentSlotLambda(orderDetails, onNavigate, onNavigateToProduct, $changed, 18));
        }
    }

    /**
     * Draws the two payment options with the card option first, plus a save-card checkbox between
     * them when a new card is being entered. selectedPayment is remembered state holding 0 for the
     * card option and 1 for the second option, and the click objects for both options receive
     * viewModel, cartState and that state. The card option's details are worked out from the
     * cart's payment mode and payment info on every composition.
     */
    public static final void showPaymentOptions(CheckoutViewModel viewModel, ClickCallback onNavigateToCardSelect,
                                                Composer $composer, int $changed) {
        Intrinsics.m("viewModel", viewModel);
        Intrinsics.m("onNavigateToCardSelect", onNavigateToCardSelect);
        ComposerImpl $composer2 = ComposerImpl.of($composer);
        $composer2.f0(2105784019);
        MutableState cartState = ComposeStateHelper.collectState(viewModel.cart, $composer2);
        $composer2.e0(-492369756);
        Object remembered = $composer2.G();
        Object empty = RuntimeConstants.EMPTY;
        Integer zero = 0;
        // The state starts at 0, so the card option is shown as selected until something writes 1
        // into selectedPayment.
        if (remembered == empty) {
            remembered = ComposeStateHelper.mutableStateOf(zero);
            $composer2.q0(remembered);
        }
        $composer2.v(false);
        MutableState selectedPayment = (MutableState) remembered;
        Boolean effectKey = Boolean.TRUE;
        String cardCode = null;
        // The effect is keyed on the constant Boolean.TRUE, so its key never changes between
        // compositions. Its block, PaymentLoadContinuation, passes viewModel and selectedPayment
        // to app.checkout.CollectStateKt.collectState, which is how the selection can follow the
        // cart.
        ComposeScopeUtils.effect(effectKey, new PaymentLoadContinuation(viewModel, selectedPayment, null), $composer2);
        $composer2.e0(-483455358);
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        MeasurePolicy columnPolicy = ColumnHelpers.columnMeasurePolicy(Arrangements.top, AlignmentTokens.start,
                $composer2);
        $composer2.e0(-1323940314);
        int columnKey = $composer2.N;
        CompositionLocalMap columnLocals = $composer2.q();
        LayoutNodeCompanion.INSTANCE.getClass();
        LayoutNodeBlock factory = LayoutNodeSetters.constructor;
        r1.d_2 columnContent = androidx.compose.ui.layout.a_2.m(companion);
        if (!($composer2.a instanceof Applier)) {
            ComposableFactory.throwInvalidApplier();
            throw null;
        }
        $composer2.h0();
        if ($composer2.M) {
            $composer2.p(factory);
        } else {
            $composer2.s0();
        }
        ComposeSetter.set($composer2, columnPolicy, LayoutNodeSetters.setMeasurePolicy);
        ComposeSetter.set($composer2, columnLocals, LayoutNodeSetters.setCompositionLocals);
        SetterBlock setCompositeKeyHash = LayoutNodeSetters.setCompositeKeyHash;
        if ($composer2.M || !Intrinsics.e($composer2.G(), columnKey)) {
            ComposerUpdate.update(columnKey, $composer2, columnKey, setCompositeKeyHash);
        }
        columnContent.invoke(new ComposeContentWrapper($composer2), $composer2, zero);
        $composer2.e0(2058660585);
        String cardLabel = ComposeStateHelper.stringResource(R.string.option_payment_card, $composer2);
        // Selection is derived by comparing the stored number with 0 here and with 1 for the
        // second option, so any other stored value shows neither option as selected.
        boolean cardSelected = ((Number) selectedPayment.getValue()).intValue() == 0;
        PaymentOptionClickLambda onCardClick = new PaymentOptionClickLambda(viewModel, cartState, selectedPayment, 0);
        PaymentDetails paymentInfo = ((Cart) cartState.getValue()).getPaymentInfo();
        String paymentMode = ((Cart) cartState.getValue()).getPaymentMode();
        ValuePair details;
        // Saved-card details are built only for a non-null payment mode other than "NewCard"; a
        // null mode or "NewCard" leaves details null and falls through to the string resources
        // below.
        if (!StringHelpers.stringEquals(paymentMode, "NewCard", false) && paymentMode != null) {
            String cardText;
            // Both the card type and its code must be present, along with a card number, before
            // the card text is built; otherwise it falls back to "Nytt kort".
            if ((paymentInfo != null ? paymentInfo.getCardType() : null) != null) {
                if (paymentInfo != null) {
                    CardType cardType = paymentInfo.getCardType();
                    if (cardType != null) {
                        cardCode = cardType.getCode();
                    }
                }
                if (cardCode != null && paymentInfo.getCardNumber() != null) {
                    StringBuilder builder = new StringBuilder();
                    CardType cardType = paymentInfo.getCardType();
                    String code;
                    if (cardType != null && (code = cardType.getCode()) != null) {
                        if ((code.length() > 0 ? 1 : 0) != 0) {
                            // Capitalize the first letter of the card type code.
                            StringBuilder capitalized = new StringBuilder();
                            // Only the first character changes: a lowercase one is title-cased
                            // with the device's default locale and the rest is appended as is. For
                            // a code "visa" this gives "Visa"; an empty code is used unchanged.
                            char first = code.charAt(0);
                            String firstText;
                            if (Character.isLowerCase(first)) {
                                Locale locale = Locale.getDefault();
                                Intrinsics.l("getDefault()", locale);
                                firstText = ViewHelpersKt.titlecaseFor(first, locale);
                            } else {
                                firstText = String.valueOf(first);
                            }
                            StringBuilder withFirst = capitalized.append((Object) firstText);
                            String rest = code.substring(1);
                            Intrinsics.l("substring(...)", rest);
                            code = withFirst.append(rest).toString();
                        }
                    } else {
                        code = null;
                    }
                    // Worked case: code "visa" and card number "**** 1234" produce "Visa ****
                    // 1234", with a single space between the two parts.
                    cardText = builder.append(code).append(' ').append(paymentInfo.getCardNumber()).toString();
                } else {
                    cardText = "Nytt kort";
                }
            } else {
                cardText = "Nytt kort";
            }
            // Month and year are joined with a slash, so month 03 and year 27 give "03/27"; a
            // missing month or year shows "Kortdetaljer legges til senere" instead.
            String expiryText = (paymentInfo != null ? paymentInfo.getExpiryMonth() : null) != null
                    && paymentInfo.getExpiryYear() != null
                    ? paymentInfo.getExpiryMonth() + "/" + paymentInfo.getExpiryYear()
                    : "Kortdetaljer legges til senere";
            details = new ValuePair(cardText, expiryText);
        } else {
            details = null;
        }
        $composer2.e0(299176012);
        // After this block details is never null, so the card option always has two lines of text
        // to show once it is selected.
        if (details == null) {
            String cardNumber = ComposeStateHelper.stringResource(R.string.new_card_card_number_text, $composer2);
            String expireText = ComposeStateHelper.stringResource(R.string.new_card_expire_text, $composer2);
            details = new ValuePair(cardNumber, expireText);
        }
        $composer2.v(false);
        // Shifting left by 9 and masking with 0xe000 moves this function's onNavigateToCardSelect
        // slot, bits 4 to 6, into the fifth slot of showPaymentOption; 0x20 becomes 0x4000. The
        // other four slots are left at zero for showPaymentOption to fill.
        showPaymentOption(cardLabel, cardSelected, onCardClick, details, onNavigateToCardSelect, $composer2,
                $changed << 9 & 0xe000);
        $composer2.e0(299176392);
        // The checkbox appears only when the payment mode equals "NewCard" and the cart carries a
        // save-card value; the cart state is read again for each check.
        if (((Cart) cartState.getValue()).getPaymentMode() != null
                && ((Cart) cartState.getValue()).getPaymentMode().equals("NewCard")
                && ((Cart) cartState.getValue()).getPaymentSaveCard() != null) {
            Boolean savedValue = ((Cart) cartState.getValue()).getPaymentSaveCard();
            // A null saved value maps to false. The flags 384 fill the label slot with 0x180, and
            // $default 8 lets showCheckbox substitute its default modifier.
            showCheckbox(savedValue == null ? false : savedValue.booleanValue(),
                    new CheckoutLambda(viewModel, cartState, 0), "Lagre kort", null, $composer2, 384, 8);
        }
        $composer2.v(false);
        // The second option passes null details and EmptyUnitAction as its card-select callback,
        // so it never draws the details panel. The flags 27648, which is 0x6c00, pre-fill the
        // details slot with 0xc00 and the callback slot with 0x6000.
        showPaymentOption(ComposeStateHelper.stringResource(R.string.option_payment_Vipps, $composer2),
                ((Number) selectedPayment.getValue()).intValue() == 1,
                new PaymentOptionClickLambda(viewModel, cartState, selectedPayment, 1), null,
                EmptyUnitAction.INSTANCE, $composer2, 27648);
        $composer2.v(false);
        $composer2.v(true);
        $composer2.v(false);
        $composer2.v(false);
        RecomposeScope scope = $composer2.x();
        if (scope != null) {
            scope.b(new ThemedComposable(viewModel, onNavigateToCardSelect, $changed, 0));
        }
    }

    /**
     * Entry composable for the order screen: it resolves the CheckoutViewModel, reads a Context
     * from the composer, collects viewModel.orderEvents into state, starts an effect with
     * StateCollectContinuation and draws a scaffold from two composable lambdas. Bit 1 of $default
     * means viewModel was left out and must be fetched from the current ViewModelStoreOwner; bit 2
     * marks onNavigateTo as defaulted.
     */
    public static final void showOrderScreen(CheckoutViewModel viewModel, OneArgFunction onNavigateTo,
                                             Composer $composer, int $changed, int $default) {
        Intrinsics.m("onNavigateTo", onNavigateTo);
        ComposerImpl $composer2 = ComposerImpl.of($composer);
        $composer2.f0(903328338);
        int defaultViewModel = $default & 1;
        int changedMask;
        if (defaultViewModel != 0) {
            // A defaulted view model gets slot pattern 2 up front, because it is looked up rather
            // than compared; the real lookup happens further down.
            changedMask = $changed | 2;
        } else {
            changedMask = $changed;
        }
        if (($default & 2) != 0) {
            changedMask |= 0x30;
        } else if (($changed & 0x70) == 0) {
            changedMask |= $composer2.j(onNavigateTo) ? 32 : 16;
        }
        CheckoutViewModel resolvedViewModel;
        // Skipping is possible only when the view model was defaulted; a view model passed in by
        // the caller always runs the body.
        if (defaultViewModel == 1 && (changedMask & 0x5b) == 18 && $composer2.D()) {
            $composer2.Y();
            resolvedViewModel = viewModel;
        } else {
            $composer2.a0();
            // When bit 1 of $changed is set and C() returns false, Y() runs and the passed view
            // model is kept; a defaulted one also has its slot bits cleared.
            if (($changed & 1) != 0 && !$composer2.C()) {
                $composer2.Y();
                if (defaultViewModel != 0) {
                    changedMask &= ~0xe;
                }
                resolvedViewModel = viewModel;
            } else if (defaultViewModel != 0) {
                $composer2.e0(1729797275);
                ViewModelStoreOwner owner = ViewModelOwnerLocal.current($composer2);
                // Without a ViewModelStoreOwner in the composition there is nothing to fetch the
                // view model from, so composition fails with an IllegalStateException.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                            .toString());
                }
                // Owners that implement HasDefaultViewModelProviderFactory supply their own
                // creation extras; any other owner gets EmptyExtras.INSTANCE.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : EmptyExtras.INSTANCE;
                ViewModel model = ViewModelHelper.getViewModel(CheckoutViewModel.class, owner, extras, $composer2);
                $composer2.v(false);
                resolvedViewModel = (CheckoutViewModel) model;
                // Clearing bits 1 to 3 drops the placeholder slot for the fetched view model, so
                // the flags passed into the content lambda do not describe the caller's null
                // argument.
                changedMask &= ~0xe;
            } else {
                resolvedViewModel = viewModel;
            }
            $composer2.w();
            Context context = (Context) $composer2.n(androidx.compose.ui.platform.o0_2.b);
            MutableState orderState = ComposeStateHelper.collectState(resolvedViewModel.orderEvents, $composer2);
            // The effect is keyed on Boolean.TRUE, so the key never changes.
            // StateCollectContinuation hands the resolved view model, onNavigateTo, orderState and
            // context to app.checkout.LoadPaymentKt.loadPayment.
            ComposeScopeUtils.effect(Boolean.TRUE,
                    new StateCollectContinuation(resolvedViewModel, onNavigateTo, orderState, context, null),
                    $composer2);
            // The two slots filled are a CartLambda under key 428370455 and an
            // EmailVerificationContent under key 1571742992, both built from the resolved view
            // model; the second also receives onNavigateTo and the cleaned change mask.
            ScaffoldDefaults.scaffold(null, null,
                    ComposableFactory.composableLambda($composer2, 428370455, new CartLambda(resolvedViewModel, 2)),
                    null, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L,
                    ComposableFactory.composableLambda($composer2, 1571742992,
                            new EmailVerificationContent(resolvedViewModel, onNavigateTo, changedMask, 3)),
                    $composer2, 384, 12582912, 131067);
        }
        RecomposeScope scope = $composer2.x();
        if (scope != null) {
            // The restart object carries $default, so a restart that does not skip fetches the
            // defaulted view model again from the owner instead of relying on the null it may
            // hold.
            scope.b(new UpdateLambda(resolvedViewModel, onNavigateTo, $changed, $default, 7));
        }
    }

    /**
     * Draws one selectable payment row: a radio icon, the label and a logo, and when selected with
     * non-null details a bordered panel under it showing details.first and details.second with a
     * pencil icon. Clicking the label row runs onClick through ToggleAction, and clicking the
     * panel runs onNavigateToCardSelect. Five flag slots are used, one per parameter, in
     * declaration order.
     */
    public static final void showPaymentOption(String label, boolean selected, ClickCallback onClick,
                                               ValuePair details, ClickCallback onNavigateToCardSelect,
                                               Composer $composer, int $changed) {
        Intrinsics.m("label", label);
        Intrinsics.m("onClick", onClick);
        Intrinsics.m("onNavigateToCardSelect", onNavigateToCardSelect);
        ComposerImpl composer = ComposerImpl.of($composer);
        composer.f0(-1094285577);
        int iT;
        if (($changed & 0xe) == 0) {
            iT = (composer.h(label) ? 4 : 2) | $changed;
        } else {
            iT = $changed;
        }
        if (($changed & 0x70) == 0) {
            iT |= composer.i(selected) ? 32 : 16;
        }
        if (($changed & 0x380) == 0) {
            iT |= composer.j(onClick) ? 256 : 128;
        }
        if (($changed & 0x1c00) == 0) {
            iT |= composer.h(details) ? 2048 : 1024;
        }
        int dirty = (0xe000 & $changed) == 0 ? iT | (composer.j(onNavigateToCardSelect) ? 16384 : 8192) : iT;
        // 9362 is 2 + 16 + 128 + 1024 + 8192, the low pattern for all five slots, tested under
        // mask 0xb6db; only then, and when D() returns true, is drawing skipped.
        if ((dirty & 0xb6db) == 9362 && composer.D()) {
            composer.Y();
        } else {
            ModifierCompanion mround = ModifierCompanion.INSTANCE;
            Modifier ab = androidx.compose.foundation.layout.c_2.f(mround);
            float dp;
            // The outer modifier chain gets 108 when the panel will be shown and 56 otherwise, so
            // a selected option with details takes more height.
            if (details != null && selected) {
                dp = 108;
                int spacingMedium = SpacingTokens.Medium;
            } else {
                dp = 56;
                int spacingMedium = SpacingTokens.Medium;
            }
            Modifier paddedj = androidx.compose.foundation.layout.c_2.g(ab, dp);
            VerticalAlignment rowAlignment = AlignmentTokens.centerVertically;
            composer.e0(693286680);
            HorizontalArrangement horizontalArrangement = Arrangements.start;
            MeasurePolicy measurePolicy = RowHelpers.rowMeasurePolicy(horizontalArrangement, rowAlignment, composer);
            composer.e0(-1323940314);
            int compositeKeyHash = composer.N;
            CompositionLocalMap compositionLocals = composer.q();
            LayoutNodeCompanion.INSTANCE.getClass();
            LayoutNodeBlock materializeConstructor = LayoutNodeSetters.constructor;
            r1.d_2 materializedModifier = androidx.compose.ui.layout.a_2.m(paddedj);
            boolean hasApplier = composer.a instanceof Applier;
            if (!hasApplier) {
                ComposableFactory.throwInvalidApplier();
                throw null;
            }
            composer.h0();
            if (composer.M) {
                composer.p(materializeConstructor);
            } else {
                composer.s0();
            }
            SetterBlock setMeasurePolicy = LayoutNodeSetters.setMeasurePolicy;
            ComposeSetter.set(composer, measurePolicy, setMeasurePolicy);
            SetterBlock setCompositionLocals = LayoutNodeSetters.setCompositionLocals;
            ComposeSetter.set(composer, compositionLocals, setCompositionLocals);
            SetterBlock setCompositeKeyHash = LayoutNodeSetters.setCompositeKeyHash;
            if (composer.M || !Intrinsics.e(composer.G(), compositeKeyHash)) {
                ComposerUpdate.update(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            materializedModifier.invoke(new ComposeContentWrapper(composer), composer, 0);
            composer.e0(2058660585);
            composer.e0(-483455358);
            VerticalArrangement top = Arrangements.top;
            HorizontalAlignment startAlignment = AlignmentTokens.start;
            MeasurePolicy columnPolicy = ColumnHelpers.columnMeasurePolicy(top, startAlignment, composer);
            composer.e0(-1323940314);
            int columnKey = composer.N;
            CompositionLocalMap columnLocals = composer.q();
            r1.d_2 columnContent = androidx.compose.ui.layout.a_2.m(mround);
            if (!hasApplier) {
                ComposableFactory.throwInvalidApplier();
                throw null;
            }
            composer.h0();
            if (composer.M) {
                composer.p(materializeConstructor);
            } else {
                composer.s0();
            }
            ComposeSetter.set(composer, columnPolicy, setMeasurePolicy);
            ComposeSetter.set(composer, columnLocals, setCompositionLocals);
            if (composer.M || !Intrinsics.e(composer.G(), columnKey)) {
                ComposerUpdate.update(columnKey, composer, columnKey, setCompositeKeyHash);
            }
            GroupHelpers.startContent(0, columnContent, new ComposeContentWrapper(composer), composer, 2058660585);
            // The click target is the inner row only, composed with ToggleAction(selected, true,
            // null, onClick), so the details panel below does not trigger onClick.
            Modifier modifierHandleClick = ComposedModifier.composed(mround,
                    androidx.compose.ui.platform.i0_2.u0, new ToggleAction(selected, true, null, onClick));
            composer.e0(693286680);
            MeasurePolicy measurePolicy2 = RowHelpers.rowMeasurePolicy(horizontalArrangement, rowAlignment, composer);
            composer.e0(-1323940314);
            int compositeKeyHash2 = composer.N;
            CompositionLocalMap compositionLocals2 = composer.q();
            r1.d_2 materializedModifierClick = androidx.compose.ui.layout.a_2.m(modifierHandleClick);
            if (!hasApplier) {
                ComposableFactory.throwInvalidApplier();
                throw null;
            }
            composer.h0();
            if (composer.M) {
                composer.p(materializeConstructor);
            } else {
                composer.s0();
            }
            ComposeSetter.set(composer, measurePolicy2, setMeasurePolicy);
            ComposeSetter.set(composer, compositionLocals2, setCompositionLocals);
            if (composer.M || !Intrinsics.e(composer.G(), compositeKeyHash2)) {
                ComposerUpdate.update(compositeKeyHash2, composer, compositeKeyHash2, setCompositeKeyHash);
            }
            GroupHelpers.startContent(0, materializedModifierClick, new ComposeContentWrapper(composer), composer,
                    2058660585);
            float iconPadding = 10;
            Modifier padding2 = androidx.compose.foundation.layout.a_2.s(mround, 0.0F, 0.0F, iconPadding, 0.0F, 11);
            VectorImage vecPainter;
            // The radio graphic is chosen from two vector resources depending on selected, each
            // loaded in its own keyed group.
            if (selected) {
                composer.e0(432961177);
                int initMarker = VectorImage.initMarker;
                vecPainter = VectorResources.vectorResource(R.drawable.ic_vmp_radio_check, composer);
                composer.v(false);
            } else {
                composer.e0(432961269);
                int initMarker = VectorImage.initMarker;
                vecPainter = VectorResources.vectorResource(R.drawable.ic_vmp_radio_unchecked, composer);
                composer.v(false);
            }
            androidx.compose.foundation.a_2.c(vecPainter, null, padding2, null, composer, 432, 120);
            TextStyle label1 = AppTypography.labelStyle;
            MaterialText.text(label, null, 0L, 0L, null, null, null, 0L, null, new ShapeHolder(1), 0L, 0, false, 0,
                    0, null, label1, composer, dirty & 0xe, 1572864, 65022);
            Modifier wrapT = androidx.compose.foundation.layout.a_2.s(new VerticalAlignElement(AlignmentTokens.CenterVertically), 6, 0.0F, 0.0F, 0.0F,
                    14);
            Painter logo;
            // The logo is chosen by comparing the label text with the option_payment_card string,
            // so any label that differs from it, including a differently localized one, gets the
            // other logo.
            if (Intrinsics.e(label, ComposeStateHelper.stringResource(R.string.option_payment_card, composer))) {
                composer.e0(432961773);
                logo = PainterResources.painterResource(R.drawable.bankkort, composer);
                composer.v(false);
            } else {
                composer.e0(432961844);
                logo = PainterResources.painterResource(R.drawable.vipps_logo, composer);
                composer.v(false);
            }
            androidx.compose.foundation.a_2.b(logo, null, wrapT, null, null, 0.0F, null, composer, 56, 120);
            GroupHelpers.endGroups(composer, false, true, false, false);
            composer.e0(661434361);
            // The panel needs both conditions; an option with details that is not selected shows
            // nothing below its label row.
            if (selected && details != null) {
                androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.g(mround, iconPadding),
                        composer, 6);
                // The panel's modifier chain uses the vmp_narvik color, then a 1-wide border in
                // vmp_mint_green with corner size 4. selected is true inside this branch, so the
                // conditional yields 108.
                Modifier ab4 = androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.c_2.g(
                        androidx.compose.foundation.layout.c_2.f(mround), selected ? 108 : 56),
                        ResourceHelpers.colorResource(R.color.vmp_narvik, composer));
                long color = ResourceHelpers.colorResource(R.color.vmp_mint_green, composer);
                RoundedShape roundedRect = RoundedShapes.of(4);
                Intrinsics.m("$this$border", ab4);
                ColorBrush brush = new ColorBrush(color);
                Modifier ab9 = brush.border(ab4, 1, roundedRect);
                composer.e0(1157296644);
                boolean changedValue = composer.h(onNavigateToCardSelect);
                Object rvalue = composer.G();
                // The CardSelectClick wrapper is stored once and rebuilt only when h reports
                // onNavigateToCardSelect changed.
                if (changedValue || rvalue == RuntimeConstants.EMPTY) {
                    rvalue = new CardSelectClick(onNavigateToCardSelect, 19);
                    composer.q0(rvalue);
                }
                composer.v(false);
                Modifier ab10 = androidx.compose.foundation.a_2.i(ab9, false, (ClickCallback) rvalue, 7);
                composer.e0(693286680);
                MeasurePolicy measurePolicy3 = RowHelpers.rowMeasurePolicy(horizontalArrangement, rowAlignment,
                        composer);
                composer.e0(-1323940314);
                int compositeKeyHash3 = composer.N;
                CompositionLocalMap compositionLocals3 = composer.q();
                r1.d_2 composableBlockClick = androidx.compose.ui.layout.a_2.m(ab10);
                if (!hasApplier) {
                    ComposableFactory.throwInvalidApplier();
                    throw null;
                }
                composer.h0();
                if (composer.M) {
                    composer.p(materializeConstructor);
                } else {
                    composer.s0();
                }
                ComposeSetter.set(composer, measurePolicy3, setMeasurePolicy);
                ComposeSetter.set(composer, compositionLocals3, setCompositionLocals);
                if (composer.M || !Intrinsics.e(composer.G(), compositeKeyHash3)) {
                    ComposerUpdate.update(compositeKeyHash3, composer, compositeKeyHash3, setCompositeKeyHash);
                }
                GroupHelpers.startContent(0, composableBlockClick, new ComposeContentWrapper(composer), composer,
                        2058660585);
                HorizontalOrVerticalArrangement column3 = Arrangements.center;
                composer.e0(-483455358);
                MeasurePolicy measurePolicy4 = ColumnHelpers.columnMeasurePolicy(column3, startAlignment, composer);
                composer.e0(-1323940314);
                int i3 = composer.N;
                CompositionLocalMap compositionLocals4 = composer.q();
                r1.d_2 composableBlock10 = androidx.compose.ui.layout.a_2.m(mround);
                if (!hasApplier) {
                    ComposableFactory.throwInvalidApplier();
                    throw null;
                }
                composer.h0();
                if (composer.M) {
                    composer.p(materializeConstructor);
                } else {
                    composer.s0();
                }
                ComposeSetter.set(composer, measurePolicy4, setMeasurePolicy);
                ComposeSetter.set(composer, compositionLocals4, setCompositionLocals);
                if (composer.M || !Intrinsics.e(composer.G(), i3)) {
                    ComposerUpdate.update(i3, composer, i3, setCompositeKeyHash);
                }
                GroupHelpers.startContent(0, composableBlock10, new ComposeContentWrapper(composer), composer,
                        2058660585);
                float textPadding = 12;
                Modifier padded2 = androidx.compose.foundation.layout.a_2.s(mround, textPadding, 0.0F, 0.0F, 0.0F, 14);
                // details.first and details.second are cast to String; showPaymentOptions always
                // fills both with strings, either built card text or string resources.
                String cardNumber = (String) details.first;
                TextStyle valueStyle = AppTypography.valueStyle;
                MaterialText.text(cardNumber, padded2, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, valueStyle, composer, 48, 1572864, 65532);
                Modifier padded3 = androidx.compose.foundation.layout.a_2.s(mround, textPadding, 0.0F, 0.0F, 0.0F, 14);
                // The second line is drawn in the vmp_oxford color at 14 sp with flags 3120, which
                // pre-fill the modifier and color slots.
                MaterialText.text((String) details.second, padded3,
                        ResourceHelpers.colorResource(R.color.vmp_oxford, composer), ResourceHelpers.sp(14), null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
                GroupHelpers.endGroups(composer, false, true, false, false);
                // The element with weight 1.0 takes the space between the text column and the
                // pencil icon box.
                androidx.compose.foundation.layout.a_2.c(RowWeight.weight(1.0F), composer, 0);
                Modifier padded4 = androidx.compose.foundation.layout.a_2.s(mround, 0.0F, 0.0F, 20, 0.0F, 11);
                composer.e0(733328855);
                MeasurePolicy measurePolicy5 = BoxHelpers.boxMeasurePolicy(AlignmentTokens.center, false, composer);
                composer.e0(-1323940314);
                int i9 = composer.N;
                CompositionLocalMap compositionLocals5 = composer.q();
                r1.d_2 composableBlock11 = androidx.compose.ui.layout.a_2.m(padded4);
                if (!hasApplier) {
                    ComposableFactory.throwInvalidApplier();
                    throw null;
                }
                composer.h0();
                if (composer.M) {
                    composer.p(materializeConstructor);
                } else {
                    composer.s0();
                }
                ComposeSetter.set(composer, measurePolicy5, setMeasurePolicy);
                ComposeSetter.set(composer, compositionLocals5, setCompositionLocals);
                if (composer.M || !Intrinsics.e(composer.G(), i9)) {
                    ComposerUpdate.update(i9, composer, i9, setCompositeKeyHash);
                }
                GroupHelpers.startContent(0, composableBlock11, new ComposeContentWrapper(composer), composer,
                        2058660585);
                // The pencil icon is given 14 for both dimensions, inside a box centered by
                // AlignmentTokens.center.
                float editIconSize = 14;
                Modifier modifierSize = androidx.compose.foundation.layout.c_2.n(
                        androidx.compose.foundation.layout.c_2.g(mround, editIconSize), editIconSize);
                androidx.compose.foundation.a_2.c(VectorResources.vectorResource(R.drawable.pencil_solid, composer),
                        null, modifierSize, null, composer, 432, 120);
                GroupHelpers.endGroups(composer, false, true, false, false);
                GroupHelpers.endGroups(composer, false, true, false, false);
            }
            GroupHelpers.endGroups(composer, false, false, true, false);
            GroupHelpers.endGroups(composer, false, false, true, false);
            composer.v(false);
        }
        RecomposeScope scope = composer.x();
        if (scope != null) {
            scope.b(new PaymentOptionLambda(label, selected, onClick, details, onNavigateToCardSelect, $changed));
        }
    }

    /**
     * Draws one thin line whose modifier chain takes spacing, the constant 1 and the vmp_grey_02
     * color. Bit 1 of $default means spacing was left out, and it is then replaced by 0.
     * showOrderDetails calls it with $default 1 between sections.
     */
    public static final void showSpacer(float spacing, int $changed, int $default, Composer $composer) {
        ComposerImpl $composer2 = ComposerImpl.of($composer);
        $composer2.f0(360090050);
        int defaultSpacing = $default & 1;
        // Worked case: a defaulted spacing gives slot pattern 6, and 6 masked with 0xb is 2, so
        // with D() true the call skips. A passed spacing where e returns true gives 4, and 4
        // masked with 0xb is 0, so it draws.
        if (((defaultSpacing != 0 ? $changed | 6
                : ($changed & 0xe) == 0 ? ($composer2.e(spacing) ? 4 : 2) | $changed : $changed) & 0xb) == 2
                && $composer2.D()) {
            $composer2.Y();
        } else {
            // The default is applied only in the drawing branch, so the skip branch passes the
            // original spacing on to the restart object.
            if (defaultSpacing != 0) {
                spacing = 0;
                int spacingMedium = SpacingTokens.Medium;
            }
            Modifier margins = androidx.compose.foundation.layout.a_2.q(ModifierCompanion.INSTANCE, 0.0F, spacing, 1);
            int spacingMedium = SpacingTokens.Medium;
            androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.a_2.e(
                    androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.g(margins, 1)),
                    ResourceHelpers.colorResource(R.color.vmp_grey_02, $composer2)), $composer2, 0);
        }
        RecomposeScope scope = $composer2.x();
        if (scope != null) {
            // The restart object receives spacing after any default was applied, together with
            // $default, so a rerun gets 0 again either way.
            scope.b(new SlotRenderLambda(spacing, $changed, $default));
        }
    }

    /**
     * Draws one status entry as a column: caption in AppTypography.hintStyle, the first value at
     * 16 sp, an optional link and an optional info message. statusItem may be null, which draws an
     * empty column.
     */
    public static final void showStatusItem(StatusItem statusItem, PaddingValues spacing, float infoSpacing,
                                            Composer $composer, int $changed) {
        ComposerImpl $composer2 = ComposerImpl.of($composer);
        $composer2.f0(1073067956);
        ModifierCompanion m = ModifierCompanion.INSTANCE;
        Modifier modifierAnimate = androidx.compose.foundation.layout.c_2.f(
                androidx.compose.foundation.layout.a_2.n(m, spacing));
        $composer2.e0(-483455358);
        MeasurePolicy measurePolicy = ColumnHelpers.columnMeasurePolicy(Arrangements.top, AlignmentTokens.start,
                $composer2);
        $composer2.e0(-1323940314);
        int compositeKeyColumn = $composer2.N;
        CompositionLocalMap columnLocals = $composer2.q();
        LayoutNodeCompanion.INSTANCE.getClass();
        LayoutNodeBlock constructor = LayoutNodeSetters.constructor;
        r1.d_2 composablePanel = androidx.compose.ui.layout.a_2.m(modifierAnimate);
        if (!($composer2.a instanceof Applier)) {
            ComposableFactory.throwInvalidApplier();
            throw null;
        }
        $composer2.h0();
        if ($composer2.M) {
            $composer2.p(constructor);
        } else {
            $composer2.s0();
        }
        ComposeSetter.set($composer2, measurePolicy, LayoutNodeSetters.setMeasurePolicy);
        ComposeSetter.set($composer2, columnLocals, LayoutNodeSetters.setCompositionLocals);
        SetterBlock setCompositeKeyHash = LayoutNodeSetters.setCompositeKeyHash;
        if ($composer2.M || !Intrinsics.e($composer2.G(), compositeKeyColumn)) {
            ComposerUpdate.update(compositeKeyColumn, $composer2, compositeKeyColumn, setCompositeKeyHash);
        }
        GroupHelpers.startContent(0, composablePanel, new ComposeContentWrapper($composer2), $composer2, 2058660585);
        String caption;
        if (statusItem != null) {
            caption = statusItem.getCaption();
        } else {
            caption = null;
        }
        $composer2.e0(-279668836);
        if (caption != null) {
            TextStyle hintStyle = AppTypography.hintStyle;
            int spacingMedium = SpacingTokens.Medium;
            MaterialText.text(caption, androidx.compose.foundation.layout.a_2.s(m, 0.0F, 0.0F, 0.0F, 4, 7), 0L, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, $composer2, 48, 1572864,
                    65532);
        }
        $composer2.v(false);
        List<String> values;
        if (statusItem != null) {
            values = statusItem.getValues();
        } else {
            values = null;
        }
        $composer2.e0(-279668618);
        if (values != null) {
            // Only the first element is shown; later values in the list are ignored, and an empty
            // list or a null first element draws no value text.
            String firstValue = (String) CollectionHelpers.firstOrNull(values);
            if (firstValue != null) {
                TextStyle valueStyle = AppTypography.valueStyle;
                MaterialText.text(firstValue, null, 0L, ResourceHelpers.sp(16), null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, valueStyle, $composer2, 3072, 1572864, 65526);
            }
        }
        $composer2.v(false);
        Link link;
        if (statusItem != null) {
            link = statusItem.getLink();
        } else {
            link = null;
        }
        $composer2.e0(-279668333);
        // A link is drawn only when both its visible value and its href are present. linkifyText
        // gets the full text equal to the link text, so the whole string becomes one link in the
        // vmp_deep_sea_green color.
        if (link != null && link.getValue() != null && link.getHref() != null) {
            String value = link.getValue();
            List linkTexts = ViewHelpersKt.singletonListOf(link.getValue());
            List urls = ViewHelpersKt.singletonListOf(link.getHref());
            ReceiptSupportKt.linkifyText(null, value, linkTexts,
                    ResourceHelpers.colorResource(R.color.vmp_deep_sea_green, $composer2), null, null, urls, 0L,
                    $composer2, 0, 177);
        }
        $composer2.v(false);
        String infoText;
        if (statusItem != null) {
            infoText = statusItem.getInfo();
        } else {
            infoText = null;
        }
        $composer2.e0(-909829757);
        // The info message is offset by infoSpacing and drawn on the vmp_cream_brulee color;
        // showOrderDetails passes 12 for that spacing.
        if (infoText != null) {
            InfoMessage.infoMessage(androidx.compose.foundation.layout.a_2.s(m, 0.0F, infoSpacing, 0.0F, 0.0F, 13),
                    infoText, R.color.vmp_cream_brulee, 0.0, $composer2, 0, 8);
        }
        GroupHelpers.endGroups($composer2, false, false, true, false);
        $composer2.v(false);
        RecomposeScope scope = $composer2.x();
        if (scope != null) {
            scope.b(new StatusItemContent(statusItem, spacing, infoSpacing, $changed));
        }
    }

    /**
     * Draws one summary entry as a row split by weights 0.35 and 0.65: caption on the left, and on
     * the right a column of every non-null value plus an optional link. An info text, when
     * present, is drawn as a second row after the first one closes. summaryItem may be null, which
     * gives an empty caption and no values.
     */
    public static final void showSummaryItem(SummaryItem summaryItem, PaddingValues paddingValues,
                                             Composer $composer, int $changed) {
        ComposerImpl $composer2 = ComposerImpl.of($composer);
        $composer2.f0(1559697832);
        ModifierCompanion m = ModifierCompanion.INSTANCE;
        Modifier padding = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.a_2.e(
                androidx.compose.foundation.layout.c_2.f(m),
                ResourceHelpers.colorResource(R.color.vmp_white, $composer2)), paddingValues);
        $composer2.e0(693286680);
        HorizontalArrangement rowArrangement = Arrangements.start;
        VerticalAlignment topAlignment = AlignmentTokens.top;
        MeasurePolicy measurePolicy = RowHelpers.rowMeasurePolicy(rowArrangement, topAlignment, $composer2);
        $composer2.e0(-1323940314);
        int compositeKeyRow = $composer2.N;
        CompositionLocalMap rowLocals = $composer2.q();
        LayoutNodeCompanion.INSTANCE.getClass();
        LayoutNodeBlock factory = LayoutNodeSetters.constructor;
        r1.d_2 modifierRow = androidx.compose.ui.layout.a_2.m(padding);
        boolean hasApplier = $composer2.a instanceof Applier;
        if (!hasApplier) {
            ComposableFactory.throwInvalidApplier();
            throw null;
        }
        $composer2.h0();
        if ($composer2.M) {
            $composer2.p(factory);
        } else {
            $composer2.s0();
        }
        SetterBlock setMeasurePolicy2 = LayoutNodeSetters.setMeasurePolicy;
        ComposeSetter.set($composer2, measurePolicy, setMeasurePolicy2);
        SetterBlock setCompositionLocals = LayoutNodeSetters.setCompositionLocals;
        ComposeSetter.set($composer2, rowLocals, setCompositionLocals);
        SetterBlock updateBlock = LayoutNodeSetters.setCompositeKeyHash;
        if ($composer2.M || !Intrinsics.e($composer2.G(), compositeKeyRow)) {
            ComposerUpdate.update(compositeKeyRow, $composer2, compositeKeyRow, updateBlock);
        }
        modifierRow.invoke(new ComposeContentWrapper($composer2), $composer2, 0);
        $composer2.e0(2058660585);
        Modifier modifierWeight = RowWeight.weight(0.35F);
        String summaryCaption;
        // A missing item or caption becomes an empty string, so the caption column keeps its 0.35
        // share of the width either way.
        if (summaryItem == null || (summaryCaption = summaryItem.getCaption()) == null) {
            summaryCaption = "";
        }
        MaterialText.text(summaryCaption, modifierWeight, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                0, null, AppTypography.hintStyle, $composer2, 0, 1572864, 65532);
        Modifier column = RowWeight.weight(0.65F);
        $composer2.e0(-483455358);
        MeasurePolicy measurePolicy2 = ColumnHelpers.columnMeasurePolicy(Arrangements.top, AlignmentTokens.start,
                $composer2);
        $composer2.e0(-1323940314);
        int compositeKeyColumn2 = $composer2.N;
        CompositionLocalMap columnLocals = $composer2.q();
        r1.d_2 composableBlock5 = androidx.compose.ui.layout.a_2.m(column);
        if (!hasApplier) {
            ComposableFactory.throwInvalidApplier();
            throw null;
        }
        $composer2.h0();
        if ($composer2.M) {
            $composer2.p(factory);
        } else {
            $composer2.s0();
        }
        ComposeSetter.set($composer2, measurePolicy2, setMeasurePolicy2);
        ComposeSetter.set($composer2, columnLocals, setCompositionLocals);
        if ($composer2.M || !Intrinsics.e($composer2.G(), compositeKeyColumn2)) {
            ComposerUpdate.update(compositeKeyColumn2, $composer2, compositeKeyColumn2, updateBlock);
        }
        GroupHelpers.startContent(0, composableBlock5, new ComposeContentWrapper($composer2), $composer2, 2058660585);
        List<String> summaryData;
        if (summaryItem != null) {
            summaryData = summaryItem.getValues();
        } else {
            summaryData = null;
        }
        $composer2.e0(939113513);
        if (summaryData != null) {
            // Unlike showStatusItem, every value is listed here; null elements are skipped one by
            // one.
            for (String valStr : summaryData) {
                if (valStr != null) {
                    MaterialText.text(valStr, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, AppTypography.valueStyle, $composer2, 0, 1572864, 65534);
                }
            }
        }
        $composer2.v(false);
        Link urlData;
        if (summaryItem != null) {
            urlData = summaryItem.getLink();
        } else {
            urlData = null;
        }
        $composer2.e0(-1959577849);
        if (urlData != null && urlData.getValue() != null && urlData.getHref() != null) {
            String value = urlData.getValue();
            List linkTexts = ViewHelpersKt.singletonListOf(urlData.getValue());
            List urls = ViewHelpersKt.singletonListOf(urlData.getHref());
            ReceiptSupportKt.linkifyText(null, value, linkTexts,
                    ResourceHelpers.colorResource(R.color.vmp_deep_sea_green, $composer2), null, null, urls, 0L,
                    $composer2, 0, 177);
        }
        GroupHelpers.endGroups($composer2, false, false, true, false);
        GroupHelpers.endGroups($composer2, false, false, true, false);
        $composer2.v(false);
        String infoText;
        if (summaryItem != null) {
            infoText = summaryItem.getInfo();
        } else {
            infoText = null;
        }
        // The info row is a sibling after the first row, not part of it, and is built from the
        // same modifier value, so it gets the same white color and paddingValues.
        if (infoText != null) {
            $composer2.e0(693286680);
            MeasurePolicy infoRowPolicy = RowHelpers.rowMeasurePolicy(Arrangements.start, topAlignment, $composer2);
            $composer2.e0(-1323940314);
            int compositeKeyRow2 = $composer2.N;
            CompositionLocalMap infoRowLocals = $composer2.q();
            LayoutNodeCompanion.INSTANCE.getClass();
            LayoutNodeBlock constructor3 = LayoutNodeSetters.constructor;
            r1.d_2 composableRow = androidx.compose.ui.layout.a_2.m(padding);
            if (!hasApplier) {
                ComposableFactory.throwInvalidApplier();
                throw null;
            }
            $composer2.h0();
            if ($composer2.M) {
                $composer2.p(constructor3);
            } else {
                $composer2.s0();
            }
            ComposeSetter.set($composer2, infoRowPolicy, LayoutNodeSetters.setMeasurePolicy);
            ComposeSetter.set($composer2, infoRowLocals, LayoutNodeSetters.setCompositionLocals);
            SetterBlock sUpdateBlock2 = LayoutNodeSetters.setCompositeKeyHash;
            if ($composer2.M || !Intrinsics.e($composer2.G(), compositeKeyRow2)) {
                ComposerUpdate.update(compositeKeyRow2, $composer2, compositeKeyRow2, sUpdateBlock2);
            }
            GroupHelpers.startContent(0, composableRow, new ComposeContentWrapper($composer2), $composer2,
                    2058660585);
            int modMid = SpacingTokens.Medium;
            InfoMessage.infoMessage(androidx.compose.foundation.layout.a_2.q(m, 12, 0.0F, 2), infoText,
                    R.color.vmp_cream_brulee, 0.0, $composer2, 6, 8);
            GroupHelpers.endGroups($composer2, false, true, false, false);
        }
        RecomposeScope scope = $composer2.x();
        if (scope != null) {
            scope.b(new SummaryItemLambda(summaryItem, paddingValues, $changed, 25));
        }
    }

    /**
     * Draws a column centered horizontally with an image from strIdIcon above strLabel in
     * uppercase, bold weight and AppTypography.hintStyle. Flag slots are label first, bits 1 to 3,
     * and icon second, bits 4 to 6, though the icon comes first in the parameter list.
     */
    public static final void sectionHeader(int strIdIcon, int $changed, Composer $composer, String strLabel) {
        Intrinsics.m("label", strLabel);
        ComposerImpl $composer2 = ComposerImpl.of($composer);
        $composer2.f0(-837662443);
        int $dirty;
        if (($changed & 0xe) == 0) {
            $dirty = ($composer2.h(strLabel) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (((($changed & 0x70) == 0 ? $dirty | ($composer2.f(strIdIcon) ? 32 : 16) : $dirty) & 0x5b) == 18
                && $composer2.D()) {
            $composer2.Y();
        } else {
            HorizontalAlignment centerHorizontal = AlignmentTokens.centerHorizontally;
            $composer2.e0(-483455358);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            MeasurePolicy colPolicy = ColumnHelpers.columnMeasurePolicy(Arrangements.top, centerHorizontal,
                    $composer2);
            $composer2.e0(-1323940314);
            int compositeKeyColumn = $composer2.N;
            CompositionLocalMap columnLocals = $composer2.q();
            LayoutNodeCompanion.INSTANCE.getClass();
            LayoutNodeBlock constructor = LayoutNodeSetters.constructor;
            r1.d_2 composableColumn = androidx.compose.ui.layout.a_2.m(modifierCompanion);
            if (!($composer2.a instanceof Applier)) {
                ComposableFactory.throwInvalidApplier();
                throw null;
            }
            $composer2.h0();
            if ($composer2.M) {
                $composer2.p(constructor);
            } else {
                $composer2.s0();
            }
            ComposeSetter.set($composer2, colPolicy, LayoutNodeSetters.setMeasurePolicy);
            ComposeSetter.set($composer2, columnLocals, LayoutNodeSetters.setCompositionLocals);
            SetterBlock sUpdateBlock = LayoutNodeSetters.setCompositeKeyHash;
            if ($composer2.M || !Intrinsics.e($composer2.G(), compositeKeyColumn)) {
                ComposerUpdate.update(compositeKeyColumn, $composer2, compositeKeyColumn, sUpdateBlock);
            }
            GroupHelpers.startContent(0, composableColumn, new ComposeContentWrapper($composer2), $composer2,
                    2058660585);
            androidx.compose.foundation.a_2.b(PainterResources.painterResource(strIdIcon, $composer2), null, null,
                    null, null, 0.0F, null, $composer2, 56, 124);
            TextStyle labelStyle = AppTypography.hintStyle;
            androidx.compose.ui.text.font.FontWeight strong = FontWeights.strong;
            // Locale.ROOT keeps the uppercase text the same on every device; default-locale casing
            // can differ, for example for i in Turkish.
            String upperCase = strLabel.toUpperCase(Locale.ROOT);
            Intrinsics.l("toUpperCase(...)", upperCase);
            MaterialText.text(upperCase, null, 0L, 0L, null, strong, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    labelStyle, $composer2, 196608, 1572864, 65502);
            GroupHelpers.endGroups($composer2, false, true, false, false);
        }
        RecomposeScope scope = $composer2.x();
        if (scope != null) {
            scope.b(new TextContent(strLabel, strIdIcon, $changed, 0));
        }
    }

    /**
     * Draws the bag section: the caption "POSER", the question "Hvor mange poser trenger du?", and
     * a row with a quantity selector and the bag product's price. Cart and product come from two
     * flows on viewModel, collected into state on each composition. The selector's two callbacks
     * are CheckoutLambda objects built with viewModel and cartState for kind 1, and viewModel and
     * productState for kind 2.
     */
    public static final void showBagsSection(float spacing, int $changed, Composer $composer,
                                             CheckoutViewModel viewModel) {
        ComposerImpl $composer2 = ComposerImpl.of($composer);
        $composer2.f0(23926991);
        MutableState cartState = ComposeStateHelper.collectState(viewModel.cart, $composer2);
        MutableState productState = ComposeStateHelper.collectState(viewModel.product, $composer2);
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        Modifier collected = androidx.compose.foundation.layout.a_2.o(
                androidx.compose.foundation.a_2.e(modifierCompanion, AppColors.sectionBackground), spacing);
        $composer2.e0(-483455358);
        MeasurePolicy measurePolicy = ColumnHelpers.columnMeasurePolicy(Arrangements.top, AlignmentTokens.start,
                $composer2);
        $composer2.e0(-1323940314);
        int compositeKeyColumn = $composer2.N;
        CompositionLocalMap columnLocals = $composer2.q();
        LayoutNodeCompanion.INSTANCE.getClass();
        LayoutNodeBlock factory = LayoutNodeSetters.constructor;
        r1.d_2 composableBlock30 = androidx.compose.ui.layout.a_2.m(collected);
        boolean hasApplier = $composer2.a instanceof Applier;
        if (!hasApplier) {
            ComposableFactory.throwInvalidApplier();
            throw null;
        }
        $composer2.h0();
        if ($composer2.M) {
            $composer2.p(factory);
        } else {
            $composer2.s0();
        }
        SetterBlock setMeasurePolicy = LayoutNodeSetters.setMeasurePolicy;
        ComposeSetter.set($composer2, measurePolicy, setMeasurePolicy);
        SetterBlock setCompositionLocals = LayoutNodeSetters.setCompositionLocals;
        ComposeSetter.set($composer2, columnLocals, setCompositionLocals);
        SetterBlock setUpdate = LayoutNodeSetters.setCompositeKeyHash;
        if ($composer2.M || !Intrinsics.e($composer2.G(), compositeKeyColumn)) {
            ComposerUpdate.update(compositeKeyColumn, $composer2, compositeKeyColumn, setUpdate);
        }
        GroupHelpers.startContent(0, composableBlock30, new ComposeContentWrapper($composer2), $composer2, 2058660585);
        MaterialText.text("POSER", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                AppTypography.captionStyle, $composer2, 6, 1572864, 65534);
        float bottomPadding = 10;
        int spacingMedium = SpacingTokens.Medium;
        MaterialText.text("Hvor mange poser trenger du?",
                androidx.compose.foundation.layout.a_2.s(modifierCompanion, 0.0F, 0.0F, 0.0F, bottomPadding, 7), 0L,
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 54, 0, 131068);
        HorizontalOrVerticalArrangement arrangement = Arrangements.spaceAround;
        VerticalAlignment alignmentStrategy = AlignmentTokens.centerVertically;
        $composer2.e0(693286680);
        MeasurePolicy measurePolicy2 = RowHelpers.rowMeasurePolicy(arrangement, alignmentStrategy, $composer2);
        $composer2.e0(-1323940314);
        int compositeKeyRow = $composer2.N;
        CompositionLocalMap rowLocals = $composer2.q();
        r1.d_2 composableBlock31 = androidx.compose.ui.layout.a_2.m(modifierCompanion);
        if (!hasApplier) {
            ComposableFactory.throwInvalidApplier();
            throw null;
        }
        $composer2.h0();
        if ($composer2.M) {
            $composer2.p(factory);
        } else {
            $composer2.s0();
        }
        ComposeSetter.set($composer2, measurePolicy2, setMeasurePolicy);
        ComposeSetter.set($composer2, rowLocals, setCompositionLocals);
        if ($composer2.M || !Intrinsics.e($composer2.G(), compositeKeyRow)) {
            ComposerUpdate.update(compositeKeyRow, $composer2, compositeKeyRow, setUpdate);
        }
        composableBlock31.invoke(new ComposeContentWrapper($composer2), $composer2, 0);
        $composer2.e0(2058660585);
        // The cart's plastic-bags entry is dereferenced without a check, so it must be non-null
        // whenever this section composes.
        ViewHelpersKt.QuantitySelector(((Cart) cartState.getValue()).getPlasticBagsEntry().getQuantity(),
                new CheckoutLambda(viewModel, cartState, 1), FaceView.Back,
                new CheckoutLambda(viewModel, productState, 2), $composer2, 384, 0);
        androidx.compose.foundation.layout.a_2.c(RowWeight.weight(1.0F), $composer2, 0);
        // The collected product must be a non-null Product; a null price or formatted value shows
        // an empty string so the layout keeps its place.
        Price price = ((Product) productState.getValue()).getPrice();
        String formattedValue;
        if (price == null || (formattedValue = price.getFormattedValue()) == null) {
            formattedValue = "";
        }
        Modifier modifierPaddingVertical = androidx.compose.foundation.layout.a_2.q(modifierCompanion, bottomPadding,
                0.0F, 2);
        TextStyle priceStyle = AppTypography.baseTypography.priceStyle;
        androidx.compose.ui.text.font.FontWeight strong = FontWeights.strong;
        MaterialText.text(formattedValue, modifierPaddingVertical, 0L, 0L, null, strong, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, priceStyle, $composer2, 196656, 0, 65500);
        GroupHelpers.endGroups($composer2, false, true, false, false);
        $composer2.v(false);
        $composer2.v(true);
        $composer2.v(false);
        $composer2.v(false);
        RecomposeScope scope = $composer2.x();
        if (scope != null) {
            scope.b(new ThemedDividerContent(viewModel, spacing, $changed));
        }
    }

    /**
     * Appends element to builder the way a join step does: through transform when one is given,
     * otherwise as a CharSequence for null and text, as a single char for a Character, and as
     * String.valueOf for anything else. A null element goes through Appendable.append with a null
     * CharSequence, which for a StringBuilder appends "null". IOException is declared because
     * Appendable.append declares it; a StringBuilder target does not throw it.
     */
    public static final void appendElement(StringBuilder builder, Object element, OneArgFunction transform)
            throws IOException {
        if (transform != null) {
            ((Appendable) builder).append((CharSequence) transform.invoke(element));
        } else if (element == null ? true : element instanceof CharSequence) {
            ((Appendable) builder).append((CharSequence) element);
        } else if (element instanceof Character) {
            ((Appendable) builder).append(((Character) element).charValue());
        } else {
            ((Appendable) builder).append((CharSequence) String.valueOf(element));
        }
    }

    // Parses an IPv6 literal in input[pos, limit); returns null when it is malformed.
    public static final InetAddress decodeIpv6(int pos, int limit, String input) {
        try {
            // address collects bytes in network order, b is the next byte to write, compress is
            // the byte index where "::" stands, and groupOffset marks where the current group's
            // characters start.
            byte[] address = new byte[16];
            int compress = -1;
            int groupOffset = -1;
            int b = 0;
            while (pos < limit) {
                // A ninth group, or one more after a "::" that already used its share, has no room
                // in 16 bytes and rejects the input.
                if (b == 16) {
                    return null;
                }
                int afterColons = pos + 2;
                // "::" counts as one zero group by advancing b by 2, so an input with eight
                // explicit groups plus "::" overflows and is rejected. A second "::" is also
                // rejected. When "::" ends the input, as in "1::", its position is recorded and
                // parsing stops.
                if (afterColons <= limit && StringHelpers.startsWithAt(input, "::", pos, false)) {
                    if (compress != -1) {
                        return null;
                    }
                    b += 2;
                    if (afterColons == limit) {
                        compress = b;
                        break;
                    }
                    compress = b;
                    groupOffset = afterColons;
                } else {
                    // Between groups exactly one colon is skipped; at the very start nothing is
                    // skipped, so an input starting with a single ":" fails as an empty hex group.
                    if (b != 0) {
                        if (!StringHelpers.startsWithAt(input, ":", pos, false)) {
                            if (StringHelpers.startsWithAt(input, ".", pos, false)) {
                                // Embedded IPv4 address in the last 32 bits.
                                int addressOffset = b - 2;
                                // The characters before the dot were already parsed as a hex
                                // group, so writing restarts two bytes back and the same
                                // characters are read again as the first decimal octet, from
                                // groupOffset.
                                int index = addressOffset;
                                int decoded;
                                octets: while (true) {
                                    invalid: {
                                        // The loop stops with success only when the input ends
                                        // exactly after the fourth octet; more than four octets, a
                                        // missing dot between octets, or reaching byte 16 early
                                        // rejects the input.
                                        if (groupOffset < limit) {
                                            if (index != 16) {
                                                if (index != addressOffset) {
                                                    if (input.charAt(groupOffset) != '.') {
                                                        break invalid;
                                                    }
                                                    groupOffset++;
                                                }
                                                int octet = 0;
                                                int i = groupOffset;
                                                while (true) {
                                                    if (i < limit) {
                                                        char c = input.charAt(i);
                                                        // A leading zero may not be followed by another
                                                        // digit, so "01" is rejected while "0" and "10"
                                                        // pass; a running value above 255 is rejected as
                                                        // soon as it exceeds.
                                                        if (Intrinsics.o(c, 48) >= 0 && Intrinsics.o(c, 57) <= 0) {
                                                            if (octet == 0 && groupOffset != i) {
                                                                break;
                                                            }
                                                            octet = octet * 10 + c - 48;
                                                            if (octet > 255) {
                                                                break;
                                                            }
                                                            i++;
                                                            continue;
                                                        }
                                                    }
                                                    // A dot with no digits after it, as in "1..2" or a
                                                    // trailing ".", gives an empty octet and rejects the
                                                    // input.
                                                    if (i - groupOffset == 0) {
                                                        break;
                                                    }
                                                    address[index] = (byte) octet;
                                                    index++;
                                                    groupOffset = i;
                                                    continue octets;
                                                }
                                            }
                                        } else if (index == addressOffset + 4) {
                                            decoded = 1;
                                            break;
                                        }
                                    }
                                    decoded = 0;
                                    break;
                                }
                                if (decoded == 0) {
                                    return null;
                                }
                                // The four octets take bytes addressOffset to addressOffset + 3; b
                                // was addressOffset + 2 after the rewound hex group, so adding 2
                                // leaves it just past them, and the outer loop ends.
                                b += 2;
                                break;
                            }
                            // Any character other than ":" or "." after a group, such as "g" or
                            // "%", rejects the input.
                            return null;
                        }
                        pos++;
                    }
                    groupOffset = pos;
                }
                pos = groupOffset;
                int value = 0;
                // Hex digits are read until the first non-hex character or the limit; the value is
                // built four bits at a time, so "fe80" gives 0xfe80.
                for (; pos < limit; pos++) {
                    int hexDigit = HostUtil.parseHexDigit(input.charAt(pos));
                    if (hexDigit == -1) {
                        break;
                    }
                    value = (value << 4) + hexDigit;
                }
                int groupLength = pos - groupOffset;
                // An empty group, from a trailing single colon, or one longer than four digits,
                // which could not fit 16 bits, rejects the input.
                if (groupLength == 0 || groupLength > 4) {
                    return null;
                }
                int next = b + 1;
                // Each group is stored big-endian: 0xfe80 becomes the bytes 0xfe and 0x80 at b and
                // b + 1.
                address[b] = (byte) (value >>> 8 & 0xff);
                b = next + 1;
                address[next] = (byte) (value & 0xff);
            }
            // Fewer than 16 bytes is valid only with "::". Worked case for "::1": b ends at 4 and
            // compress at 2, so the 2 bytes after compress move to 14 and 15, and bytes 2 to 13
            // are zeroed, giving fifteen zeros and then 1.
            if (b != 16) {
                if (compress == -1) {
                    return null;
                }
                int tail = b - compress;
                // System.arraycopy handles overlapping source and destination ranges correctly,
                // which the shift to the end of the array relies on.
                System.arraycopy(address, compress, address, 16 - tail, tail);
                Arrays.fill(address, compress, 16 - b + compress, (byte) 0);
            }
            return InetAddress.getByAddress(address);
        } catch (Throwable thrown) {
            // getByAddress declares UnknownHostException; rethrow passes any throwable out
            // unchanged without wrapping it or declaring it.
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the last value reached by stepping from start toward end by step without passing
     * end, using remainders so the difference end minus start is never computed and cannot
     * overflow. Worked case: start 0, end 10, step 3 gives remainders 1 and 0, a difference of 1,
     * and a result of 9, the last of 0, 3, 6, 9. When start 1 and end 10, the difference is 0 and
     * 10 is returned.
     */
    public static final int getProgressionLastElement(int start, int end, int step) {
        if (step > 0) {
            if (start < end) {
                int endMod = end % step;
                int endRem = endMod < 0 ? endMod + step : endMod;
                int startMod = start % step;
                int diff = (endRem - (startMod < 0 ? startMod + step : startMod)) % step;
                end -= diff < 0 ? diff + step : diff;
            }
        } else {
            if (step >= 0) {
                // A zero step cannot make progress, so it is rejected; every other step is either
                // positive or handled in the negative branch.
                throw new IllegalArgumentException("Step is zero.");
            }
            // For a descending range the roles swap. Worked case: start 10, end 0, step -3 gives
            // remainders 1 and 0, a difference of 1, and a result of 1, the last of 10, 7, 4, 1.
            // Ranges that are already empty are returned unchanged.
            if (start > end) {
                int positiveStep = -step;
                int startMod = start % positiveStep;
                int startRem = startMod < 0 ? startMod + positiveStep : startMod;
                int endMod = end % positiveStep;
                int diff = (startRem - (endMod < 0 ? endMod + positiveStep : endMod)) % positiveStep;
                end += diff < 0 ? diff + positiveStep : diff;
            }
        }
        return end;
    }

    /**
     * Routes a coroutine failure to the CoroutineExceptionHandler in context when there is one,
     * and otherwise to ComposeScreensKt2.handleUncaughtException. If looking up or running the
     * handler throws something other than the original exception, that new throwable becomes the
     * cause of a RuntimeException with the original added as suppressed, and the wrapper is routed
     * to the fallback instead.
     */
    public static final void handleCoroutineException(CoroutineContext context, Throwable exception) {
        try {
            CoroutineExceptionHandler handler = (CoroutineExceptionHandler) context.get(RuntimeConstants.EXCEPTION_HANDLER_KEY);
            if (handler != null) {
                handler.handleException(context, exception);
                return;
            }
        } catch (Throwable handlerException) {
            // When the handler rethrows the very exception it was given, no wrapper is made and
            // the original goes to the fallback as it is.
            if (exception != handlerException) {
                RuntimeException wrapped = new RuntimeException("Exception while trying to handle coroutine exception",
                        handlerException);
                ExceptionMessages.addSuppressed(wrapped, exception);
                exception = wrapped;
            }
            ComposeScreensKt2.handleUncaughtException(context, exception);
            return;
        }
        ComposeScreensKt2.handleUncaughtException(context, exception);
    }

    /**
     * Returns Collections.singleton of element: an immutable one-element set that may hold null.
     */
    public static final Set singletonSetOf(Object element) {
        Set set = Collections.singleton(element);
        Intrinsics.l("singleton(...)", set);
        return set;
    }

    /**
     * Builds a set from the arguments: none give EmptySet.INSTANCE, one gives an immutable
     * singleton, and two or more give a LinkedHashSet that keeps first-seen order and drops
     * duplicates. The capacity comes from CollectionCapacity.mapCapacity of the argument count,
     * and duplicates only shrink the result, so setOf("a", "a", "b") has two elements in the order
     * a, b.
     */
    public static final Set setOf(Object... elements) {
        int length = elements.length;
        Set set = EmptySet.INSTANCE;
        if (length > 0) {
            int count = elements.length;
            if (count != 0) {
                int i = 0;
                if (count != 1) {
                    set = new LinkedHashSet<>(CollectionCapacity.mapCapacity(elements.length));
                    int size = elements.length;
                    for (; i < size; i++) {
                        set.add(elements[i]);
                    }
                } else {
                    set = singletonSetOf(elements[0]);
                }
            }
        }
        return set;
    }

    /**
     * Runs block in the calling thread with receiver and coroutine, then completes coroutine with
     * the result unless the block suspended. A throw from the block is turned into a
     * CompletedExceptionally and completes the coroutine the same way.
     */
    public static final Object startUndispatchedOrReturn(CoroutineScopeImpl coroutine, CoroutineScopeImpl receiver,
                                                         TwoArgFunction block) {
        try {
            Object result;
            try {
                // FunctionArity.beforeCheckcast is called with 2 before the two-argument invoke
                // that follows.
                FunctionArity.beforeCheckcast(2, block);
                result = block.invoke(receiver, coroutine);
            } catch (Throwable e) {
                result = new CompletedExceptionally(e, false);
            }
            Object suspended = SuspendMarker.COROUTINE_SUSPENDED;
            // When the block suspended, COROUTINE_SUSPENDED is returned as is and completion
            // happens later through the continuation.
            if (result != suspended) {
                Object state = coroutine.makeCompletingOnce(result);
                // If makeCompletingOnce reports that children are still running, the marker stays
                // COROUTINE_SUSPENDED and the caller treats the call as suspended.
                if (state != CompletionStates.COMPLETING_WAITING_CHILDREN) {
                    if (state instanceof CompletedExceptionally) {
                        // An exceptional final state is thrown to the caller directly; a normal
                        // one is unboxed by CompletionStates.unboxState and returned.
                        throw ((CompletedExceptionally) state).cause;
                    }
                    suspended = CompletionStates.unboxState(state);
                }
            }
            return suspended;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns a host in canonical form, or null when it is invalid. A host with any colon is
     * treated as an IPv6 literal, optionally bracketed, and rewritten in lowercase hex with the
     * longest zero run collapsed, or in dotted form when it is IPv4-mapped. Any other host is
     * converted with IDN.toASCII, lowercased with Locale.US and checked for forbidden characters.
     */
    public static final String toCanonicalHost(String host) {
        Intrinsics.m("<this>", host);
        boolean hasColon = StringHelpers.contains(host, ":");
        int index = 0;
        String invalid = null;
        int longestRunOffset = -1;
        if (hasColon) {
            InetAddress inetAddress;
            // Only a pair of brackets around the whole string is stripped; an unmatched "[" is
            // left in place and fails as a non-hex character.
            if (StringHelpers.startsWith(host, "[", false) && StringHelpers.endsWith(host, "]", false)) {
                inetAddress = decodeIpv6(1, host.length() - 1, host);
            } else {
                inetAddress = decodeIpv6(0, host.length(), host);
            }
            if (inetAddress == null) {
                return null;
            }
            byte[] address = inetAddress.getAddress();
            if (address.length == 16) {
                // Find the longest run of zero groups to collapse into "::".
                int longestRunLength = 0;
                int runEnd;
                // Runs of zero groups are measured in bytes from each group boundary, and the scan
                // continues two bytes past the end of each run.
                for (int runStart = 0; runStart < address.length; runStart = runEnd + 2) {
                    for (runEnd = runStart; runEnd < 16 && address[runEnd] == 0 && address[runEnd + 1] == 0;
                         runEnd += 2) {
                    }
                    int runLength = runEnd - runStart;
                    // A run must cover at least two groups, 4 bytes, to be collapsed, and the
                    // strict comparison keeps the first of equal runs. For 2001:db8:0:0:1:0:0:1
                    // both zero runs span 4 bytes, so the one at byte 4 is chosen.
                    if (runLength > longestRunLength && runLength >= 4) {
                        longestRunOffset = runStart;
                        longestRunLength = runLength;
                    }
                }
                TextBuffer buffer = new TextBuffer();
                while (index < address.length) {
                    // The run writes one ":" and the next group's own leading ":" makes "::"; a
                    // run reaching byte 16 writes the second ":" itself. An all-zero address
                    // therefore becomes "::", and 0:0:0:0:0:0:0:1 becomes "::" followed by
                    // writeHex of 1.
                    if (index == longestRunOffset) {
                        buffer.writeByte(58);
                        index += longestRunLength;
                        if (index == 16) {
                            buffer.writeByte(58);
                        }
                        continue;
                    }
                    if (index > 0) {
                        buffer.writeByte(58);
                    }
                    byte high = address[index];
                    byte[] hexDigits = HostUtil.hexDigits;
                    buffer.writeHex((high & 0xff) << 8 | address[index + 1] & 0xff);
                    index += 2;
                }
                return buffer.readUtf8();
            }
            if (address.length != 4) {
                throw new AssertionError("Invalid IPv6 address: '" + host + "'");
            }
            return inetAddress.getHostAddress();
        }
        try {
            // IDN.toASCII throws IllegalArgumentException for labels it cannot convert; the catch
            // below turns that into a null result.
            String ascii = IDN.toASCII(host);
            Intrinsics.l("toASCII(host)", ascii);
            Locale locale = Locale.US;
            Intrinsics.l("US", locale);
            String lower = ascii.toLowerCase(locale);
            Intrinsics.l("this as java.lang.String).toLowerCase(locale)", lower);
            // An empty host after conversion is rejected.
            if ((lower.length() == 0 ? 1 : 0) != 0) {
                return null;
            }
            int length = lower.length();
            for (int i = 0; i < length; i++) {
                char c = lower.charAt(i);
                // Control characters up to 31, DEL and anything above it, and the characters in "
                // #%/:?@[\]" all make the host invalid; the first hit stops the scan.
                if (Intrinsics.o(c, 31) <= 0 || Intrinsics.o(c, 127) >= 0
                        || StringHelpers.indexOf(" #%/:?@[\\]", c, 0, false, 6) != -1) {
                    // Marks the host as containing an invalid character.
                    index = 1;
                    break;
                }
            }
            // index is reused as a flag here: any nonzero value means a forbidden character was
            // found.
            if (index != 0) {
                return invalid;
            }
            return lower;
        } catch (IllegalArgumentException e) {
        }
        return invalid;
    }

    /**
     * Removes the smallest common indentation from every line and drops a blank first or last
     * line. Worked case: "\n    a\n      b\n" splits into an empty line, "    a", "      b" and an
     * empty line; the non-blank indents are 4 and 6, so 4 is removed, giving "a" and "  b", which
     * are then joined. Blank lines in the middle are kept but lose up to the same indentation.
     */
    public static final String trimIndent(String text) {
        Intrinsics.m("<this>", text);
        List lines = StringHelpers.lines(text);
        Iterable lineIterable = (Iterable) lines;
        ArrayList nonBlank = new ArrayList<>();
        for (Object line : lineIterable) {
            // Blank lines do not take part in the minimum, so an empty line between indented lines
            // does not force the indentation to zero.
            if (!StringHelpers.isBlank((String) line)) {
                nonBlank.add(line);
            }
        }
        ArrayList indents = new ArrayList<>(IterableHelpers.collectionSizeOrDefault(nonBlank));
        Iterator iterator = nonBlank.iterator();
        while (true) {
            boolean hasNext = iterator.hasNext();
            int indent = 0;
            if (!hasNext) {
                break;
            }
            String line = (String) iterator.next();
            int length = line.length();
            while (true) {
                if (indent >= length) {
                    indent = -1;
                    break;
                }
                if (!ViewHelpersKt.isWhitespaceOrSpace(line.charAt(indent))) {
                    break;
                }
                indent++;
            }
            // A line made only of whitespace counts its whole length as indentation.
            if (indent == -1) {
                indent = line.length();
            }
            indents.add(Integer.valueOf(indent));
        }
        Iterator indentIterator = indents.iterator();
        Comparable smallest;
        if (!indentIterator.hasNext()) {
            smallest = null;
        } else {
            smallest = (Comparable) indentIterator.next();
            while (indentIterator.hasNext()) {
                Comparable candidate = (Comparable) indentIterator.next();
                if (smallest.compareTo(candidate) > 0) {
                    smallest = candidate;
                }
            }
        }
        Integer minIndentValue = (Integer) smallest;
        int minIndent;
        // With no non-blank lines the minimum is 0, so nothing is removed apart from the blank
        // first and last lines.
        if (minIndentValue != null) {
            minIndent = minIndentValue;
        } else {
            minIndent = 0;
        }
        int textLength = text.length();
        int capacity = lines.size() * 0 + textLength;
        OneArgFunction indentAdder = IdentityFunction.INSTANCE;
        int lastIndex = ViewHelpersKt.lastPosition(lines);
        ArrayList result = new ArrayList<>();
        int index = 0;
        for (Object element : lineIterable) {
            int nextIndex = index + 1;
            if (index < 0) {
                ViewHelpersKt.throwIndexOverflow();
                throw null;
            }
            String line = (String) element;
            // A blank line is dropped only when it is the first or the last one; any other line
            // keeps its place.
            if (index != 0 && index != lastIndex || !StringHelpers.isBlank(line)) {
                Intrinsics.m("<this>", line);
                if ((minIndent >= 0 ? 1 : 0) == 0) {
                    String message = StringConcat.concat("Requested character count ", minIndent,
                            " is less than zero.");
                    throw new IllegalArgumentException(message.toString());
                }
                int dropCount = line.length();
                // The cut is never longer than the line itself, so a short blank line in the
                // middle becomes empty instead of failing.
                if (minIndent <= dropCount) {
                    dropCount = minIndent;
                }
                String dropped = line.substring(dropCount);
                Intrinsics.l("substring(...)", dropped);
                String transformed = (String) indentAdder.invoke(dropped);
                if (transformed != null) {
                    line = transformed;
                }
            } else {
                line = null;
            }
            if (line != null) {
                result.add(line);
            }
            index = nextIndex;
        }
        StringBuilder builder = new StringBuilder(capacity);
        // The kept lines are joined by CollectionHelpers.joinTo with the mask 124 into a builder
        // sized to the original text length.
        CollectionHelpers.joinTo(result, builder, null, 124);
        String joined = builder.toString();
        Intrinsics.l("toString(...)", joined);
        return joined;
    }

    /**
     * Strips a margin marked by "|": a line whose first non-whitespace character is "|" loses
     * everything up to and including that character, while other lines are kept unchanged. A blank
     * first or last line is dropped. Worked case: "  |a\n  b" gives "a" and "  b".
     */
    public static String trimMargin(String text) {
        Intrinsics.m("<this>", text);
        // The margin prefix is the fixed "|", which is not blank, so this check passes.
        if (StringHelpers.isBlank("|")) {
            throw new IllegalArgumentException("marginPrefix must be non-blank string.".toString());
        }
        List lines = StringHelpers.lines(text);
        int textLength = text.length();
        int capacity = lines.size() * 0 + textLength;
        OneArgFunction indentAdder = IdentityFunction.INSTANCE;
        int lastIndex = ViewHelpersKt.lastPosition(lines);
        Iterable lineIterable = (Iterable) lines;
        ArrayList result = new ArrayList<>();
        Iterator iterator = lineIterable.iterator();
        int index = 0;
        while (true) {
            boolean hasNext = iterator.hasNext();
            String stripped = null;
            if (!hasNext) {
                break;
            }
            Object element = iterator.next();
            int nextIndex = index + 1;
            if (index < 0) {
                ViewHelpersKt.throwIndexOverflow();
                throw null;
            }
            String line = (String) element;
            // Only the first and last lines can be dropped for being blank; a blank line in the
            // middle has no "|" and stays as it is.
            if (index != 0 && index != lastIndex || !StringHelpers.isBlank(line)) {
                int length = line.length();
                int firstNonWhitespace = 0;
                while (true) {
                    if (firstNonWhitespace >= length) {
                        firstNonWhitespace = -1;
                        break;
                    }
                    if (!ViewHelpersKt.isWhitespaceOrSpace(line.charAt(firstNonWhitespace))) {
                        break;
                    }
                    firstNonWhitespace++;
                }
                // Whitespace before the bar is removed with it, and text after the bar, including
                // spaces, is kept, so "   | x" becomes " x".
                if (firstNonWhitespace != -1 && StringHelpers.startsWithAt(line, "|", firstNonWhitespace, false)) {
                    stripped = line.substring("|".length() + firstNonWhitespace);
                    Intrinsics.l("substring(...)", stripped);
                }
                if (stripped == null || (stripped = (String) indentAdder.invoke(stripped)) == null) {
                    stripped = line;
                }
            }
            if (stripped != null) {
                result.add(stripped);
            }
            index = nextIndex;
        }
        StringBuilder builder = new StringBuilder(capacity);
        CollectionHelpers.joinTo(result, builder, null, 124);
        String joined = builder.toString();
        Intrinsics.l("toString(...)", joined);
        return joined;
    }

    /**
     * Returns the shared loader thread's context class loader, computing it once. The method is
     * synchronized on the class, so concurrent first calls share one lookup; a null result is
     * retried on the next call.
     */
    public static synchronized ClassLoader getDynamiteClassLoader() {
        if (cachedClassLoader == null) {
            cachedClassLoader = loadContextClassLoader();
        }
        return cachedClassLoader;
    }

    /**
     * Throws the given throwable unchanged while the compiler treats it as unchecked: the cast to
     * T is erased, so no ClassCastException can occur. The RuntimeException return type lets
     * callers write throw rethrow(t) so their own code paths end in a throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** The restart lambda of showTotal: calls it again with the captured total. */
    public static final class TotalLambda implements kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit> {
        /**
         * The caller's original flags; invoke ORs in 1 and passes the result through
         * updateChangedFlags before calling showTotal.
         */
        private final int changed;
        private final int kind;
        private final Total total;

        public TotalLambda(int changed, int kind, Total total) {
            this.changed = changed;
            this.kind = kind;
            this.total = total;
        }

        @Override
        public kotlin.Unit invoke(Composer composer, Integer ignored) {
            showTotal(this.total, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * The restart lambda of showDivider (built with colorRes, spacing, changed) and of showSpacer
     * (built with spacing, changed, defaults): calls it again with the captured arguments.
     */
    public static final class SlotRenderLambda implements kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit> {
        /**
         * True for the colorRes, spacing and changed constructor; invoke uses it to choose
         * showDivider over showSpacer.
         */
        private final boolean divider;
        private final int colorRes;
        private final float spacing;
        private final int changed;
        /**
         * The $default mask of showSpacer; the divider constructor sets it to 0 because
         * showDivider takes no mask.
         */
        private final int defaults;

        public SlotRenderLambda(int colorRes, float spacing, int changed) {
            this.divider = true;
            this.colorRes = colorRes;
            this.spacing = spacing;
            this.changed = changed;
            this.defaults = 0;
        }

        public SlotRenderLambda(float spacing, int changed, int defaults) {
            this.divider = false;
            this.colorRes = 0;
            this.spacing = spacing;
            this.changed = changed;
            this.defaults = defaults;
        }

        @Override
        public kotlin.Unit invoke(Composer composer, Integer ignored) {
            int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            if (this.divider) {
                // Arguments are placed in showDivider's own order, spacing then colorRes, even
                // though the constructor takes colorRes first.
                showDivider(this.spacing, this.colorRes, flags, composer);
            } else {
                showSpacer(this.spacing, flags, this.defaults, composer);
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * R8-merged restart lambda of two composables (kind picks which): 6 showIconLabel(label, icon,
     * contentDescription), 7 showOrderScreen(viewModel, onNavigateTo) with its defaults mask.
     */
    public static final class UpdateLambda implements kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit> {
        /**
         * Untyped slots whose meaning depends on the constructor: label, boxed icon and
         * contentDescription for the showIconLabel form, or view model, onNavigateTo and null for
         * the showOrderScreen form.
         */
        private final Object first;
        private final Object second;
        private final Object third;
        private final int changed;
        private final int defaults;
        private final int kind;

        public UpdateLambda(String label, int icon, String contentDescription, int changed, int kind) {
            this.first = label;
            this.second = icon;
            this.third = contentDescription;
            this.changed = changed;
            this.defaults = 0;
            this.kind = kind;
        }

        public UpdateLambda(CheckoutViewModel viewModel, OneArgFunction onNavigateTo, int changed, int defaults,
                            int kind) {
            this.first = viewModel;
            this.second = onNavigateTo;
            this.third = null;
            this.changed = changed;
            this.defaults = defaults;
            this.kind = kind;
        }

        @Override
        public kotlin.Unit invoke(Composer composer, Integer ignored) {
            int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            // Kind 6 goes to showIconLabel; every other kind, including 7, goes to showOrderScreen
            // together with the stored defaults mask.
            if (this.kind == 6) {
                // The cast to Integer unboxes to showIconLabel's int icon; the kind-6 constructor
                // always stores a boxed int in that slot.
                showIconLabel((String) this.first, (Integer) this.second, (String) this.third, composer, flags);
            } else {
                showOrderScreen((CheckoutViewModel) this.first, (OneArgFunction) this.second, composer, flags,
                        this.defaults);
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    /** The restart lambda of showSummaryItem: calls it again with the captured item and padding. */
    public static final class SummaryItemLambda implements kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit> {
        private final SummaryItem summaryItem;
        private final PaddingValues paddingValues;
        private final int changed;
        private final int kind;

        /**
         * The kind argument is kept in a field that invoke does not use; showSummaryItem is always
         * the call made.
         */
        public SummaryItemLambda(SummaryItem summaryItem, PaddingValues paddingValues, int changed, int kind) {
            this.summaryItem = summaryItem;
            this.paddingValues = paddingValues;
            this.changed = changed;
            this.kind = kind;
        }

        @Override
        public kotlin.Unit invoke(Composer composer, Integer ignored) {
            showSummaryItem(this.summaryItem, this.paddingValues, composer,
                    androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return kotlin.Unit.INSTANCE;
        }
    }

    /** The restart lambda of showPaymentOption: calls it again with the captured arguments. */
    public static final class PaymentOptionLambda implements kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit> {
        private final String label;
        private final boolean selected;
        private final ClickCallback onClick;
        /**
         * May be null, as for the second payment option, and is passed back unchanged so a rerun
         * draws no details panel.
         */
        private final ValuePair details;
        private final ClickCallback onNavigateToCardSelect;
        private final int changed;

        public PaymentOptionLambda(String label, boolean selected, ClickCallback onClick, ValuePair details,
                                   ClickCallback onNavigateToCardSelect, int changed) {
            this.label = label;
            this.selected = selected;
            this.onClick = onClick;
            this.details = details;
            this.onNavigateToCardSelect = onNavigateToCardSelect;
            this.changed = changed;
        }

        @Override
        public kotlin.Unit invoke(Composer composer, Integer ignored) {
            showPaymentOption(this.label, this.selected, this.onClick, this.details, this.onNavigateToCardSelect,
                    composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return kotlin.Unit.INSTANCE;
        }
    }

    /** The info message row: app.ui.product.ShopComposablesKt's InfoMessage under the name this file calls. */
    public static final class InfoMessage {
        private InfoMessage() {
        }

        /**
         * Forwards all seven arguments unchanged; the calls here pass 0.0 for the fourth argument
         * and 8 as the defaults mask.
         */
        public static void infoMessage(Modifier modifier, String text, int backgroundColor, double fontScale,
                                       Composer composer, int changed, int defaults) {
            app.ui.product.ShopComposablesKt.InfoMessage(modifier, text, backgroundColor, fontScale, composer, changed,
                    defaults);
        }
    }

    /**
     * The LaunchedEffect block of showPaymentOptions: app.checkout's CheckoutViewModel.collectState
     * (CollectState.kt), which keeps collecting the cart into selectedPayment until cancelled.
     */
    public static final class PaymentLoadContinuation implements kotlin.jvm.functions.Function2<Object, Object, Object> {
        private final CheckoutViewModel viewModel;
        private final MutableState selectedPayment;

        /**
         * The continuation argument is not kept; the continuation given to invoke is the one
         * passed on.
         */
        public PaymentLoadContinuation(CheckoutViewModel viewModel, MutableState selectedPayment,
                                       kotlin.coroutines.Continuation continuation) {
            this.viewModel = viewModel;
            this.selectedPayment = selectedPayment;
        }

        @Override
        public Object invoke(Object scope, Object continuation) {
            // The scope argument is ignored, and whatever collectState returns goes back to the
            // caller unchanged.
            return app.checkout.CollectStateKt.collectState(this.viewModel, this.selectedPayment,
                    (kotlin.coroutines.Continuation) continuation);
        }
    }

    /**
     * The LaunchedEffect block of showOrderScreen: app.checkout's CheckoutViewModel.loadPayment
     * (LoadPayment.kt), which loads what is missing and then collects the checkout events.
     */
    public static final class StateCollectContinuation implements kotlin.jvm.functions.Function2<Object, Object, Object> {
        private final CheckoutViewModel viewModel;
        private final OneArgFunction onNavigateTo;
        private final MutableState orderState;
        private final Context context;

        /**
         * As in PaymentLoadContinuation, the constructor's continuation is not kept and invoke
         * supplies the one that is used.
         */
        public StateCollectContinuation(CheckoutViewModel viewModel, OneArgFunction onNavigateTo,
                                        MutableState orderState, Context context,
                                        kotlin.coroutines.Continuation continuation) {
            this.viewModel = viewModel;
            this.onNavigateTo = onNavigateTo;
            this.orderState = orderState;
            this.context = context;
        }

        @Override
        public Object invoke(Object scope, Object continuation) {
            // All four captured values are passed on in the order loadPayment takes them, and its
            // result is returned unchanged.
            return app.checkout.LoadPaymentKt.loadPayment(this.viewModel, this.onNavigateTo, this.orderState,
                    this.context, (kotlin.coroutines.Continuation) continuation);
        }
    }
}
