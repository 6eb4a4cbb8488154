/*
 * Renders a progress composable as the content of an animated-visibility block, keyed on one
 * captured string. invoke3 receives the visibility scope, the composer and a flags number, and
 * builds a layout modifier. It then takes a CheckoutLambda for the text from the composer's
 * remember slot, creating one only when needed. Finally it hands that callback and the modifier to
 * ProgressComposables.showProgress.
 */
package app.ui;

import composition.ComposerImpl;

import composition.Composer;

import transition.AnimatedVisibilityScope;

import app.checkout3.CheckoutLambda;

import app.ui.compose2.ProgressComposables;

import app.functions.ThreeArgFunction;

import app.functions.OneArgFunction;

import lambdas.LambdaBase;

import modifier.Modifier;

import modifier.ModifierCompanion;

import tokens.SpacingTokens;

import strategy.ComposeViewStrategy;

import runtime.Intrinsics;

import kotlin.Unit;

public final class AnimatedVisibilityContent extends LambdaBase implements ThreeArgFunction {
    /**
     * The string that keys the remembered callback; a different value forces a new CheckoutLambda
     * on the next composition.
     */
    public final String text;

    public AnimatedVisibilityContent(String str, int i) {
        // 3 matches the three arguments invoke3 takes: scope, composer and flags.
        super(3);
        this.text = str;
    }

    @Override // app.functions.ThreeArgFunction
    public final Object invoke3(Object obj, Object obj2, Object obj3) {
        Modifier modifierG;
        AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) obj;
        // The third argument is unboxed on the next line only for its cast; an argument that is
        // not a Number fails there with ClassCastException.
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkParameter("$this$AnimatedVisibility", animatedVisibilityScope);
        Modifier modifier = androidx.compose.foundation.layout.c_2.f(ModifierCompanion.INSTANCE);
        int spacing = SpacingTokens.medium;
        // The companion modifier built by f is wrapped again by g with the value 50, and this
        // result is what showProgress receives.
        modifierG = androidx.compose.foundation.layout.c_2.g(modifier, 50);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Reuse the remembered callback unless the text changed.
        composerImpl.startGroup(1157296644);
        String str = this.text;
        boolean changed = composerImpl.changed(str);
        Object remembered = composerImpl.rememberedValue();
        // A new lambda is built when the composer reports that the text changed, or when the slot
        // still holds the EMPTY sentinel, as on the first composition; otherwise the stored
        // instance is reused, so showProgress sees the same callback object.
        if (changed || remembered == ComposeViewStrategy.EMPTY) {
            remembered = new CheckoutLambda(str, 6);
            composerImpl.updateRememberedValue(remembered);
        }
        // Closes the group opened above; start and end must stay paired or the composer's group
        // structure falls out of step.
        composerImpl.endGroup(false);
        // The cast back to OneArgFunction holds because this group stores only CheckoutLambda
        // instances.
        ProgressComposables.showProgress((OneArgFunction) remembered, modifierG, null, composerImpl, 48, 4);
        return Unit.INSTANCE;
    }
}
