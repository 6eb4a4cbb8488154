/*
 * Supplies the content bodies for two composable call sites, and the constructor used sets
 * caseIndex to pick which body invoke3 runs. Case 0 runs inside an animated-visibility scope. It
 * registers a disposable effect, records the scope's target size under the key, and passes a
 * remembered ContentWrapper to the held four-argument content. Case 1 runs with a
 * SaveableStateHolder. It remembers a ProductGallery and an ItemProvider, prefetches media when
 * there is some, and lays everything out through SubcomposeLayout with a remembered measure
 * policy. Each remembered value lives in its own replaceable group, opened and closed in the same
 * order on every call.
 */
package app.animation;

import androidx.compose.ui.layout.SubcomposeLayoutKt;

import kotlin.Unit;
import app.checkout3.SendGreetingCardCoroutine;
import app.composeview.ComposeViewStrategy;
import app.dispatch.DispatchLambda;
import app.functions.FourArgFunction;
import app.functions.ThreeArgFunction;
import app.functions.TwoArgFunction;
import app.gallery.GalleryProvider;
import app.gallery.ProductGallery;
import app.gallery.ProductMedia;
import runtime.Intrinsics;
import lambdas.LambdaBase;
import app.lambda.MultiLambda;
import app.layout.ItemProvider;
import app.modifier.Modifier;
import app.runtime.ComposeState;
import app.runtime.Composer;
import app.runtime.ComposerImpl;
import app.runtime.MutableState;
import app.saveable.SaveableStateHolder;
import app.snapshots.StateMap;
import app.support.Sentinel;
import app.ui.ProductMediaLayout;
import app.ui.compose2.ComposeScopeUtils;

public final class AnimatedVisibilityContent extends LambdaBase implements ThreeArgFunction {

    public final int argIndex;
    public final int caseIndex;

    /**
     * The four Object fields change meaning with caseIndex. In case 0 they hold a SaveableHolder,
     * a key, a StateMap and a FourArgFunction. In case 1 they hold a ProductMedia, a Modifier, a
     * TwoArgFunction and a ComposeState.
     */
    public final Object content;
    public final Object key;
    public final Object callback;
    public final Object holder;

    /**
     * Case 0: the StateMap goes into callback and the content lambda into holder, and both are
     * read back with those casts in invoke3.
     */
    public AnimatedVisibilityContent(SaveableHolder content, Object key, StateMap callback, FourArgFunction holder, int argIndex) {
        super(3);
        this.caseIndex = 0;
        this.content = content;
        this.key = key;
        this.callback = callback;
        this.holder = holder;
        this.argIndex = argIndex;
    }

    /**
     * Case 1: the modifier is stored as key and the state as holder, so invoke3 casts key to
     * Modifier and holder to MutableState.
     */
    public AnimatedVisibilityContent(ProductMedia content, Modifier modifier, TwoArgFunction action, int argIndex, ComposeState state) {
        super(3);
        this.caseIndex = 1;
        this.content = content;
        this.key = modifier;
        this.callback = action;
        this.argIndex = argIndex;
        this.holder = state;
    }


