/*
 * Bundles many small composable bodies into one two-argument function type, chosen by kind. Each
 * instance carries two untyped arguments, first and second, plus an int that is usually the
 * caller's changed mask and is read in other ways by some kinds. invoke measures a subcomposed
 * layout for kind 1 and hands every other kind to renderContent. renderContent either forwards to
 * a screen composable with the mask marked through updateChangedFlags, or builds the content
 * inline after a skip check. Kind 1 creates a kind 0 instance for its subcomposed slot, so those
 * two kinds work as a pair.
 */
package app.ui.layout;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.layout.LayoutKt;
import android.view.View;

import app.compose.ComposableFactory;
import app.compose.ComposerUpdate;
import androidx.compose.runtime.Applier;
import runtime.ComposeContentWrapper;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidedValue;
import app.compose.view.ComposeViewStrategy;
import app.cart.ui.ComposableBlock;
import app.functions.ClickCallback;
import app.functions.OneArgFunction;
import app.functions.ThreeArgFunction;
import app.functions.TwoArgFunction;
import kotlin.Unit;
import lambdas.LambdaBase;
import app.lifecycle.LifecycleScopes;
import app.lifecycle.ui.LifecycleContent;
import androidx.compose.ui.text.TextStyle;
import androidx.navigation.NavHostController;
import app.navigation.NavigationHelper;
import app.progress.AlignmentTokens;
import app.state.ValueHolder;
import app.theme.AppTypography;
import app.ui.animation.AnimationHelper;
import app.ui.animation.BundleUtils;
import app.ui.animation.NavHostHelper;
import app.ui.animation.StateSetter;
import app.ui.animation.Supplier2;
import app.groups.ComposeGroups;
import vector.SetterBlock;
import app.ui.compose2.ComposeScreensKt;
import app.ui.compose2.ComposeSetter;
import app.ui.compose2.FetchCartCoroutine;
import app.ui.compose2.ReceiptSupportKt;
import app.ui.compose2.ShopUiKt;
import app.ui.compose2.StickerComposables;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.Modifier;
import app.ui.modifier.ModifierCompanion;
import layout.VerticalArrangement;
import nodefactory.LayoutNodeBlock;
import androidx.compose.foundation.pager.PagerState;
import app.ui.product.ChangedFlagsKt;
import app.ui.product2.ProductStateHolder;
import app.ui.size.SizeKt;
import app.ui.support.LayoutNodeCompanion;
import app.ui.support.LayoutNodeSetters;
import androidx.compose.ui.unit.Constraints;
import tokens.SpacingTokens;
import app.ui.text.FontWeight;
import runtime.Intrinsics;
import app.cart.ui2.CartItemsKt;
import app.ui.util.ComposeResourceUtils;
import resources.ResourceHelpers;
import androidx.compose.material.Colors;
import app.verification.LocalsHolder;
import app.verification.MaterialText;
import app.verification.ScaffoldDefaults;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.ScaffoldState;
import app.verification.TextStyleBlock;
import androidx.compose.material.Typography;
import app.order.ui.OrderUiKt;
import barcode.BarcodeFormat;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import no.syvavex.android.R;
import no.syvavex.model.SummaryItem;
import no.syvavex.model.data.order.OrderEntry;
import no.syvavex.model.data.product.AvailabilityHolder;

public final class ScreenLambda extends LambdaBase implements TwoArgFunction {
    /**
     * Chooses the branch in invoke and renderContent; the constructors do not check it, so a value
     * without a case of its own reaches the default branch of renderContent.
     */
    public final int kind;
    /**
     * Mostly the caller's changed mask, but kind 20 compares it with the selected index, kind 22
     * uses it as a drawable id and kind 25 passes it as the first argument of InfoListContent.
     */
    public final int changed;
    /**
     * first and second hold the per-kind arguments; each branch casts them to the types it needs,
     * so a mismatched pair fails with ClassCastException only when that branch runs.
     */
    public final Object first;
    public final Object second;

