package app.animation;

import androidx.compose.runtime.Composer;

import app.functions.ClickCallback;
import app.ui.compose2.ga_2;

import app.composables.ComposableFactory;

/**
 * One Function2 body serves three unrelated composables; the constructor used fixes variant (0, 1
 * or 2) and so decides what each Object field holds. Each branch casts the fields back, so a field
 * must keep the type its own branch casts to.
 * Variants 0 and 1 were library lambdas (AnimatedContent's content for one target state and
 * AnimatedVisibility's restart) that R8 had merged into this class; the library carries its own,
 * so only variant 2, the content of ShopUiKt's confirm dialog, is left here.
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

    public ExpandContentLambda(ClickCallback clickCallback, int changed, ClickCallback clickCallback2, String confirmText, String dismissText, String titleText, String bodyText) {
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
                renderContent((Composer) composer, ((Number) changed).intValue());
                return kotlin.Unit.INSTANCE;
            case 1:
                renderContent((Composer) composer, ((Number) changed).intValue());
                return kotlin.Unit.INSTANCE;
            default:
                renderContent((Composer) composer, ((Number) changed).intValue());
                return kotlin.Unit.INSTANCE;
        }
    }

    public final void renderContent(Composer _k_composer, int changed) {
        // A stored value equal to this sentinel counts as not yet computed in each of the cached
        // slots below.
        Object sentinel = Composer.Companion.getEmpty();
        switch (this.variant) {
            default:
                // Nothing changed: let the composer skip this group.
                if ((changed & 11) == 2) {
                    Composer skippingComposer = _k_composer;
                    if (skippingComposer.getSkipping()) {
                        skippingComposer.skipToGroupEnd();
                        return;
                    }
                }
                ClickCallback clickCallback = (ClickCallback) this.first;
                Composer composerImpl2 = _k_composer;
                composerImpl2.startReplaceableGroup(1157296644);
                boolean callbackChanged = composerImpl2.changed(clickCallback);
                Object rememberedCallback = composerImpl2.rememberedValue();
                // Rebuilt whenever composerImpl2.h(clickCallback) returns true, so the supplier
                // wraps the current first callback and not an older one.
                if (callbackChanged || rememberedCallback == sentinel) {
                    rememberedCallback = new app.ui.animation.Supplier2(clickCallback, 16);
                    composerImpl2.updateRememberedValue(rememberedCallback);
                }
                composerImpl2.endReplaceableGroup();
                // second and third feed the button tagged 2, first and fourth the button tagged 3,
                // and fifth and sixth the labels tagged 0 and 1.
                ga_2.a((ClickCallback) rememberedCallback, ComposableFactory.composableLambda(composerImpl2, 1294992200, new app.ui.ButtonContent((ClickCallback) this.second, this.flags, (String) this.third, 2)), null, ComposableFactory.composableLambda(composerImpl2, -2097054518, new app.ui.ButtonContent(clickCallback, this.flags, (String) this.fourth, 3)), ComposableFactory.composableLambda(composerImpl2, 501889419, new app.ui.LabelContent(this.flags, 0, (String) this.fifth)), ComposableFactory.composableLambda(composerImpl2, -1194133940, new app.ui.LabelContent(this.flags, 1, (String) this.sixth)), null, 0L, 0L, null, composerImpl2, 224304, 964);
                return;
        }
    }
}
