/*
 * Bundles nineteen composable bodies into one two-argument function object, and switchId picks
 * which one runs. E receives a Composer and a boxed flag value, unboxes them and hands them to
 * renderContent. renderContent casts the three captured objects (target, contentA, contentB) to
 * the types its branch needs, then either calls another composable with them or emits nested
 * layout nodes itself. changedFlags is captured at construction and supplies the flag bits each
 * branch passes on. If a switchId is paired with captured objects of the wrong types, the failure
 * shows up only at render time, as a ClassCastException. The four-argument constructor fixes
 * switchId at 17, the branch that lays out a product's style, storage potential and ingredients.
 */
package app.ui.product2;

import androidx.compose.ui.node.Owner;
import androidx.compose.ui.platform.e1_2;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.platform.AndroidUriHandler;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.material.AlertDialogKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.navigation.NavBackStackEntry;
import app.order.ui.OrderUiKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import app.cart.CheckoutViewModel;
import app.ui.compose2.ViewHelpersKt;
import uistate.UiState;

import app.product.ui.ProductDisplayDefaults;

import app.verification.g5_2;
import h1.j2_2;
import androidx.compose.material.ContentColorKt;
import h1.s6_2;
import app.verification.v2_2;

import java.util.List;
import java.util.Map;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import k1.q2_2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidedValue;

import androidx.compose.ui.layout.SubcomposeLayoutState;

import no.syvavex.android.R;
import no.syvavex.model.OrderV3;
import no.syvavex.model.data.product.Content;
import no.syvavex.model.data.product.FacetValueNew;
import no.syvavex.model.data.product.IngredientsItem;
import no.syvavex.model.data.product.StoragePotential;
import no.syvavex.util.ResourceMaps;

import app.checkout3.q1_2;

import app.ui.compose2.be_2;
import app.ui.compose2.dc_2;
import app.ui.compose2.GeneralUtils;
import app.ui.compose2.ShopUiKt;
import androidx.navigation.compose.NavBackStackEntryProviderKt;
import app.ui.compose2.t9_2;
import app.ui.compose2.ze_2;

import app.ui.product.c6_2;
import app.ui.product.sa_2;

import w0.b1_2;
import androidx.compose.foundation.layout.PaddingValues;

/**
 * Instances never change after construction: all five fields are final and are set once by one of
 * the two constructors.
 */
public final class ContentSlotLambda extends sc.k_2 implements rc.e_2 {
    /**
     * Selects the branch in renderContent. Values 0 to 17 pick a case, and any other value,
     * negative ones included, falls to the order-details default.
     */
    public final int switchId;
    /**
     * First captured argument. Its runtime type depends on switchId, for example a List of String
     * labels for 12, a Modifier for 17 or an OrderV3 for the default.
     */
    public final Object target;
    /**
     * Second captured argument, cast per branch. For 17 it is the product Content whose style,
     * storage potential and ingredients are shown.
     */
    public final Object contentA;
    /**
     * Third captured argument, cast per branch. It is often the content lambda or click callback
     * handed to the called composable.
     */
    public final Object contentB;
    /**
     * Flag bits forwarded to the called composable. Most delegating branches pass
     * sa_2.t(changedFlags | 1), while cases 4, 6, 9 and 17 shift and mask bit fields out of it.
     */
    public final int changedFlags;

    /**
     * Stores the captured values as given. No types are checked here, so a mismatch surfaces only
     * when renderContent casts them.
     */
    public ContentSlotLambda(Object target, Object contentA, Object contentB, int changedFlags, int switchId) {
        // The 2 passed up matches the two parameters E receives.
        super(2);
        this.switchId = switchId;
        this.target = target;
        this.contentA = contentA;
        this.contentB = contentB;
        this.changedFlags = changedFlags;
    }

