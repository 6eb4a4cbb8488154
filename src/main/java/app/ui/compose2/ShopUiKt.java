/*
 * Composable UI functions for the shop screens: a cart entry list, an underlined text link, the
 * email verification screen, a flipping card with front and back content, a product price and
 * details row with a cart button, and a yes/no confirmation dialog, plus two helpers that test for
 * an empty segment sentinel. Each composable opens a restart group, works out which arguments
 * changed, then either skips or draws. It closes by registering a restart callback that re-invokes
 * it with the resolved arguments and the original flag words. Apart from the composer's remembered
 * slots, the functions share no state.
 */
package app.ui.compose2;

import android.os.Bundle;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.fragment.NavHostFragment;

import app.animation.AnimationContentLambda;
import app.animation.CartEntriesRecompose;
import app.animation.ExpandContentLambda;
import app.animation.GraphicsLayerFunction;
import app.animation2.AnimationHelpers;
import androidx.compose.animation.core.AnimationSpec;
import app.animation2.Easings;
import app.animation2.FloatVectorConverter;
import app.cart.ui2.CartEntriesContent;
import app.cart.ui2.CartSectionContent;
import app.cart.ui2.NoOpFragmentCallback;
import app.composables.ComposableFactory;
import app.composeview.ComposeViewStrategy;
import app.composition.ComposerUpdate;
import app.emailverification.EmailVerificationViewModel;
import app.functions.ClickCallback;
import app.functions.OneArgFunction;
import app.functions.TwoArgFunction;
import app.groups.ComposeGroups;
import runtime.Intrinsics;
import app.lambda.MultiLambda;
import app.logging.LoggerHolder;
import app.product.ui.CartModificationIgnorer;
import app.product.ui.EmptyAction;
import app.product.ui.ProductInfoRecompose;
import app.progress.AlignmentTokens;
import app.theme.AppTypography;
import app.ui.animation.Supplier2;
import app.ui.compose.ComposableCache;
import app.ui.compose.FaceView;
import app.ui.compose.Rotate180Layer;
import app.ui.layout.Arrangement;
import app.ui.layout.BoxHelper;
import app.ui.layout.ColumnHelpers;
import app.ui.layout.RowHelpers;
import app.ui.product2.FaceRecompose;
import app.ui.resources.UiResources;
import app.ui.snackbar.Logger2;
import app.ui.support.LayoutNodeSetters;
import app.verification.EmailVerificationContent;
import app.verification.MaterialText;
import app.verification.ScaffoldDefaults;
import androidx.compose.material.ScaffoldState;
import app.viewmodel.ViewModelStoreOwnerLocal;

import androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.internal.Segment;

import shape.ShapeHolder;

import no.syvavex.android.R;
import no.syvavex.model.data.order.Cart;
import no.syvavex.model.data.product.Price;
import no.syvavex.model.data.product.Product;
import no.syvavex.model.data.product.ValueWithFormattedValue;

/**
 * Has no instance state; every member is static.
 */
public abstract class ShopUiKt {

