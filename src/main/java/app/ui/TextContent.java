/*
 * Renders one of four composables that take an int value, a string and changed flags, picked by
 * kind. The two constructors differ only in whether the int or the string comes first; both take
 * changed and then kind. invoke unboxes the flags and calls renderText. renderText forwards value,
 * text and flags to sectionHeader, textContent, IconLabel or showMessage.
 */
package app.ui;

import app.ui.compose2.Coroutines;

import app.ui.compose2.StickerComposables;

import app.ui.compose2.GeneralUtils;

import app.ui.product.ChangedFlagsKt;

import app.order.ui.OrderUiKt;

import lambdas.LambdaBase;

import app.functions.TwoArgFunction;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class TextContent extends LambdaBase implements TwoArgFunction {
    // Selects which composable this lambda renders.
    public final int kind;
    /**
     * Int forwarded to the callee; in the default branch it is the value run through
     * updateChangedFlags.
     */
    public final int value;
    public final String text;
    /**
     * The caller's changed flags; kinds 0 to 2 pass them on with the low bit set.
     */
    public final int changed;

    /**
     * Argument order: value, text, changed, kind.
     */
    public TextContent(int i, String str, int i2, int i3) {
        super(2);
        this.kind = i3;
        this.value = i;
        this.text = str;
        this.changed = i2;
    }

    /**
     * Argument order: text, value, changed, kind; otherwise the same as the other constructor.
     */
    public TextContent(String str, int i, int i2, int i3) {
        super(2);
        this.kind = i3;
        this.text = str;
        this.value = i;
        this.changed = i2;
    }

    @Override // app.functions.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Same call in every branch; renderText makes the choice.
        switch (this.kind) {
            case 0:
                renderText((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 1:
                renderText((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 2:
                renderText((Composer) obj, ((Number) obj2).intValue());
                return unit;
            default:
                renderText((Composer) obj, ((Number) obj2).intValue());
                return unit;
        }
    }

    public final void renderText(Composer composer, int i3) {
        int i = this.changed;
        // Used by kinds 0 to 2, e.g. changed = 6 becomes 7 before updateChangedFlags.
        int iUpdateChangedFlags = ChangedFlagsKt.updateChangedFlags(i | 1);
        String str = this.text;
        int i2 = this.value;
        switch (this.kind) {
            case 0:
                OrderUiKt.sectionHeader(i2, iUpdateChangedFlags, composer, str);
                return;
            case 1:
                Coroutines.textContent(i2, iUpdateChangedFlags, composer, str);
                return;
            case 2:
                GeneralUtils.IconLabel(i2, iUpdateChangedFlags, composer, str);
                return;
            default:
                // Any other kind lands here, where the roles shift: value with its low bit set
                // goes through updateChangedFlags, e.g. 4 becomes 5, and changed goes second
                // unmodified.
                StickerComposables.showMessage(ChangedFlagsKt.updateChangedFlags(i2 | 1), i, composer, str);
                return;
        }
    }
}
