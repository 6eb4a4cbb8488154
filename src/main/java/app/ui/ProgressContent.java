/*
 * Captures all the arguments of Coroutines.progressContent and replays them when invoked as a
 * composable lambda. invoke casts the composer and unboxes the flags only for the cast. It then
 * passes kind, width, height and text, the changed value with its low bit set through
 * updateChangedFlags, and flags unchanged.
 */
package app.ui;

import app.ui.compose2.Coroutines;

import app.ui.product.ChangedFlagsKt;

import lambdas.LambdaBase;

import app.functions.TwoArgFunction;

import composition.Composer;

import kotlin.Unit;

public final class ProgressContent extends LambdaBase implements TwoArgFunction {
    public final int changed;
    public final int flags;
    public final float height;
    public final int kind;
    public final String text;
    public final float width;

    /**
     * Argument order is kind, width, height, text, changed, flags.
     */
    public ProgressContent(int i, float f, float f2, String str, int i2, int i3) {
        super(2);
        this.kind = i;
        this.width = f;
        this.height = f2;
        this.text = str;
        this.changed = i2;
        this.flags = i3;
    }

    @Override // app.functions.TwoArgFunction
    public final Object invoke(Object composer, Object obj) {
        Composer composer2 = (Composer) composer;
        ((Number) obj).intValue();
        int i = this.kind;
        float f = this.width;
        float f2 = this.height;
        String str = this.text;
        Coroutines.progressContent(i, f, f2, str, composer2, ChangedFlagsKt.updateChangedFlags(this.changed | 1), this.flags);
        return Unit.INSTANCE;
    }
}