    @Override // app.functions.ThreeArgFunction
    public final Object invoke3(Object object, Object composer, Object flags) {
        Unit unit = Unit.INSTANCE;

        // A remembered slot returns this sentinel when nothing has been stored there yet, so each
        // comparison with it below means this is the first composition at that slot.
        Sentinel sentinel = ComposeViewStrategy.emptySlot;
        int caseIndex = this.caseIndex;
        int argIndex = this.argIndex;
        Object holder = this.holder;
        Object key = this.key;
        Object content = this.content;
        Object callback = this.callback;

        switch (caseIndex) {
            case 0:
                AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) object;
                Composer composer2 = (Composer) composer;
                int intValue = ((Number) flags).intValue();
                Intrinsics.checkNotNullParameter("$this$AnimatedVisibility", animatedVisibilityScope);
                // Skip the body when nothing changed and the composer allows skipping.
                if ((((intValue & 14) == 0 ? intValue | (((ComposerImpl) composer2).changed(animatedVisibilityScope) ? 4 : 2) : intValue) & 91) != 18 || !((ComposerImpl) composer2).getSkipping()) {
                    // The effect is tied to this scope and built from the callback map, key and
                    // holder. Then the scope's current target size overwrites any earlier entry
                    // for the same key in the holder's targetSizeMap.
                    ComposeScopeUtils.disposableEffect(animatedVisibilityScope, new MultiLambda((StateMap) callback, key, (SaveableHolder) content, 1), composer2);
                    ((SaveableHolder) content).targetSizeMap.put(key, ((VisibilityScopeImpl) animatedVisibilityScope).targetSize);
                    ComposerImpl composerImpl = (ComposerImpl) composer2;
                    // The wrapper is created once for this slot and then reused. It keeps the
                    // scope it was built with and is not rebuilt when a later call passes a
                    // different scope.
                    composerImpl.startReplaceableGroup(-492369756);
                    Object remembered = composerImpl.rememberedValue();
                    if (remembered == sentinel) {
                        remembered = new ContentWrapper(animatedVisibilityScope);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // end(false) must balance the startReplaceableGroup above; an unmatched group
                    // would misalign every later slot read in this composition.
                    composerImpl.end(false);
                    ((FourArgFunction) holder).invoke((ContentWrapper) remembered, key, composer2, (argIndex >> 9) & 896);
                    return unit;
                }
                ((ComposerImpl) composer2).skipToGroupEnd();
                // skipToGroupEnd has already moved past this body's slots, so nothing else may
                // read or write the composer here.
                return unit;
            default:
                SaveableStateHolder saveableStateHolder = (SaveableStateHolder) object;
                Composer composer3 = (Composer) composer;
                ((Number) flags).intValue();
                Intrinsics.checkNotNullParameter("saveableStateHolder", saveableStateHolder);
                // The state is used only when the gallery is first built below, through the
                // coroutine object that captures it.
                MutableState state = (MutableState) holder;

                ComposerImpl composerImpl2 = (ComposerImpl) composer3;
                // The gallery is built only on first composition. A later call with a different
                // saveableStateHolder or state keeps the first gallery.
                composerImpl2.startReplaceableGroup(-492369756);
                Object productGallery = composerImpl2.rememberedValue();
                if (productGallery == sentinel) {
                    productGallery = new ProductGallery(saveableStateHolder, new SendGreetingCardCoroutine(state, 5));
                    composerImpl2.updateRememberedValue(productGallery);
                }
                composerImpl2.end(false);
                ProductGallery productGallery2 = (ProductGallery) productGallery;
                composerImpl2.startReplaceableGroup(-492369756);
                Object itemProvider = composerImpl2.rememberedValue();
                if (itemProvider == sentinel) {
                    // This runs after the gallery is remembered, so the provider wraps that same
                    // gallery instance on every call.
                    itemProvider = new ItemProvider(new GalleryProvider(productGallery2));
                    composerImpl2.updateRememberedValue(itemProvider);
                }
                composerImpl2.end(false);
                ItemProvider itemProvider2 = (ItemProvider) itemProvider;
                ProductMedia productMedia = (ProductMedia) content;
                // This group is opened and closed whether or not productMedia is null, so the slot
                // layout stays the same when the media comes and goes.
                composerImpl2.startReplaceableGroup(-1523808190);
                if (productMedia != null) {
                    ProductMediaLayout.prefetch(productMedia, productGallery2, itemProvider2, composer3, (argIndex >> 6 & 14) | 64 | 512);
                }
                composerImpl2.end(false);
                Modifier modifier = (Modifier) key;
                TwoArgFunction twoArgFunction = (TwoArgFunction) callback;
                composerImpl2.startReplaceableGroup(511388516);
                // The bitwise | makes both changed() calls run every time. Each call reads its own
                // slot, and short-circuiting would skip one and shift the slots after it.
                boolean changed = composerImpl2.changed(productGallery2) | composerImpl2.changed(twoArgFunction);
                Object measurePolicy = composerImpl2.rememberedValue();
                if (changed || measurePolicy == sentinel) {
                    // The policy is rebuilt when the gallery or the callback changes. For example,
                    // passing a new TwoArgFunction yields a fresh DispatchLambda, while an
                    // unchanged pair reuses the stored one.
                    measurePolicy = new DispatchLambda(productGallery2, 3, twoArgFunction);
                    composerImpl2.updateRememberedValue(measurePolicy);
                }
                composerImpl2.end(false);
                // The item provider is the subcomposition state and the remembered DispatchLambda
                // is the measure policy. Part of argIndex is combined with a fixed bit to form the
                // flags.
                SubcomposeLayoutKt.SubcomposeLayout(itemProvider2, modifier, (TwoArgFunction) measurePolicy, composer3, (argIndex & 112) | 8, 0);
                return unit;
        }
    }
}