    /**
     * Entry point. The composer arrives as Object and the flags as a boxed Number. Both are
     * converted and passed to renderContent, and Unit is returned after every branch.
     */
    @Override
    public final Object E(Object composer, Object flags) {
        kotlin.Unit result = kotlin.Unit.INSTANCE;
        // Every case, default included, makes the identical call. The real branch choice happens a
        // second time inside renderContent, so adding a switchId only needs a case there.
        switch (this.switchId) {
            case 0:
                renderContent((androidx.compose.runtime.Composer) composer, ((Number) flags).intValue());
                return result;
            case 1:
                renderContent((androidx.compose.runtime.Composer) composer, ((Number) flags).intValue());
                return result;
            case 2:
                renderContent((androidx.compose.runtime.Composer) composer, ((Number) flags).intValue());
                return result;
            case 3:
                renderContent((androidx.compose.runtime.Composer) composer, ((Number) flags).intValue());
                return result;
            case 4:
                renderContent((androidx.compose.runtime.Composer) composer, ((Number) flags).intValue());
                return result;
            case 5:
                renderContent((androidx.compose.runtime.Composer) composer, ((Number) flags).intValue());
                return result;
            case 6:
                renderContent((androidx.compose.runtime.Composer) composer, ((Number) flags).intValue());
                return result;
            case 7:
                renderContent((androidx.compose.runtime.Composer) composer, ((Number) flags).intValue());
                return result;
            case 8:
                renderContent((androidx.compose.runtime.Composer) composer, ((Number) flags).intValue());
                return result;
            case 9:
                renderContent((androidx.compose.runtime.Composer) composer, ((Number) flags).intValue());
                return result;
            case 10:
                renderContent((androidx.compose.runtime.Composer) composer, ((Number) flags).intValue());
                return result;
            case 11:
                renderContent((androidx.compose.runtime.Composer) composer, ((Number) flags).intValue());
                return result;
            case 12:
                renderContent((androidx.compose.runtime.Composer) composer, ((Number) flags).intValue());
                return result;
            case 13:
                renderContent((androidx.compose.runtime.Composer) composer, ((Number) flags).intValue());
                return result;
            case 14:
                renderContent((androidx.compose.runtime.Composer) composer, ((Number) flags).intValue());
                return result;
            case 15:
                renderContent((androidx.compose.runtime.Composer) composer, ((Number) flags).intValue());
                return result;
            case 16:
                renderContent((androidx.compose.runtime.Composer) composer, ((Number) flags).intValue());
                return result;
            case 17:
                renderContent((androidx.compose.runtime.Composer) composer, ((Number) flags).intValue());
                return result;
            default:
                renderContent((androidx.compose.runtime.Composer) composer, ((Number) flags).intValue());
                return result;
        }
    }

