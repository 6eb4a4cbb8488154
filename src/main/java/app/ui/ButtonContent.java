/*
 * One lambda class that renders one of four button-like composables, picked by kind. invoke
 * unboxes the flags and hands off to renderButton, which switches on kind. Kind 0 shows an action
 * with a remembered click wrapper and composable slots, and kind 1 shows ConfirmDialog. Kind 2 and
 * any other value show action content with a background modifier and an uppercase label. The
 * callback, text and changed value are captured once and read on every composition, while the
 * remembered wrappers live in the composer.
 */
package app.ui;

import app.animation2.ContentLambda;

import app.ui.compose2.ActionComposables;

import app.ui.compose2.ComposeScreensKt2;

import app.ui.product.ChangedFlagsKt;

import app.ui.layout.MultiLambda;

import graphics.Colors;

import sentinels.ComposeViewStrategy;

import androidx.compose.ui.Modifier;

import uimodifier.ModifierCompanion;


import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerImpl;

import composables.ComposableFactory;

import app.ui.animation.Supplier2;

import app.functions.ClickCallback;

import app.functions.TwoArgFunction;

import lambdas.LambdaBase;

import kotlin.Unit;

public final class ButtonContent extends LambdaBase implements TwoArgFunction {
    // Selects which composable this lambda renders.
    public final int kind;
    /**
     * Label text: it goes to MultiLambda in kind 0, to ConfirmDialog in kind 1, and to
     * UppercaseButtonText otherwise.
     */
    public final String text;
    /**
     * Keys each remember group, so a different callback instance replaces the Supplier2 wrapper on
     * the next composition.
     */
    public final ClickCallback onClick;
    /**
     * Changed flags from the enclosing call; kind 1 forwards them with the low bit set, and kind 0
     * hands them to ContentLambda.
     */
    public final int changed;

    /**
     * Arguments are callback, changed, text and finally kind; kind 0, 2 or any other value selects
     * one of the action layouts.
     */
    public ButtonContent(ClickCallback clickCallback, int i, String str, int i2) {
        super(2);
        this.kind = i2;
        this.onClick = clickCallback;
        this.changed = i;
        this.text = str;
    }

    /**
     * Shortcut that always builds kind 1, so invoking it renders ConfirmDialog.
     */
    public ButtonContent(String str, ClickCallback clickCallback, int i) {
        super(2);
        this.kind = 1;
        this.text = str;
        this.onClick = clickCallback;
        this.changed = i;
    }

    public final void renderButton(Composer composer, int i) {
        int i3;
        Modifier modifierE;
        Modifier modifierE2;
        Object sentinel = ComposeViewStrategy.Empty;
        ModifierCompanion modifierCompanion3 = ModifierCompanion.INSTANCE;
        ClickCallback clickCallback2 = this.onClick;
        String str3 = this.text;
        int newInstance = this.changed;
        switch (this.kind) {
            case 0:
                // Skip check: with i = 2, 2 & 11 is 2, so a skipping composer bypasses the body
                // through skipToGroupEnd; with i = 3, 3 & 11 is 3, so the body always renders.
                if ((i & 11) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    runtime.ComposerState composerImpl = runtime.ComposerState.of(composer);
                    composerImpl.startGroup(1157296644);
                    boolean zH = composerImpl.changed(clickCallback2);
                    Object objG = composerImpl.rememberedValue();
                    // The Supplier2 around the callback is rebuilt only when the callback changed
                    // or the slot is empty, which keeps showAction's click object stable across
                    // recompositions.
                    if (zH || objG == sentinel) {
                        objG = new Supplier2(clickCallback2, 14);
                        composerImpl.updateRememberedValue(objG);
                    }
                    composerImpl.endGroup(false);
                    // Two composable slots are built with fixed keys: one wraps ContentLambda
                    // around the changed value and callback, the other wraps MultiLambda around
                    // the text; ComposableCache.secondaryLambda fills another slot.
                    ActionComposables.showAction((ClickCallback) objG, ComposableFactory.composableLambda(composerImpl, 1519421773, new ContentLambda(newInstance, 12, clickCallback2)), null, null, ComposableCache.secondaryLambda, ComposableFactory.composableLambda(composerImpl, -52574007, new MultiLambda(15, str3)), null, 0L, 0L, null, composerImpl, 221232, 972);
                    return;
                }
                ((ComposerImpl) composer).skipToGroupEnd();
                return;
            case 1:
                i3 = this.changed;
                // No skip check here; the captured changed value gets its low bit set before
                // updateChangedFlags, e.g. 0 becomes 1 and 4 becomes 5.
                ComposeScreensKt2.ConfirmDialog(str3, clickCallback2, composer, ChangedFlagsKt.updateChangedFlags(i3 | 1));
                return;
            case 2:
                if ((i & 11) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // Background modifier from Colors.BACKGROUND, given to showActionContent as
                    // its modifier.
                    modifierE = androidx.compose.foundation.a_2.e(modifierCompanion3, Colors.BACKGROUND);
                    runtime.ComposerState composerImpl2 = runtime.ComposerState.of(composer);
                    composerImpl2.startGroup(1157296644);
                    boolean zH2 = composerImpl2.changed(clickCallback2);
                    Object objG2 = composerImpl2.rememberedValue();
                    if (zH2 || objG2 == sentinel) {
                        // Same remember pattern as kind 0, but the wrapper is built with 17
                        // instead of 14.
                        objG2 = new Supplier2(clickCallback2, 17);
                        composerImpl2.updateRememberedValue(objG2);
                    }
                    composerImpl2.endGroup(false);
                    // The label slot renders UppercaseButtonText kind 0, which shows the text
                    // upper-cased in BodyStyle.
                    ActionComposables.showActionContent((ClickCallback) objG2, modifierE, null, ComposableFactory.composableLambda(composerImpl2, 1172242565, new UppercaseButtonText(str3, 0)), composerImpl2, 805306368, 508);
                    return;
                }
                ((ComposerImpl) composer).skipToGroupEnd();
                return;
            // Any kind other than 0, 1 or 2 lands here; it matches kind 2 except for the Supplier2
            // value 18 and UppercaseButtonText kind 1, which draws the same label.
            default:
                if ((i & 11) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    modifierE2 = androidx.compose.foundation.a_2.e(modifierCompanion3, Colors.BACKGROUND);
                    runtime.ComposerState composerImpl3 = runtime.ComposerState.of(composer);
                    composerImpl3.startGroup(1157296644);
                    boolean zH3 = composerImpl3.changed(clickCallback2);
                    Object objG3 = composerImpl3.rememberedValue();
                    if (zH3 || objG3 == sentinel) {
                        objG3 = new Supplier2(clickCallback2, 18);
                        composerImpl3.updateRememberedValue(objG3);
                    }
                    composerImpl3.endGroup(false);
                    ActionComposables.showActionContent((ClickCallback) objG3, modifierE2, null, ComposableFactory.composableLambda(composerImpl3, 2075163143, new UppercaseButtonText(str3, 1)), composerImpl3, 805306368, 508);
                    return;
                }
                ((ComposerImpl) composer).skipToGroupEnd();
                return;
        }
    }

    @Override // app.functions.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Every branch makes the same call, and renderButton chooses by kind; the second argument
        // must be a Number or the cast fails.
        switch (this.kind) {
            case 0:
                renderButton((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 1:
                renderButton((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 2:
                renderButton((Composer) obj, ((Number) obj2).intValue());
                return unit;
            default:
                renderButton((Composer) obj, ((Number) obj2).intValue());
                return unit;
        }
    }
}
