package app.animation;

import app.animation2.n1_2;

import app.ui.compose2.ga_2;

import app.ui.product.sa_2;

/**
 * One Function2 body serves three unrelated composables; the constructor used fixes variant (0, 1
 * or 2) and so decides what each Object field holds. Each branch casts the fields back, so a field
 * must keep the type its own branch casts to.
 */
public final class ExpandContentLambda extends sc.Lambda implements app.functions.Function2 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;

    /**
     * In variants 0 and 1 this is the scope; in variant 2 it is the callback used both by the
     * remembered supplier and by the button tagged 3.
     */
    public final Object first;

    public final Object second;

    public final int flags;

    public final Object third;

    public final Object fourth;

    public final Object fifth;

    public final Object sixth;

    public ExpandContentLambda(n1_2 animatedVisibilityScope, Object targetState, int changed, app.functions.Function1 content, u_2 contentState, t1.s_2 contentModifier, app.functions.Function4 fourArgFunction) {
        super(2);
        this.variant = 0;
        this.first = animatedVisibilityScope;
        this.second = targetState;
        this.flags = changed;
        this.third = content;
        this.fourth = contentState;
        this.fifth = contentModifier;
        this.sixth = fourArgFunction;
    }

    public ExpandContentLambda(n1_2 animatedVisibilityScope, app.functions.Function1 content, v1.Modifier modifier, EnterTransition expandTransition, ExitTransition shrinkTransition, app.functions.Function3 threeArgFunction, int changed) {
        super(2);
        this.variant = 1;
        this.first = animatedVisibilityScope;
        this.third = content;
        this.second = modifier;
        this.fourth = expandTransition;
        this.fifth = shrinkTransition;
        this.sixth = threeArgFunction;
        this.flags = changed;
    }

    public ExpandContentLambda(app.functions.Function0 clickCallback, int changed, app.functions.Function0 clickCallback2, String confirmText, String dismissText, String titleText, String bodyText) {
        super(2);
        this.variant = 2;
        this.first = clickCallback;
        this.flags = changed;
        this.second = clickCallback2;
        this.third = confirmText;
        this.fourth = dismissText;
        this.fifth = titleText;
        this.sixth = bodyText;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.variant) {
            case 0:
                renderContent((k1.Composer) composer, ((Number) changed).intValue());
                return kotlin.Unit.INSTANCE;
            case 1:
                renderContent((k1.Composer) composer, ((Number) changed).intValue());
                return kotlin.Unit.INSTANCE;
            default:
                renderContent((k1.Composer) composer, ((Number) changed).intValue());
                return kotlin.Unit.INSTANCE;
        }
    }

    public final void renderContent(k1.Composer _k_composer, int changed) {
        // A stored value equal to this sentinel counts as not yet computed in each of the cached
        // slots below.
        s7.y_2 sentinel = b9.e_2.x0;
        switch (this.variant) {
            case 0:
                // Nothing changed: let the composer skip this group.
                if ((changed & 11) == 2) {
                    k1.ComposerImpl skippingComposer = (k1.ComposerImpl) _k_composer;
                    if (skippingComposer.D()) {
                        skippingComposer.Y();
                        return;
                    }
                }
                app.functions.Function1 oneArgFunction = (app.functions.Function1) this.third;
                u_2 contentState = (u_2) this.fourth;
                k1.ComposerImpl composerImpl = (k1.ComposerImpl) _k_composer;
                composerImpl.e0(-492369756);
                Object rememberedTransform = composerImpl.G();
                // The transform is built from contentState only while the slot still holds the
                // sentinel. Later passes reuse it even if oneArgFunction or contentState have
                // changed since.
                if (rememberedTransform == sentinel) {
                    rememberedTransform = (ContentTransform) oneArgFunction.invoke(contentState);
                    composerImpl.q0(rememberedTransform);
                }
                composerImpl.v(false);
                ContentTransform contentTransform = (ContentTransform) rememberedTransform;
                n1_2 animatedVisibilityScope = (n1_2) this.first;
                Object value = this.second;
                Object valueOf = Boolean.valueOf(ic.Intrinsics.e(animatedVisibilityScope.c().c(), value));
                composerImpl.e0(1157296644);
                boolean targetChanged = composerImpl.h(valueOf);
                Object rememberedExit = composerImpl.G();
                // Recomputed when composerImpl.h(valueOf) returns true or when nothing is stored
                // yet; otherwise the earlier exit transition is kept.
                if (targetChanged || rememberedExit == sentinel) {
                    ExitTransition shrinkTransition;
                    // A matching target exits with ExitTransition.b. Otherwise the exit comes from
                    // a fresh oneArgFunction call, not from the transform cached above.
                    if (ic.Intrinsics.e(animatedVisibilityScope.c().c(), value)) {
                        shrinkTransition = ExitTransition.b;
                    } else {
                        shrinkTransition = ((ContentTransform) oneArgFunction.invoke(contentState)).b;
                    }
                    rememberedExit = shrinkTransition;
                    composerImpl.q0(rememberedExit);
                }
                composerImpl.v(false);
                ExitTransition shrinkTransition2 = (ExitTransition) rememberedExit;
                composerImpl.e0(-492369756);
                Object rememberedFlag = composerImpl.G();
                // The p_2 instance is created only once, but its c field is overwritten on every
                // pass below, so the initial value matters only for the first pass.
                if (rememberedFlag == sentinel) {
                    rememberedFlag = new p_2(ic.Intrinsics.e(value, animatedVisibilityScope.d()));
                    composerImpl.q0(rememberedFlag);
                }
                composerImpl.v(false);
                p_2 changeFlag = (p_2) rememberedFlag;
                EnterTransition expandTransition = contentTransform.a;
                v1.Modifier layoutModifier = androidx.compose.ui.layout.a_2.k(v1.j_2.c, new e_2(0, contentTransform));
                // Set on each pass so the cached p_2 tracks whether value equals
                // animatedVisibilityScope.d() right now, not when it was created.
                changeFlag.c = ic.Intrinsics.e(value, animatedVisibilityScope.d());
                v1.Modifier combinedModifier = layoutModifier.l(changeFlag);
                Object targetState = this.second;
                // flags & 14 keeps only bits 1 to 3, giving 0 to 14; 196608 is 0x30000, so bits 16
                // and 17 are ORed on top of those.
                sc.j_2.b(animatedVisibilityScope, new f_2(0, targetState), combinedModifier, expandTransition, shrinkTransition2, y.p_2.g(_k_composer, -1894897681, new h_2(contentState, targetState, (t1.s_2) this.fifth, (app.functions.Function4) this.sixth, this.flags)), _k_composer, (this.flags & 14) | 196608, 0);
                return;
            case 1:
                // The lowest bit is forced on before sa_2.t; for example, flags 4 becomes 5.
                sc.j_2.a((n1_2) this.first, (app.functions.Function1) this.third, (v1.Modifier) this.second, (EnterTransition) this.fourth, (ExitTransition) this.fifth, (app.functions.Function3) this.sixth, _k_composer, sa_2.t(this.flags | 1));
                return;
            default:
                // Nothing changed: let the composer skip this group.
                if ((changed & 11) == 2) {
                    k1.ComposerImpl skippingComposer = (k1.ComposerImpl) _k_composer;
                    if (skippingComposer.D()) {
                        skippingComposer.Y();
                        return;
                    }
                }
                app.functions.Function0 clickCallback = (app.functions.Function0) this.first;
                k1.ComposerImpl composerImpl2 = (k1.ComposerImpl) _k_composer;
                composerImpl2.e0(1157296644);
                boolean callbackChanged = composerImpl2.h(clickCallback);
                Object rememberedCallback = composerImpl2.G();
                // Rebuilt whenever composerImpl2.h(clickCallback) returns true, so the supplier
                // wraps the current first callback and not an older one.
                if (callbackChanged || rememberedCallback == sentinel) {
                    rememberedCallback = new app.ui.animation.Supplier2(clickCallback, 16);
                    composerImpl2.q0(rememberedCallback);
                }
                composerImpl2.v(false);
                // second and third feed the button tagged 2, first and fourth the button tagged 3,
                // and fifth and sixth the labels tagged 0 and 1.
                ga_2.a((app.functions.Function0) rememberedCallback, y.p_2.g(composerImpl2, 1294992200, new app.ui.ButtonContent((app.functions.Function0) this.second, this.flags, (String) this.third, 2)), null, y.p_2.g(composerImpl2, -2097054518, new app.ui.ButtonContent(clickCallback, this.flags, (String) this.fourth, 3)), y.p_2.g(composerImpl2, 501889419, new app.ui.LabelContent(this.flags, 0, (String) this.fifth)), y.p_2.g(composerImpl2, -1194133940, new app.ui.LabelContent(this.flags, 1, (String) this.sixth)), null, 0L, 0L, null, composerImpl2, 224304, 964);
                return;
        }
    }
}