    /**
     * Dispatches on switchId. Delegating cases forward the captured objects plus composer and
     * adjusted flags to one composable call. Cases 4, 6, 12, 16 and 17 build their content inline
     * and start with the same early-return check on flags.
     */
    public final void renderContent(androidx.compose.runtime.Composer composer, int flags) {
        // Compared with the value read from impl.G() in cases 12 and 16 to decide whether a cached
        // handler must be created.
        Object sentinel = b9.e_2.x0;
        Alignment.Horizontal alignment = nf.k_2.A0;
        // Boxed zero passed as the flag argument to the layout blocks' C calls.
        Integer zero = 0;
        // Base Modifier from which the unmodified layout blocks and the border modifier are
        // derived.
        Modifier companion = v1.j_2.c;
        int switchKey = this.switchId;
        int changed = this.changedFlags;
        Object extra = this.contentB;
        Object extraA = this.contentA;
        Object target = this.target;
        switch (switchKey) {
            case 0:
                // Hands the prefetch state, item content factory and subcompose layout state to
                // c6_2.c.
                c6_2.c((LazyLayoutPrefetchState) target, (LazyLayoutItemContentFactory) extraA, (SubcomposeLayoutState) extra, composer, sa_2.t(changed | 1));
                return;
            // Cases 1 and 8 are identical: contentA becomes the key and contentB the content of
            // SaveableStateProvider.
            case 1:
                ((SaveableStateHolder) target).SaveableStateProvider(extraA, (Function2) extra, composer, sa_2.t(changed | 1));
                return;
            case 2:
                // Passes a Modifier, a TextFieldSelectionManager and a content lambda to k7.a_2.b.
                k7.a_2.b((Modifier) target, (androidx.compose.foundation.text.selection.TextFieldSelectionManager) extraA, (Function2) extra, composer, sa_2.t(changed | 1));
                return;
            case 3:
                // Calls the material AlertDialogBaselineLayout with the ColumnScope receiver and
                // two Function2 slots.
                AlertDialogKt.AlertDialogBaselineLayout((ColumnScope) target, (Function2) extraA, (Function2) extra, composer, sa_2.t(changed | 1));
                return;
            case 4: {
                // Bits 0, 1 and 3 of flags must read exactly 0b010; for example flags 2 qualifies
                // but 3 or 10 do not. Only then is impl.D() consulted, and if it is true impl.Y()
                // runs and nothing is emitted.
                if ((flags & 0xb) == 2) {
                    k1.y_2 impl = k1.y_2.of(composer);
                    if (impl.D()) {
                        impl.Y();
                        return;
                    }
                }

                // first and second may be null, but third is invoked unconditionally below, so a
                // null third throws NullPointerException.
                rc.e_2 first = (rc.e_2) target;
                rc.e_2 second = (rc.e_2) extraA;
                rc.e_2 third = (rc.e_2) extra;
                k1.y_2 impl = k1.y_2.of(composer);
                impl.e0(-483455358);
                // MeasurePolicy for the node, built from w0.j_2.c and the shared horizontal
                // alignment.
                MeasurePolicy layout = w0.w_2.a(w0.j_2.c, alignment, composer);
                impl.e0(-1323940314);
                int key = impl.N;
                CompositionLocalMap context = impl.q();
                p2.i_2.B.getClass();
                Function0 constructor = p2.h_2.b;
                r1.d_2 block = androidx.compose.ui.layout.a_2.m(companion);
                // If the composer's impl.a is not an Applier, y.p_2.q() is called and then null is
                // thrown, which raises NullPointerException should that call return.
                if (!(impl.a instanceof Applier)) {
                    y.p_2.q();
                    throw null;
                }
                impl.h0();
                // impl.M chooses between impl.p with the node constructor and impl.s0. The two
                // ze_2.l setters below run on both paths.
                if (impl.M) {
                    impl.p(constructor);
                } else {
                    impl.s0();
                }

                ze_2.l(composer, layout, p2.h_2.f);
                ze_2.l(composer, context, p2.h_2.e);
                Function2 setter = p2.h_2.i;
                // The key setter runs when impl.M is true or when impl.G() differs from key, so an
                // unchanged key on a later pass skips it.
                if (impl.M || !ic.f_2.e(impl.G(), key)) {
                    i.g_2.o(key, impl, key, setter);
                }

                // Runs the modifier-derived block with a q2_2 wrapper around the same composer.
                block.C(new q2_2(composer), composer, zero);
                impl.e0(2058660585);
                // Each optional slot becomes a keyed composable lambda only when its source is
                // non-null. Otherwise null is passed and h1.f_2.a receives no slot.
                h1.f_2.a(
                    w0.y_2.a,
                    first != null ? y.p_2.g(composer, 620104160, new h1.a_2(first, changed, 1)) : null,
                    second != null ? y.p_2.g(composer, 1965858367, new h1.a_2(second, changed, 3)) : null,
                    composer,
                    6
                );
                // Only bits 1 to 3 of changedFlags are forwarded; for example 0x1F becomes 0xE.
                third.E(composer, changed & 0xe);
                // Four impl.v calls follow the three impl.e0 calls and impl.h0 above. Any change
                // to those openings needs a matching change here.
                impl.v(false);
                impl.v(true);
                impl.v(false);
                impl.v(false);
                return;
            }
            case 5:
                if ((flags & 0xb) == 2) {
                    k1.y_2 impl = k1.y_2.of(composer);
                    if (impl.D()) {
                        impl.Y();
                        return;
                    }
                }

                // Binds LocalContentColor to the Color currently held by the State in target. The
                // content lambda built from the padding and contentB is rendered under that
                // binding.
                z.f_2.c(
                    new ProvidedValue[] { ContentColorKt.getLocalContentColor().provides((androidx.compose.ui.graphics.Color) ((State) target).getValue()) },
                    y.p_2.g(composer, -1699085201, new h1.w_2((PaddingValues) extraA, (rc.f_2) extra, changed, 3)),
                    composer,
                    56
                );
                return;
            case 6: {
                if ((flags & 0xb) == 2) {
                    k1.y_2 impl = k1.y_2.of(composer);
                    if (impl.D()) {
                        impl.Y();
                        return;
                    }
                }

                // The modifier is tagged with "border" before the outline drawing is attached.
                Modifier borderModifier = androidx.compose.ui.layout.a_2.l(companion, "border");
                Object borderSize = ((MutableState) target).getValue();
                PaddingValues padding = (PaddingValues) extraA;
                float outlineSize = v2_2.a;
                ic.f_2.m("$this$outlineCutout", borderModifier);
                ic.f_2.m("paddingValues", padding);
                // Reads the MutableState value at this point, so a later write to it recomposes
                // this branch.
                Modifier paddingModifier = androidx.compose.ui.draw.a_2.f(borderModifier, new q0.q_2(borderSize, padding, 4));
                rc.e_2 fourth = (rc.e_2) extra;
                k1.y_2 impl = k1.y_2.of(composer);
                impl.e0(733328855);
                // Box-style MeasurePolicy from nf.k_2.r0 with the flag true.
                MeasurePolicy boxPolicy = w0.q_2.c(nf.k_2.r0, true, composer);
                impl.e0(-1323940314);
                int boxKey = impl.N;
                CompositionLocalMap boxContext = impl.q();
                p2.i_2.B.getClass();
                Function0 boxConstructor = p2.h_2.b;
                r1.d_2 boxBlock = androidx.compose.ui.layout.a_2.m(paddingModifier);
                if (!(impl.a instanceof Applier)) {
                    y.p_2.q();
                    throw null;
                }
                impl.h0();
                if (impl.M) {
                    impl.p(boxConstructor);
                } else {
                    impl.s0();
                }

                ze_2.l(composer, boxPolicy, p2.h_2.f);
                ze_2.l(composer, boxContext, p2.h_2.e);
                Function2 boxSetter = p2.h_2.i;
                if (impl.M || !ic.f_2.e(impl.G(), boxKey)) {
                    i.g_2.o(boxKey, impl, boxKey, boxSetter);
                }

                boxBlock.C(new q2_2(composer), composer, zero);
                impl.e0(2058660585);
                impl.e0(1661576646);
                // The inner content is optional. Its flags come from bits 13 to 15 of
                // changedFlags; for example 0x3000 >> 12 is 3, and & 0xe gives 2.
                if (fourth != null) {
                    fourth.E(composer, (changed >> 12) & 0xe);
                }

                // Closes the layout opened above, ending with impl.v(false). The count must track
                // the impl.e0 and impl.h0 calls in this case.
                v.d_2.e(impl, false, false, true, false);
                impl.v(false);
                return;
            }
            case 7: {
                // Unlike the other delegating cases, the raw changedFlags passes through sa_2.t
                // first and 1 is ORed in afterwards.
                ic.f_2.m("nc", composer);
                ((r1.d_2) target).c(extraA, extra, composer, sa_2.t(changed) | 1);
                return;
            }
            case 8:
                ((SaveableStateHolder) target).SaveableStateProvider(extraA, (Function2) extra, composer, sa_2.t(changed | 1));
                return;
            case 9:
                if ((flags & 0xb) == 2) {
                    k1.y_2 impl = k1.y_2.of(composer);
                    if (impl.D()) {
                        impl.Y();
                        return;
                    }
                }

                // Flags are recomputed rather than passed through sa_2.t; for example changed 0x10
                // gives 0x80 after the shift and mask, and 0xC8 after | 0x48.
                e1_2.a((Owner) target, (AndroidUriHandler) extraA, (rc.e_2) extra, composer, (changed << 3 & 0x380) | 0x48);
                return;
            case 10:
                // Same target as case 9 but with a UriHandler, without the early-return check, and
                // with flags from sa_2.t(changed | 1).
                e1_2.a((Owner) target, (UriHandler) extraA, (rc.e_2) extra, composer, sa_2.t(changed | 1));
                return;
            case 11:
                // Provides the back stack entry's owners to contentB, using the
                // SaveableStateHolder in contentA.
                NavBackStackEntryProviderKt.LocalOwnersProvider((NavBackStackEntry) target, (SaveableStateHolder) extraA, (Function2) extra, composer, sa_2.t(changed | 1));
                return;
            case 12: {
                if ((flags & 0xb) == 2) {
                    k1.y_2 impl = k1.y_2.of(composer);
                    if (impl.D()) {
                        impl.Y();
                        return;
                    }
                }

                // Renders one entry per String in target. Its position is compared with the index
                // held by the MutableState, and clicks go through contentB.
                Iterable iterable = (Iterable) (List) target;
                MutableState selectedIndex = (MutableState) extraA;
                rc.c_2 callback = (rc.c_2) extra;
                int index = 0;
                for (Object item : iterable) {
                    int next = index + 1;
                    // index can only turn negative through int overflow past Integer.MAX_VALUE
                    // items. In that case t9_2.Y() is called before null is thrown.
                    if (index < 0) {
                        t9_2.Y();
                        throw null;
                    }

                    // Each element must be a String; any other element throws ClassCastException.
                    String label = (String) item;
                    // An entry counts as selected when dc_2.f on the state equals its position;
                    // with the state at 2, only the third entry matches.
                    boolean selected = dc_2.f(selectedIndex) == index;
                    Integer idxKey = index;
                    k1.y_2 impl = k1.y_2.of(composer);
                    impl.e0(1618982084);
                    // A new ee.f_2 handler is created and stored through q0 only when one of the
                    // three impl.h checks is true or the slot still holds the sentinel. Otherwise
                    // the stored instance is reused, so the handler keeps its identity across
                    // passes.
                    boolean changedFlag = impl.h(selectedIndex);
                    boolean res = impl.h(idxKey) | changedFlag | impl.h(callback);
                    Object callbackObj = impl.G();
                    if (res || callbackObj == sentinel) {
                        callbackObj = new ee.f_2(index, selectedIndex, callback);
                        impl.q0(callbackObj);
                    }

                    impl.v(false);
                    // The label content lambda is keyed and built from the index, the number 20,
                    // the state and the label. The trailing 24576 and 0x1EC are flag words for
                    // g5_2.a.
                    g5_2.a(
                        selected,
                        (rc.a_2) callbackObj,
                        null,
                        false,
                        y.p_2.g(impl, 1670497985, new w0.r_2(index, 20, selectedIndex, label)),
                        null,
                        null,
                        0L,
                        0L,
                        impl,
                        24576,
                        0x1EC
                    );
                    // Advances the position only after the entry is emitted, so the first item is
                    // 0.
                    index = next;
                }

                return;
            }
            case 13:
                // Delegates UI-state rendering to GeneralUtils.StateContent with a Function3
                // content and a Function0 callback.
                GeneralUtils.StateContent((UiState) target, (Function3) extraA, (Function0) extra, composer, sa_2.t(changed | 1));
                return;
            case 14:
                // Like case 13 but with a plain String message.
                GeneralUtils.MessageContent((String) target, (Function3) extraA, (Function0) extra, composer, sa_2.t(changed | 1));
                return;
            case 15:
                // Passes the CheckoutViewModel and its content lambdas to ViewModelScreen.
                ViewHelpersKt.ViewModelScreen((CheckoutViewModel) target, (Function1) extraA, (Function0) extra, composer, sa_2.t(changed | 1));
                return;
            case 16: {
                if ((flags & 0xb) == 2) {
                    k1.y_2 impl = k1.y_2.of(composer);
                    if (impl.D()) {
                        impl.Y();
                        return;
                    }
                }

                // Shows a confirmation dialog whose two handlers are cached across passes.
                rc.c_2 dismiss = (rc.c_2) target;
                MutableState shown = (MutableState) extraA;
                MutableState navRequest = (MutableState) extra;
                k1.y_2 impl = k1.y_2.of(composer);
                impl.e0(1618982084);
                boolean dismissChanged = impl.h(dismiss);
                boolean shownChanged = dismissChanged | impl.h(shown);
                boolean navChanged = shownChanged | impl.h(navRequest);
                Object lambdaObj = impl.G();
                // The q1_2 handler is rebuilt when any of the three captured values changes or the
                // slot is empty.
                if (navChanged || lambdaObj == sentinel) {
                    lambdaObj = new q1_2(dismiss, shown, navRequest);
                    impl.q0(lambdaObj);
                }

                impl.v(false);
                rc.a_2 onLogin = (rc.a_2) lambdaObj;
                impl.e0(1157296644);
                boolean navKey = impl.h(navRequest);
                Object navObj = impl.G();
                // The second handler depends only on navRequest, so it is cached under that single
                // key.
                if (navKey || navObj == sentinel) {
                    navObj = new e1.h_2(navRequest, 5);
                    impl.q0(navObj);
                }

                impl.v(false);
                // Fixed Norwegian title and message strings. q1_2 goes in as the fifth argument
                // and the e1.h_2 handler as the sixth.
                ShopUiKt.showConfirmDialog(
                    "Krever innlogging",
                    "Denne funksjonen krever innlogging, vil du logge inn nå?",
                    null,
                    null,
                    onLogin,
                    (rc.a_2) navObj,
                    impl,
                    0x36,
                    0xC
                );
                return;
            }
            case 17: {
                if ((flags & 0xb) == 2) {
                    k1.y_2 impl = k1.y_2.of(composer);
                    if (impl.D()) {
                        impl.Y();
                        return;
                    }
                }

                // Product content layout: an outer block with an optional style row, an optional
                // storage-potential label, and a row holding the ingredients icon and list.
                Modifier contentModifier = (Modifier) target;
                Arrangement.Horizontal start = w0.j_2.a;
                int spacingValue = i3.d_2.Y;
                // The outer MeasurePolicy uses w0.j_2.g(8) and the shared horizontal alignment.
                Arrangement.HorizontalOrVertical spaced = w0.j_2.g(8);
                Content productContent = (Content) extraA;
                rc.a_2 playClick = (rc.a_2) extra;
                k1.y_2 impl = k1.y_2.of(composer);
                impl.e0(-483455358);
                MeasurePolicy columnPolicy = w0.w_2.a(spaced, alignment, impl);
                impl.e0(-1323940314);
                int columnKey = impl.N;
                CompositionLocalMap columnContext = impl.q();
                p2.i_2.B.getClass();
                Function0 layoutConstructor = p2.h_2.b;
                r1.d_2 columnBlock = androidx.compose.ui.layout.a_2.m(contentModifier);
                // The shifts and masks drop every bit of changed; for example changed 0xE gives A
                // = 0x70, A << 9 = 0xE000, & 0x1C00 = 0, | 6 = 6, so (6 >> 3) & 0x70 passes 0
                // below.
                int columnFlags = ((((changed & 0xe) | 0x30) << 3) & 0x70) << 9 & 0x1c00 | 6;
                // Checked once and reused for the three nested layouts further down.
                boolean hasApplier = impl.a instanceof Applier;
                if (!hasApplier) {
                    y.p_2.q();
                    throw null;
                }

                impl.h0();
                if (impl.M) {
                    impl.p(layoutConstructor);
                } else {
                    impl.s0();
                }

                Function2 setMeasurePolicy = p2.h_2.f;
                ze_2.l(impl, columnPolicy, setMeasurePolicy);
                Function2 setCompositionContext = p2.h_2.e;
                ze_2.l(impl, columnContext, setCompositionContext);
                Function2 columnSetter = p2.h_2.i;
                if (impl.M || !ic.f_2.e(impl.G(), columnKey)) {
                    i.g_2.o(columnKey, impl, columnKey, columnSetter);
                }

                columnBlock.C(new q2_2(impl), impl, (columnFlags >> 3) & 0x70);
                impl.e0(2058660585);
                // A missing style, or a style with a null name, leaves styleName null and skips
                // the whole style row.
                FacetValueNew style = productContent.getStyle();
                String styleName;
                if (style != null) {
                    styleName = style.getName();
                } else {
                    styleName = null;
                }

                impl.e0(243172912);
                Alignment.Vertical centerVertical = nf.k_2.y0;
                if (styleName != null) {
                    impl.e0(693286680);
                    MeasurePolicy rowPolicy = b1_2.a(w0.j_2.a, centerVertical, impl);
                    impl.e0(-1323940314);
                    int rowKey = impl.N;
                    CompositionLocalMap rowContext = impl.q();
                    r1.d_2 rowBlock = androidx.compose.ui.layout.a_2.m(companion);
                    if (!hasApplier) {
                        y.p_2.q();
                        throw null;
                    }

                    impl.h0();
                    if (impl.M) {
                        impl.p(layoutConstructor);
                    } else {
                        impl.s0();
                    }

                    ze_2.l(impl, rowPolicy, setMeasurePolicy);
                    ze_2.l(impl, rowContext, setCompositionContext);
                    if (impl.M || !ic.f_2.e(impl.G(), rowKey)) {
                        i.g_2.o(rowKey, impl, rowKey, columnSetter);
                    }

                    rowBlock.C(new q2_2(impl), impl, zero);
                    impl.e0(2058660585);
                    // Style name with the glass description icon and an empty third argument.
                    OrderUiKt.showIconLabel(styleName, R.drawable.ic_glass_description, "", impl, 384);
                    // The click callback's flags come from bits 7 to 9 of changed; for example
                    // 0x80 >> 6 is 2, and with 0x6000 ORed in this gives 0x6002.
                    j2_2.a(
                        playClick,
                        null,
                        false,
                        null,
                        re.a_2.a,
                        impl,
                        ((changed >> 6) & 0xe) | 0x6000,
                        0xE
                    );
                    // Closes the style row; it runs only when the row was opened.
                    v.d_2.e(impl, false, true, false, false);
                }

                impl.v(false);
                // Absent storage potential, or one without a formatted value, shows nothing here.
                StoragePotential potential = productContent.getStoragePotential();
                String potentialString;
                if (potential != null) {
                    potentialString = potential.getFormattedValue();
                } else {
                    potentialString = null;
                }

                impl.e0(243173770);
                if (potentialString != null) {
                    productContent.getStoragePotential().getCode();
                    Map potentialMap = ResourceMaps.drinkReadinessIcons;
                    String potentialCode = productContent.getStoragePotential().getCode();
                    Integer icon = null;
                    if (potentialCode != null) {
                        // Only the codes "X", "Y" and "Z" have an icon. Any other code, or a null
                        // code, leaves icon null and suppresses the label even though the
                        // formatted value exists.
                        switch (potentialCode) {
                            case "X":
                                icon = R.drawable.drikke_na;
                                break;
                            case "Y":
                                icon = R.drawable.drikke_lagre;
                                break;
                            case "Z":
                                icon = R.drawable.lagre;
                                break;
                        }
                    }

                    if (icon != null) {
                        OrderUiKt.showIconLabel(potentialString, icon, "", impl, 384);
                    }
                }

                impl.v(false);
                impl.e0(693286680);
                // Second row, always shown, built the same way as the style row.
                MeasurePolicy rowPolicy2 = b1_2.a(w0.j_2.a, centerVertical, impl);
                impl.e0(-1323940314);
                int rowKey2 = impl.N;
                CompositionLocalMap rowContext2 = impl.q();
                r1.d_2 rowBlock2 = androidx.compose.ui.layout.a_2.m(companion);
                if (!hasApplier) {
                    y.p_2.q();
                    throw null;
                }

                impl.h0();
                if (impl.M) {
                    impl.p(layoutConstructor);
                } else {
                    impl.s0();
                }

                ze_2.l(impl, rowPolicy2, setMeasurePolicy);
                ze_2.l(impl, rowContext2, setCompositionContext);
                if (impl.M || !ic.f_2.e(impl.G(), rowKey2)) {
                    i.g_2.o(rowKey2, impl, rowKey2, columnSetter);
                }

                rowBlock2.C(new q2_2(impl), impl, zero);
                impl.e0(2058660585);
                // Ingredients image with a fixed content-description string.
                be_2.f(R.drawable.ic_ingredients, 0.0f, 0.0f, "Smak og aroma bilde", impl, 3072, 6);
                // Modifier for the nested column, derived from companion with 4 and mask 14.
                Modifier columnMod2 = androidx.compose.foundation.layout.a_2.s(companion, 4, 0.0f, 0.0f, 0.0f, 14);
                impl.e0(-483455358);
                MeasurePolicy column2Policy = w0.w_2.a(w0.j_2.c, alignment, impl);
                impl.e0(-1323940314);
                int column2Key = impl.N;
                CompositionLocalMap column2Context = impl.q();
                r1.d_2 column2Block = androidx.compose.ui.layout.a_2.m(columnMod2);
                if (!hasApplier) {
                    y.p_2.q();
                    throw null;
                }

                impl.h0();
                if (impl.M) {
                    impl.p(layoutConstructor);
                } else {
                    impl.s0();
                }

                ze_2.l(impl, column2Policy, setMeasurePolicy);
                ze_2.l(impl, column2Context, setCompositionContext);
                if (impl.M || !ic.f_2.e(impl.G(), column2Key)) {
                    i.g_2.o(column2Key, impl, column2Key, columnSetter);
                }

                column2Block.C(new q2_2(impl), impl, zero);
                impl.e0(2058660585);
                List<IngredientsItem> ingredients = productContent.getIngredients();
                impl.e0(1659908652);
                // A null ingredient list renders an empty column. Null items, and items with a
                // null formatted value, are skipped one by one.
                if (ingredients != null) {
                    for (IngredientsItem ingredient : ingredients) {
                        String label;
                        if (ingredient != null) {
                            label = ingredient.getFormattedValue();
                        } else {
                            label = null;
                        }

                        if (label != null) {
                            // Each label is drawn with style ef.b_2.g; the other arguments are
                            // left at defaults per the 65534 mask.
                            s6_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ef.b_2.g, impl, 0, 1572864, 65534);
                        }
                    }
                }

                // Three closings, one each for the nested column, the second row and the outer
                // block, then a final impl.v(false). These must match the openings in this case.
                v.d_2.e(impl, false, false, true, false);
                v.d_2.e(impl, false, false, true, false);
                v.d_2.e(impl, false, false, true, false);
                impl.v(false);
                return;
            }
            default:
                // Every switchId outside 0 to 17 shows order details for the OrderV3 in target.
                OrderUiKt.showOrderDetails((OrderV3) target, (rc.e_2) extraA, (rc.c_2) extra, composer, sa_2.t(changed | 1));
                return;
        }
    }

    /**
     * Shortcut for the product content branch. Note the parameter order differs from the general
     * constructor.
     */
    public ContentSlotLambda(Modifier modifier, int changedFlags, Content content, rc.a_2 onClick) {
        super(2);
        this.switchId = 17;
        this.target = modifier;
        this.changedFlags = changedFlags;
        this.contentA = content;
        this.contentB = onClick;
    }
}