    /**
     * Takes first typed as String, which matches the kinds that cast first to String, such as 20,
     * 22 and 24.
     */
    public ScreenLambda(int changed, int kind, Object second, String first) {
        super(2);
        this.kind = kind;
        this.changed = changed;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            // Kind 1 is a measure block: obj is the subcompose scope and obj2 the Constraints, and
            // it returns the measure result rather than Unit.
            case 1: {
                SubcomposeMeasureScope subcomposeScope = (SubcomposeMeasureScope) obj;
                // The constraints are packed into a long for the scope, and the subcompose scope
                // itself serves as the scope's density.
                long packedValue = ConstraintsHelper.packedValue((Constraints) obj2);
                Intrinsics.checkNotNullParameter("$this$SubcomposeLayout", subcomposeScope);
                BoxConstraintsScope boxScope = new BoxConstraintsScope(subcomposeScope, packedValue);
                // Subcomposes one slot keyed by Unit, whose content is a kind 0 ScreenLambda
                // holding the three-argument content from first and the new scope; using the same
                // key on every pass lets the slot be reused between measurements.
                List list = subcomposeScope.subcompose(unit, ComposableFactory.composableLambdaStatic(new ScreenLambda((ThreeArgFunction) this.first, boxScope, this.changed, 0), true, -1945019079));
                // The measured children are then laid out by the MeasurePolicy held in second.
                return ConstraintsHelper.measure((MeasurePolicy) this.second, subcomposeScope, list, obj2);
            }
            // Every kind other than 1 only unboxes the flags and calls renderContent; these cases
            // differ only in their label and all return Unit.
            case 19:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 0:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 2:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 3:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 4:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 5:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 6:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 7:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 8:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 9:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 10:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 11:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 12:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 13:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 14:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 15:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 16:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 17:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 18:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 20:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 21:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 22:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 23:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 24:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
            default:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
        }
    }

    /**
     * flags is read only by the inline branches, for their skip check; the call-through branches
     * use the stored changed value instead.
     */
    public final void renderContent(Composer composer, int flags) {
        int kind = this.kind;
        int changed = this.changed;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                // Skip rule shared by the inline kinds: when flags & 11 equals 2 (bit 1 set, bits
                // 0 and 3 clear) and the composer is skipping, the whole group is skipped; flags 2
                // can skip, while flags 3 or 10 never do.
                if ((flags & 11) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipCurrentGroup();
                        return;
                    }
                }
                ((ThreeArgFunction) first).invoke3((BoxConstraintsScope) second, composer, (changed >> 6) & 112);
                return;
            }
            case 2:
                // Call-through kinds like this one set the low bit of changed, pass it through
                // updateChangedFlags, and leave any skipping to the callee.
                NavigationHelper.showPagerControls((ClickCallback) first, (PagerState) second, composer, ChangedFlagsKt.updateChangedFlags(changed | 1));
                return;
            case 3:
                LifecycleScopes.collectInLifecycle((ClickCallback) first, (LifecycleContent) second, composer, ChangedFlagsKt.updateChangedFlags(changed | 1));
                return;
            case 4: {
                if ((flags & 11) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipCurrentGroup();
                        return;
                    }
                }
                ProductStateHolder holder = (ProductStateHolder) second;
                ValueHolder value = BundleUtils.rememberHolder(composer);
                // The remembered holder is written into holder.state before the content is
                // invoked, so the content always runs after that write.
                holder.state.setValue(value);
                ((ThreeArgFunction) first).invoke3(holder, composer, ((changed << 3) & 112) | 8);
                return;
            }
            case 5: {
                if ((flags & 11) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipCurrentGroup();
                        return;
                    }
                }
                TwoArgFunction content = (TwoArgFunction) first;
                // A null first shows the background on the Modifier in second; otherwise first is
                // the content. Each branch opens its own replaceable group with a distinct key, so
                // switching between null and non-null content swaps groups instead of reusing the
                // other branch's slots.
                if (content == null) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    impl.startReplaceableGroup(1275643833);
                    AnimationHelper.showBackground((Modifier) second, composer, (changed >> 3) & 14);
                    impl.endReplaceableGroup();
                } else {
                    ComposerImpl impl = (ComposerImpl) composer;
                    impl.startReplaceableGroup(1275643903);
                    content.invoke(composer, (changed >> 6) & 14);
                    impl.endReplaceableGroup();
                }
                return;
            }
            case 6:
                NavHostHelper.showNavHost((NavHostController) first, (List) second, composer, ChangedFlagsKt.updateChangedFlags(changed | 1));
                return;
            case 7:
                if ((flags & 11) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipCurrentGroup();
                        return;
                    }
                }
                // Provides the body1 style of the Typography in first around a TextStyleBlock,
                // built through composableLambda, that wraps the content in second.
                MaterialText.ProvideTextStyle(((Typography) first).getBody1(), ComposableFactory.composableLambda(composer, 181426554, new TextStyleBlock((TwoArgFunction) second, changed, 6)), composer, 48);
                return;
            case 8: {
                if ((flags & 11) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipCurrentGroup();
                        return;
                    }
                }
                ((ThreeArgFunction) first).invoke3(((ScaffoldState) second).getSnackbarHostState(), composer, (changed >> 9) & 112);
                return;
            }
            case 9:
                if ((flags & 11) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipCurrentGroup();
                        return;
                    }
                }
                // Provides the Colors in first as LocalColors for the content in second; bit 8 is
                // always set in the flags passed on.
                SizeKt.ProvideCompositionLocals(new ProvidedValue[]{androidx.compose.material.ColorsKt.getLocalColors().provides((Colors) first)}, (TwoArgFunction) second, composer, ((changed >> 15) & 112) | 8);
                return;
            case 10: {
                if ((flags & 11) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipCurrentGroup();
                        return;
                    }
                }
                ThreeArgFunction block = (ThreeArgFunction) first;
                PaddingValues scope = (PaddingValues) second;
                // The PaddingValues must be non-null before it is passed as the content's
                // receiver.
                Intrinsics.checkNotNull(scope);
                block.invoke3(scope, composer, (changed >> 3) & 112);
                return;
            }
            case 11: {
                if ((flags & 11) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipCurrentGroup();
                        return;
                    }
                }
                ((ThreeArgFunction) first).invoke3((List) second, composer, ((changed >> 9) & 112) | 8);
                return;
            }
            case 12:
                MaterialText.ProvideTextStyle((TextStyle) first, (TwoArgFunction) second, composer, ChangedFlagsKt.updateChangedFlags(changed | 1));
                return;
            case 13: {
                ProvidedValue[] values = (ProvidedValue[]) first;
                // Copies the provided values first, so the callee gets a new array rather than the
                // one this instance holds.
                SizeKt.ProvideCompositionLocals(Arrays.copyOf(values, values.length), (TwoArgFunction) second, composer, ChangedFlagsKt.updateChangedFlags(changed | 1));
                return;
            }
            case 14: {
                Intrinsics.checkNotNullParameter("nc", composer);
                ((androidx.compose.runtime.internal.ComposableLambda) first).invoke(second, composer, ChangedFlagsKt.updateChangedFlags(changed) | 1);
                return;
            }
            case 15:
                // The remaining call-throughs pass their two arguments straight on: 15 provides
                // Android locals for a View, 16 fetches cart entries, and 17 and 18 draw an order
                // entry's error and quantity rows.
                AndroidCompositionLocals.ProvideAndroidCompositionLocals((View) first, (TwoArgFunction) second, composer, ChangedFlagsKt.updateChangedFlags(changed | 1));
                return;
            case 16:
                FetchCartCoroutine.fetchEntries((List) first, (Collection) second, composer, ChangedFlagsKt.updateChangedFlags(changed | 1));
                return;
            case 17:
                CartItemsKt.ErrorMessageRow((OrderEntry) first, (ClickCallback) second, composer, ChangedFlagsKt.updateChangedFlags(changed | 1));
                return;
            case 18:
                CartItemsKt.QuantityPriceRow((OrderEntry) first, (OneArgFunction) second, composer, ChangedFlagsKt.updateChangedFlags(changed | 1));
                return;
            case 19: {
                if ((flags & 11) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipCurrentGroup();
                        return;
                    }
                }
                ClickCallback onClick = (ClickCallback) first;
                ComposerImpl impl = (ComposerImpl) composer;
                impl.startReplaceableGroup(1157296644);
                boolean onClickChanged = impl.changed(onClick);
                Object rememberedConfirm = impl.rememberedValue();
                Object empty = ComposeViewStrategy.Empty;
                // The confirm callback is remembered with onClick as its key: a new Supplier2 is
                // made only when onClick changes or the slot is empty, so an unchanged onClick
                // keeps the same instance across recompositions.
                if (onClickChanged || rememberedConfirm == empty) {
                    rememberedConfirm = new Supplier2(onClick, 10);
                    impl.updateRememberedValue(rememberedConfirm);
                }
                impl.endReplaceableGroup();
                ClickCallback onConfirm = (ClickCallback) rememberedConfirm;
                MutableState state = (MutableState) second;
                // The dismiss callback is remembered the same way, keyed on the state; both groups
                // share one key and are told apart by their position.
                impl.startReplaceableGroup(1157296644);
                boolean stateChanged = impl.changed(state);
                Object rememberedDismiss = impl.rememberedValue();
                if (stateChanged || rememberedDismiss == empty) {
                    rememberedDismiss = new StateSetter(state, 3);
                    impl.updateRememberedValue(rememberedDismiss);
                }
                impl.endReplaceableGroup();
                // Shows the confirm dialog for emptying the cart, with a fixed Norwegian title and
                // message and the two remembered callbacks.
                ShopUiKt.showConfirmDialog("Tømme handlekurv", "Vil du tømme handlekurven?", null, null, onConfirm, (ClickCallback) rememberedDismiss, impl, 54, 12);
                return;
            }
            case 20: {
                if ((flags & 11) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipCurrentGroup();
                        return;
                    }
                }
                TextStyle buttonFont = AppTypography.ButtonStyle;
                long textColor;
                // Here changed holds this label's index: when it equals the selected index read
                // from second the label uses full mint green, otherwise the 70 variant. For
                // example, selected 2 with changed 2 gives the full colour. Each colour lookup
                // runs in a group with its own key.
                if (StickerComposables.selectedIndex((MutableState) second) == changed) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    impl.startReplaceableGroup(-305839515);
                    textColor = ResourceHelpers.colorResource(R.color.vmp_mint_green, impl);
                    impl.endReplaceableGroup();
                } else {
                    ComposerImpl impl = (ComposerImpl) composer;
                    impl.startReplaceableGroup(-305839411);
                    textColor = ResourceHelpers.colorResource(R.color.vmp_mint_green_70, impl);
                    impl.endReplaceableGroup();
                }
                MaterialText.showText((String) first, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, buttonFont, composer, 0, 1572864, 65530);
                return;
            }
            case 21:
                StickerComposables.stickerRow((List) first, (OneArgFunction) second, composer, ChangedFlagsKt.updateChangedFlags(changed | 1));
                return;
            case 22: {
                if ((flags & 11) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipCurrentGroup();
                        return;
                    }
                }
                Modifier companion = Modifier.Companion;
                int spacing = SpacingTokens.medium;
                Modifier modifier = androidx.compose.foundation.layout.a_2.o(companion, 16);
                HorizontalAlignment verticalAlignment = AlignmentTokens.centerHorizontally;
                VerticalArrangement verticalArrangement = Arrangement.top;
                String firstText = (String) first;
                String secondText = (String) second;
                ComposerImpl impl = (ComposerImpl) composer;
                impl.startReplaceableGroup(-483455358);
                // Builds a column whose policy comes from Arrangement.top and
                // AlignmentTokens.centerHorizontally, then a reusable node that is created on
                // insert and reused otherwise.
                MeasurePolicy policy = ColumnHelpers.columnPolicy(verticalArrangement, verticalAlignment, impl);
                impl.startReplaceableGroup(-1323940314);
                int compositeKeyHash = impl.getCompoundKeyHash();
                CompositionLocalMap compositionContext = impl.getCurrentCompositionLocalMap();
                LayoutNodeCompanion.companion.getClass();
                LayoutNodeBlock constructor = LayoutNodeSetters.constructor;
                r1.d_2 composableBlock = androidx.compose.ui.layout.a_2.m(modifier);
                if (!(impl.getApplier() instanceof Applier)) {
                    ComposableFactory.throwApplierError();
                    throw null;
                }
                impl.startReusableNode();
                if (impl.getInserting()) {
                    impl.createNode(constructor);
                } else {
                    impl.useNode();
                }
                ComposeSetter.set(impl, policy, LayoutNodeSetters.setModifier);
                ComposeSetter.set(impl, compositionContext, LayoutNodeSetters.setDensity);
                SetterBlock setLayoutDirection = LayoutNodeSetters.setLayoutDirection;
                // The composite key hash is written only on insert or when it differs from the
                // remembered one.
                if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), compositeKeyHash)) {
                    ComposerUpdate.update(compositeKeyHash, impl, compositeKeyHash, setLayoutDirection);
                }
                // Runs the materialized modifier block with flags 0, then opens the group that
                // holds the column's children.
                composableBlock.invoke(new ComposeContentWrapper(impl), impl, 0);
                impl.startReplaceableGroup(2058660585);
                Modifier modifier1 = androidx.compose.foundation.layout.c_2.f(companion);
                // changed is used as the drawable id for the image, which has an empty content
                // description.
                ImageKt.Image(ComposeResourceUtils.painterResource(changed, impl), "", modifier1, null, ComposeViewStrategy.IconTint, 0.0f, null, impl, 25016, 104);
                float padding = 24;
                SpacerKt.Spacer(androidx.compose.foundation.layout.c_2.g(companion, padding), impl, 6);
                String title;
                // The title is upper-cased with Locale.ROOT so the result does not depend on the
                // device locale, which for example would change the capital of i under Turkish
                // rules.
                Intrinsics.checkNotNullExpressionValue("toUpperCase(...)", title = SizeKt.stringResource(R.string.smak_and_aroma_title, impl).toUpperCase(Locale.ROOT));
                TextStyle priceFont = AppTypography.PriceSmallStyle;
                MaterialText.showText(title, null, 0L, 0L, null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, priceFont, impl, 196608, 1572864, 65502);
                SpacerKt.Spacer(androidx.compose.foundation.layout.c_2.g(companion, 8), impl, 6);
                // A null first or second is shown as an empty string; the body text is 20 sp and
                // takes its style from the current LocalTextStyle.
                String body = firstText == null ? "" : firstText;
                TextStyle fontFamily = (TextStyle) impl.consume(LocalsHolder.LocalTextStyle);
                MaterialText.showText(body, null, 0L, ResourceHelpers.sp(20), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, fontFamily, impl, 3072, 0, 65526);
                SpacerKt.Spacer(androidx.compose.foundation.layout.c_2.g(companion, padding), impl, 6);
                MaterialText.showText(secondText == null ? "" : secondText, androidx.compose.foundation.a_2.m(companion, androidx.compose.foundation.a_2.k(impl)), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.ButtonSmallStyle, impl, 0, 1572864, 65532);
                // Closes the four groups opened above, innermost first: the children group, the
                // node, and the two replaceable groups.
                ComposeGroups.endGroups(impl, false, true, false, false);
                return;
            }
            case 23:
                ComposeScreensKt.showAvailability((AvailabilityHolder) first, (ClickCallback) second, composer, ChangedFlagsKt.updateChangedFlags(changed | 1));
                return;
            case 25:
                // Unlike the call-through kinds, this call passes a flags value of 0 rather than a
                // marked changed mask.
                app.ui.compose2.InfoListContentKt.InfoListContent(changed, (List) second, (kotlin.jvm.functions.Function0) first, composer, 0);
                return;
            case 24:
                ReceiptSupportKt.loyaltyBarcodeSection((String) first, (BarcodeFormat) second, composer, ChangedFlagsKt.updateChangedFlags(changed | 1));
                return;
            default:
                // Any other kind, including any value without a case of its own, shows first as a
                // summary item with the padding in second.
                OrderUiKt.showSummaryItem((SummaryItem) first, (layout.PaddingValues) second, composer, ChangedFlagsKt.updateChangedFlags(changed | 1));
                return;
        }
    }

    /**
     * General form: first and second are stored exactly as given.
     */
    public ScreenLambda(Object first, Object second, int changed, int kind) {
        super(2);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    /**
     * Same fields as the general form with the order of second and first swapped; the kind 0
     * instance built in invoke resolves to the general form because its second argument is a
     * BoxConstraintsScope.
     */
    public ScreenLambda(Object second, ThreeArgFunction threeArgFunction, int changed, int kind) {
        super(2);
        this.kind = kind;
        this.second = second;
        this.first = threeArgFunction;
        this.changed = changed;
    }

    /**
     * Fixes kind 25: showInfoList's themed body. changed holds the icon's drawable id, second the
     * infos and first the click action (may be null); the caller's flags are not kept.
     */
    public ScreenLambda(int iconId, int flags, List infos, kotlin.jvm.functions.Function0 onClick) {
        super(2);
        this.kind = 25;
        this.changed = iconId;
        this.second = infos;
        this.first = onClick;
    }

    /**
     * Builds kind 19, the empty-cart confirmation; state is stored in second, where that branch
     * uses it as the key of the remembered dismiss callback.
     */
    public ScreenLambda(ClickCallback onClick, int changed, androidx.compose.runtime.State state) {
        super(2);
        this.kind = 19;
        this.first = onClick;
        this.changed = changed;
        this.second = state;
    }
}