    /**
     * Draws the cart entry list inside the inverse theme, handing the cart, the editable flag and
     * the four callbacks to one content lambda. It computes no change flags and has no skip
     * branch, so its body runs each time this scope recomposes. Among the object arguments, only
     * cart has no null check here.
     */
    public static final void showCartEntries(Cart cart, OneArgFunction onDeleteEntry, TwoArgFunction onUpdateEntry, TwoArgFunction onSelect, OneArgFunction onMoveToList, boolean editable, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter("onDeleteEntry", onDeleteEntry);
        Intrinsics.checkNotNullParameter("onUpdateEntry", onUpdateEntry);
        Intrinsics.checkNotNullParameter("onMoveToList", onMoveToList);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-374544709);
        // Bit 8 of defaults marks onSelect as omitted, so a no-op callback stands in for it.
        if ((defaults & 8) != 0) {
            onSelect = NoOpFragmentCallback.INSTANCE;
        }
        // The content lambda is wrapped under its own group key so the composer can track and
        // restart it separately. The flag 6 tells the theme that its content argument needs no
        // change comparison.
        AppTypography.SyvavexThemeInverse(ComposableFactory.composableLambda(composerImpl, -1941770658, new CartEntriesContent(cart, (rc.c_2) onDeleteEntry, editable, (rc.e_2) onSelect, (rc.e_2) onUpdateEntry, (rc.c_2) onMoveToList)), composerImpl, 6);
        // endRestartGroup yields null when nothing in this scope can be restarted, so the callback
        // is only registered when a restart can actually happen.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The callback captures the resolved onSelect together with the unchanged defaults
            // word, so a restart applies the same default rule again.
            endRestartGroup.updateScope(new CartEntriesRecompose(cart, onDeleteEntry, onUpdateEntry, onSelect, onMoveToList, editable, changed, defaults));
        }
    }

    /**
     * Draws a clickable, underlined, medium-weight text using the caller's style. The change flags
     * let the whole body be skipped when every argument is reported unchanged.
     */
    public static final void showTextButton(Modifier modifier, String text, TextStyle style, ClickCallback onClick, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter("text", text);
        Intrinsics.checkNotNullParameter("style", style);
        Intrinsics.checkNotNullParameter("onClick", onClick);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1295713494);
        int dirty;
        // Each argument owns a three-bit slot in changed and dirty, starting at bit 1. A defaulted
        // modifier writes 6, an explicit one writes 4 if the composer sees a new value and 2 if
        // not, and a slot the caller already filled is kept as given.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.changed(text) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.changed(style) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 2048 : 1024;
        }
        // The mask 5851 keeps bit 0 and the low and high bits of each of the four slots. 1170
        // means every low bit is set and everything else in the mask is clear. For example, if
        // only text changed, its slot holds 32 instead of 16, the masked value becomes 1154, and
        // the text is redrawn.
        if ((dirty & 5851) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Defaults are applied only on the drawing path, because a skipped call never reads
            // the argument.
            if ((defaults & 1) != 0) {
                modifier = Modifier.Companion;
            }
            TextDecoration underline = TextDecoration.Companion.getUnderline();
            FontWeight medium = FontWeight.Companion.getMedium();
            // The padding wraps the caller's modifier before clickable is added, so the click
            // handler is attached to the padded modifier.
            Modifier padded = ComposeModifiers.padding(modifier, 0.0f, 8, 0.0f, 0.0f, 13);
            // The click wrapper is remembered and rebuilt only when onClick changes or the slot is
            // still unset. Recompositions with the same callback therefore hand clickable the same
            // instance.
            composerImpl.startReplaceableGroup(1157296644);
            boolean changed2 = composerImpl.changed(onClick);
            Object rememberedValue = composerImpl.rememberedValue();
            if (changed2 || rememberedValue == ComposeViewStrategy.Unset) {
                rememberedValue = new Supplier2(onClick, 12);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            composerImpl.endReplaceableGroup();
            // (dirty >> 3) & 14 moves the text slot (bits 4 to 6) into the first slot for Text.
            // (dirty << 12) & 3670016 moves the style slot (bits 7 to 9) to bits 19 to 21 of the
            // second flag word. With text unchanged, 16 shifts down to 2, which Text reads as
            // unchanged.
            MaterialText.Text(text, ComposeModifiers.clickable(padded, false, (ClickCallback) rememberedValue, 7), 0L, 0L, null, medium, null, 0L, underline, new ShapeHolder(3), 0L, 0, false, 0, 0, null, style, composerImpl, ((dirty >> 3) & 14) | 100859904, (dirty << 12) & 3670016, 64732);
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart callback captures the modifier after the default was applied.
            endRestartGroup.updateScope(new FaceRecompose(modifier, text, style, onClick, changed, defaults));
        }
    }

    /**
     * Shows the email verification screen: a full-size scaffold whose content receives the view
     * model and the remembered scaffold state. If the caller omits the view model, it is fetched
     * from the current view model store owner.
     */
    public static final void showMainScreen(EmailVerificationViewModel emailVerificationViewModel, Composer composer, int changed, int defaults) {
        EmailVerificationViewModel viewModel;
        int dirty;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-161816345);
        // Only the view model's slot is tracked. An omitted view model is recorded as 2,
        // unchanged, because its value comes from the owner rather than from the caller.
        if ((changed & 14) == 0) {
            int flag;
            if ((defaults & 1) == 0) {
                viewModel = emailVerificationViewModel;
                flag = composerImpl.changed(emailVerificationViewModel) ? 4 : 2;
            } else {
                viewModel = emailVerificationViewModel;
                flag = 2;
            }
            dirty = flag | changed;
        } else {
            viewModel = emailVerificationViewModel;
            dirty = changed;
        }
        // The mask 11 covers bit 0, the unchanged bit and the unstable bit of the one slot. A
        // value of exactly 2 is the only case that allows skipping.
        if ((dirty & 11) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Default values are resolved inside a dedicated defaults group, so the composer can
            // tell whether a later pass may reuse them.
            composerImpl.startDefaults();
            // When bit 0 of changed is set and the composer reports the defaults still valid, the
            // defaults group is skipped, and the view model stays as passed in.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 1) != 0) {
                    // -15 clears bits 1 to 3, the view model's slot, because its change state no
                    // longer describes a value the caller supplied.
                    dirty &= -15;
                }
            } else if ((defaults & 1) != 0) {
                composerImpl.startReplaceableGroup(1729797275);
                // A view model cannot be created without a store owner, so a missing owner fails
                // at once with an IllegalStateException instead of drawing.
                ViewModelStoreOwner current = ViewModelStoreOwnerLocal.current(composerImpl);
                if (current == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                }
                // Owners that provide a default factory also provide its creation extras; any
                // other owner gets the empty extras object.
                CreationExtras extras = current instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                ViewModel viewModel2 = ViewModelFactory.viewModel(EmailVerificationViewModel.class, current, extras, composerImpl);
                composerImpl.endReplaceableGroup();
                viewModel = (EmailVerificationViewModel) viewModel2;
                dirty &= -15;
            }
            composerImpl.endDefaults();
            // The scaffold state is created here and passed both to the scaffold and to the
            // content lambda, so both use the same instance.
            ScaffoldState rememberScaffoldState = ScaffoldDefaults.rememberScaffoldState(composerImpl);
            // dirty goes into the content lambda with the view model's slot already cleared
            // whenever a default was fetched.
            ScaffoldDefaults.Scaffold(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), rememberScaffoldState, null, null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, ComposableFactory.composableLambda(composerImpl, -1079347803, new EmailVerificationContent(viewModel, rememberScaffoldState, dirty, 2)), composerImpl, 6, 12582912, 131068);
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The callback captures the resolved view model, so a restart passes the instance
            // already in use rather than the original argument.
            endRestartGroup.updateScope((kotlin.jvm.functions.Function2) new CartSectionContent(viewModel, changed, defaults, 1));
        }
    }

    /**
     * Draws a card that animates its rotation toward faceView.targetRotation. It shows the first
     * content slot up to 90 degrees and the second, rotated half a turn, beyond that. Both content
     * slots default to cached composables.
     */
    public static final void showFaceAnimation(FaceView faceView, Modifier modifier, Function2 twoArgFunction, Function2 twoArgFunction2, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter("viewFace", faceView);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-252461867);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(faceView) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.changedInstance(twoArgFunction) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerImpl.changedInstance(twoArgFunction2) ? 2048 : 1024;
        }
        // The skip test works exactly as in showTextButton: all four slots must read unchanged,
        // with no force bit and no unstable marker.
        if ((5851 & dirty) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier companion = Modifier.Companion;
            if ((defaults & 2) != 0) {
                modifier = companion;
            }
            if ((defaults & 4) != 0) {
                twoArgFunction = ComposableCache.topBarComposable;
            }
            if ((defaults & 8) != 0) {
                twoArgFunction2 = ComposableCache.bottomBarComposable;
            }
            // A 600 ms tween with no delay and the standard easing drives the rotation.
            AnimationSpec tween = AnimationSpecs.tween(600, 0, Easings.Standard, 2);
            Object obj = AnimationHelpers.Default;
            composerImpl.startReplaceableGroup(668842840);
            composerImpl.startReplaceableGroup(841393662);
            Float valueOf = Float.valueOf(0.01f);
            // If the spec is the Default sentinel, a spring is used instead. It is remembered
            // under the 0.01 threshold as its key, so it is built only once unless that key
            // changes.
            if (tween == AnimationHelpers.Default) {
                composerImpl.startReplaceableGroup(1157296644);
                boolean changed2 = composerImpl.changed(valueOf);
                Object rememberedValue = composerImpl.rememberedValue();
                if (changed2 || rememberedValue == ComposeViewStrategy.Unset) {
                    float f = 0.01f;
                    rememberedValue = AnimationSpecs.spring(0.0f, 0.0f, f, 3);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                composerImpl.endReplaceableGroup();
                tween = (AnimationSpec) rememberedValue;
            }
            composerImpl.endReplaceableGroup();
            // The animated State's value moves toward the target; 0.01 is the visibility threshold
            // passed to the animation.
            State animateFloat = AnimationHelpers.animateFloat(faceView.targetRotation, FloatVectorConverter.Float, tween, 0.01f, "FloatAnimation", null, composerImpl, 0, 0);
            composerImpl.endReplaceableGroup();
            // The layer block is remembered per State instance, so one block serves the whole
            // animation rather than a new one on each frame.
            composerImpl.startReplaceableGroup(1157296644);
            boolean changed3 = composerImpl.changed(animateFloat);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (changed3 || rememberedValue2 == ComposeViewStrategy.Unset) {
                rememberedValue2 = new GraphicsLayerFunction(animateFloat, 5);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            composerImpl.endReplaceableGroup();
            Modifier layerModifier = GraphicsLayerModifierKt.graphicsLayer(modifier, (Function1) rememberedValue2);
            composerImpl.startReplaceableGroup(733328855);
            Alignment center = AlignmentTokens.Center;
            // Each box follows the same node protocol. Take the remembered centered measure
            // policy, check that the applier fits, then create a node on first insertion or reuse
            // the existing one. After that, set the measure policy and composition locals, and
            // finally materialize the modifier.
            MeasurePolicy rememberBoxMeasurePolicy = BoxHelper.rememberBoxMeasurePolicy(center, false, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Function0 constructor = LayoutNodeSetters.Constructor;
            Function3 composableBlock = LayoutKt.modifierMaterializerOf(layerModifier);
            // The applier check is evaluated once and reused for every nested node. A wrong
            // applier fails before any node is opened.
            boolean z = composerImpl.getApplier() instanceof Applier;
            if (!z) {
                ComposableFactory.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setterBlock = LayoutNodeSetters.SetMeasurePolicy;
            ComposeSetter.set(composerImpl, rememberBoxMeasurePolicy, setterBlock);
            Function2 setterBlock2 = LayoutNodeSetters.SetResolvedCompositionLocals;
            ComposeSetter.set(composerImpl, localMap, setterBlock2);
            Function2 setterBlock3 = LayoutNodeSetters.SetCompositeKeyHash;
            // The compound key hash is written only on insertion or when the remembered hash
            // differs, which avoids a redundant update on reused nodes.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash))) {
                ComposerUpdate.updateIfChanged(keyHash, composerImpl, keyHash, setterBlock3);
            }
            composableBlock.invoke(ComposeGroups.updater(composerImpl), composerImpl, 0);
            composerImpl.startReplaceableGroup(2058660585);
            composerImpl.startReplaceableGroup(733328855);
            // The inner box is a plain centered box inside the one carrying the rotation layer.
            MeasurePolicy rememberBoxMeasurePolicy2 = BoxHelper.rememberBoxMeasurePolicy(center, false, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int keyHash2 = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
            Function3 composableBlock2 = LayoutKt.modifierMaterializerOf(companion);
            if (!z) {
                ComposableFactory.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeSetter.set(composerImpl, rememberBoxMeasurePolicy2, setterBlock);
            ComposeSetter.set(composerImpl, localMap2, setterBlock2);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash2))) {
                ComposerUpdate.updateIfChanged(keyHash2, composerImpl, keyHash2, setterBlock3);
            }
            composableBlock2.invoke(ComposeGroups.updater(composerImpl), composerImpl, 0);
            composerImpl.startReplaceableGroup(2058660585);
            // Front content up to a quarter turn, mirrored back content beyond it
            if (((Number) animateFloat.getValue()).floatValue() <= 90.0f) {
                // Worked example: animating from 0 to 180 degrees, a value of 45 draws the front
                // slot and 135 draws the back slot. Exactly 90 still counts as front. The two
                // branches use different group keys, so crossing the threshold replaces the
                // subtree instead of reusing it.
                composerImpl.startReplaceableGroup(-357633252);
                composerImpl.startReplaceableGroup(733328855);
                MeasurePolicy rememberBoxMeasurePolicy3 = BoxHelper.rememberBoxMeasurePolicy(center, false, composerImpl);
                composerImpl.startReplaceableGroup(-1323940314);
                int keyHash3 = composerImpl.getCompoundKeyHash();
                CompositionLocalMap localMap3 = composerImpl.getCurrentCompositionLocalMap();
                Function3 composableBlock3 = LayoutKt.modifierMaterializerOf(companion);
                if (!z) {
                    ComposableFactory.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeSetter.set(composerImpl, rememberBoxMeasurePolicy3, setterBlock);
                ComposeSetter.set(composerImpl, localMap3, setterBlock2);
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash3))) {
                    ComposerUpdate.updateIfChanged(keyHash3, composerImpl, keyHash3, setterBlock3);
                }
                ComposeGroups.invokeMaterializer(0, composableBlock3, ComposeGroups.updater(composerImpl), composerImpl, 2058660585);
                // (dirty >> 6) & 14 takes the first content slot's bits 7 to 9 and passes them as
                // the content's own change flags.
                ComposeGroups.invokeContent((dirty >> 6) & 14, twoArgFunction, composerImpl, false, true, false);
                composerImpl.endReplaceableGroup();
                composerImpl.endReplaceableGroup();
            } else {
                composerImpl.startReplaceableGroup(-357633163);
                // The back content gets an extra half-turn layer inside the rotating box.
                Modifier rotated = GraphicsLayerModifierKt.graphicsLayer(companion, (Function1) Rotate180Layer.Instance);
                composerImpl.startReplaceableGroup(733328855);
                MeasurePolicy rememberBoxMeasurePolicy4 = BoxHelper.rememberBoxMeasurePolicy(center, false, composerImpl);
                composerImpl.startReplaceableGroup(-1323940314);
                int keyHash4 = composerImpl.getCompoundKeyHash();
                CompositionLocalMap localMap4 = composerImpl.getCurrentCompositionLocalMap();
                Function3 composableBlock4 = LayoutKt.modifierMaterializerOf(rotated);
                if (!z) {
                    ComposableFactory.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeSetter.set(composerImpl, rememberBoxMeasurePolicy4, setterBlock);
                ComposeSetter.set(composerImpl, localMap4, setterBlock2);
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash4))) {
                    ComposerUpdate.updateIfChanged(keyHash4, composerImpl, keyHash4, setterBlock3);
                }
                ComposeGroups.invokeMaterializer(0, composableBlock4, ComposeGroups.updater(composerImpl), composerImpl, 2058660585);
                // (dirty >> 9) & 14 forwards the change flags of the second content slot in the
                // same way.
                ComposeGroups.invokeContent((dirty >> 9) & 14, twoArgFunction2, composerImpl, false, true, false);
                composerImpl.endReplaceableGroup();
                composerImpl.endReplaceableGroup();
            }
            // These two calls close the inner box and then the outer box.
            ComposeGroups.endGroups(composerImpl, false, true, false, false);
            ComposeGroups.endGroups(composerImpl, false, true, false, false);
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The callback captures the resolved modifier and content slots.
            endRestartGroup.updateScope(new FaceRecompose(faceView, modifier, twoArgFunction, twoArgFunction2, changed, defaults, 5));
        }
    }

    /**
     * Draws a row with two parts: the price column, present only when the product has a price, and
     * the cart control, present only for products that are still buyable. There is no skip branch,
     * so the row is rebuilt on every recomposition of this scope. A null product yields a row with
     * neither part.
     */
    public static final void showProductInfo(Product product, int quantity, ClickCallback clickCallback, OneArgFunction oneArgFunction, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1588298873);
        // Bits 4 and 8 of defaults replace an omitted click callback and an omitted cart callback
        // with fixed objects.
        if ((defaults & 4) != 0) {
            clickCallback = EmptyAction.INSTANCE;
        }
        if ((defaults & 8) != 0) {
            oneArgFunction = CartModificationIgnorer.INSTANCE;
        }
        // The outer row leaves 24 between its children and centers them vertically.
        HorizontalOrVertical spacedBy = Arrangement.spacedBy(24);
        Alignment.Vertical centerVertically = AlignmentTokens.CenterVertically;
        composerImpl.startReplaceableGroup(693286680);
        Modifier companion = Modifier.Companion;
        MeasurePolicy rowMeasurePolicy = RowHelpers.rememberRowMeasurePolicy(spacedBy, centerVertically, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        int keyHash = composerImpl.getCompoundKeyHash();
        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
        Function0 constructor = LayoutNodeSetters.Constructor;
        Function3 rowBlock = LayoutKt.modifierMaterializerOf(companion);
        boolean z = composerImpl.getApplier() instanceof Applier;
        if (!z) {
            ComposableFactory.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        Function2 setterBlock = LayoutNodeSetters.SetMeasurePolicy;
        ComposeSetter.set(composerImpl, rowMeasurePolicy, setterBlock);
        Function2 setterBlock2 = LayoutNodeSetters.SetResolvedCompositionLocals;
        ComposeSetter.set(composerImpl, localMap, setterBlock2);
        Function2 setterBlock3 = LayoutNodeSetters.SetCompositeKeyHash;
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash))) {
            ComposerUpdate.updateIfChanged(keyHash, composerImpl, keyHash, setterBlock3);
        }
        ComposeGroups.invokeMaterializer(0, rowBlock, ComposeGroups.updater(composerImpl), composerImpl, 2058660585);
        // A null product is treated like a product without a price, so the column is skipped.
        Price price = product != null ? product.getPrice() : null;
        composerImpl.startReplaceableGroup(501669781);
        if (price != null) {
            composerImpl.startReplaceableGroup(-483455358);
            MeasurePolicy columnMeasurePolicy = ColumnHelpers.rememberColumnMeasurePolicy(Arrangement.Top, AlignmentTokens.Start, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int keyHash2 = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
            Function3 columnBlock = LayoutKt.modifierMaterializerOf(companion);
            if (!z) {
                ComposableFactory.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeSetter.set(composerImpl, columnMeasurePolicy, setterBlock);
            ComposeSetter.set(composerImpl, localMap2, setterBlock2);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash2))) {
                ComposerUpdate.updateIfChanged(keyHash2, composerImpl, keyHash2, setterBlock3);
            }
            columnBlock.invoke(ComposeGroups.updater(composerImpl), composerImpl, 0);
            composerImpl.startReplaceableGroup(2058660585);
            // product is non-null here because price was read from it. The price is read again,
            // and a null result or a null formatted value hides the headline.
            Price price1 = product.getPrice();
            String formattedValue;
            if (price1 != null) {
                formattedValue = price1.getFormattedValue();
            } else {
                formattedValue = null;
            }
            composerImpl.startReplaceableGroup(-14050911);
            if (formattedValue != null) {
                // The headline price uses a 32 sp semibold text in the vmp_swamp color with the
                // default font family.
                long color = UiResources.colorResource(R.color.vmp_swamp, composerImpl);
                FontFamily fontFamily = AppTypography.FontFamilyDefault;
                MaterialText.Text(formattedValue, null, color, UiResources.sp(32), null, FontWeight.Companion.getSemiBold(), fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1772544, 0, 130962);
            }
            composerImpl.endReplaceableGroup();
            HorizontalOrVertical spacedBy1 = Arrangement.spacedBy(8);
            composerImpl.startReplaceableGroup(693286680);
            // Volume and litre price sit in a top-aligned row spaced 8 apart. Both use
            // PriceSmallStyle and differ only in weight, medium versus light.
            MeasurePolicy rowMeasurePolicy1 = RowHelpers.rememberRowMeasurePolicy(spacedBy1, AlignmentTokens.Top, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int keyHash3 = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap3 = composerImpl.getCurrentCompositionLocalMap();
            Function3 detailsBlock = LayoutKt.modifierMaterializerOf(companion);
            if (!z) {
                ComposableFactory.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeSetter.set(composerImpl, rowMeasurePolicy1, setterBlock);
            ComposeSetter.set(composerImpl, localMap3, setterBlock2);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash3))) {
                ComposerUpdate.updateIfChanged(keyHash3, composerImpl, keyHash3, setterBlock3);
            }
            detailsBlock.invoke(ComposeGroups.updater(composerImpl), composerImpl, 0);
            composerImpl.startReplaceableGroup(2058660585);
            ValueWithFormattedValue volume = product.getVolume();
            String formattedValue1;
            if (volume != null) {
                formattedValue1 = volume.getFormattedValue();
            } else {
                formattedValue1 = null;
            }
            composerImpl.startReplaceableGroup(1220385279);
            // A missing volume or a volume without a formatted value leaves only the litre price
            // in the row.
            if (formattedValue1 != null) {
                TextStyle smallText = AppTypography.PriceSmallStyle;
                MaterialText.Text(formattedValue1, null, 0L, 0L, null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, smallText, composerImpl, 196608, 1572864, 65502);
            }
            composerImpl.endReplaceableGroup();
            Price litrePrice = product.getLitrePrice();
            String formattedValue2;
            if (litrePrice != null) {
                formattedValue2 = litrePrice.getFormattedValue();
            } else {
                formattedValue2 = null;
            }
            composerImpl.startReplaceableGroup(-14050178);
            // The litre price is hidden the same way when it or its formatted value is null.
            if (formattedValue2 != null) {
                TextStyle smallText = AppTypography.PriceSmallStyle;
                MaterialText.Text(formattedValue2, null, 0L, 0L, null, FontWeight.Companion.getLight(), null, 0L, null, null, 0L, 0, false, 0, 0, null, smallText, composerImpl, 196608, 1572864, 65502);
            }
            ComposeGroups.endGroups(composerImpl, false, false, true, false);
            ComposeGroups.endGroups(composerImpl, false, false, true, false);
            composerImpl.endReplaceableGroup();
        }
        composerImpl.endReplaceableGroup();
        // A null product, or expired or buyable flags that are null, also hide the control,
        // because each flag is compared against an exact Boolean value.
        composerImpl.startReplaceableGroup(-315381576);
        // The cart control only shows for products that can still be bought
        if ((product != null ? Intrinsics.areEqual(product.getExpired(), Boolean.FALSE) : false)
                && Intrinsics.areEqual(product.getBuyable(), Boolean.TRUE)) {
            // (changed >> 3) & 14 forwards quantity's slot (bits 4 to 6) to the button's first
            // argument. The button's callback captures the product and both callbacks.
            ViewHelpersKt.OrderEntryButton(quantity, (Function1) new MultiLambda(clickCallback, product, oneArgFunction, 27), null, composerImpl, (changed >> 3) & 14, 4);
        }
        ComposeGroups.endGroups(composerImpl, false, false, true, false);
        composerImpl.endReplaceableGroup();
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart callback captures the callbacks after defaults were applied.
            endRestartGroup.updateScope(new ProductInfoRecompose(product, quantity, clickCallback, oneArgFunction, changed, defaults));
        }
    }

    /**
     * Shows a confirmation dialog in the inverse theme. Only text and the two callbacks are
     * required; the title and both button labels have defaults.
     */
    public static final void showConfirmDialog(String title, String text, String confirmText, String dismissText, ClickCallback onConfirm, ClickCallback onDismiss, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter("text", text);
        Intrinsics.checkNotNullParameter("onConfirm", onConfirm);
        Intrinsics.checkNotNullParameter("onDismiss", onDismiss);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1656677667);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.changed(text) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.changed(confirmText) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerImpl.changed(dismissText) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onConfirm) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onDismiss) ? 131072 : 65536;
        }
        // The same test widened to six slots: 374491 keeps bit 0 and the low and high bits of
        // every slot, and 74898 means all six read unchanged.
        if ((374491 & dirty) == 74898 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // An omitted title becomes the empty string, and the button labels become "Ja" and
            // "Nei".
            if ((defaults & 1) != 0) {
                title = "";
            }
            if ((defaults & 4) != 0) {
                confirmText = "Ja";
            }
            if ((defaults & 8) != 0) {
                dismissText = "Nei";
            }
            // dirty is passed into the content lambda so the dialog content can receive the
            // argument change flags.
            AppTypography.SyvavexThemeInverse(ComposableFactory.composableLambda(composerImpl, 1241726720, new ExpandContentLambda(onDismiss, dirty, onConfirm, confirmText, dismissText, title, text)), composerImpl, 6);
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The callback captures the resolved title and labels together with the original flag
            // words.
            endRestartGroup.updateScope(new AnimationContentLambda(title, text, confirmText, dismissText, onConfirm, onDismiss, changed, defaults));
        }
    }

    /**
     * Returns obj as a segment unless it is the Empty sentinel, compared by identity. The sentinel
     * raises an IllegalStateException; any other value that is not a Segment fails the cast with a
     * ClassCastException instead.
     */
    public static final Segment requireSegment(Object obj) {
        if (obj != SegmentSentinels.Empty) {
            return (Segment) obj;
        }
        throw new IllegalStateException("Does not contain segment".toString());
    }

    /**
     * Identity comparison with the sentinel; an equal but distinct object does not count as empty.
     */
    public static final boolean isEmptySegment(Object obj) {
        return obj == SegmentSentinels.Empty;
    }
}
