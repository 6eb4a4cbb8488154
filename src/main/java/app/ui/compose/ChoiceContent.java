/*
 * Re-invokes ViewHelpersKt.QuantityEditor with the arguments captured when this object was built,
 * so the composable can be called again as its own restart function.
 */
package app.ui.compose;

import app.functions.OneArgFunction;
import app.functions.TwoArgFunction;
import app.ui.compose2.ViewHelpersKt;
import app.ui.product.ChangedFlagsKt;
import kotlin.Unit;
import runtime.Composer;
import lambdas.LambdaBase;

public final class ChoiceContent extends LambdaBase implements TwoArgFunction {
    public final int level;
    public final OneArgFunction onToggle;
    public final boolean checked;
    public final OneArgFunction onCheckedChange;
    public final boolean enabled;
    public final int changedBits;
    public final int extraChanged;

    public ChoiceContent(int level, OneArgFunction onToggle, boolean checked, OneArgFunction onCheckedChange, boolean enabled, int changedBits, int extraChanged) {
        super(2);
        this.level = level;
        this.onToggle = onToggle;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.enabled = enabled;
        this.changedBits = changedBits;
        this.extraChanged = extraChanged;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The incoming changed value is read but discarded. The captured changedBits gets bit 0
        // set (for example 6 becomes 7) and goes through updateChangedFlags, while extraChanged is
        // passed as is.
        ViewHelpersKt.QuantityEditor(level, onToggle, checked, onCheckedChange, enabled, composer, ChangedFlagsKt.updateChangedFlags(changedBits | 1), extraChanged);
        return Unit.INSTANCE;
    }
}
