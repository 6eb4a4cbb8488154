/*
 * Re-invokes ViewHelpersKt.CircleIconButton with the two ints, click callback and selected flag
 * captured at construction, so the button can be restarted as a two-argument composable function.
 */
package app.ui.compose;

import app.functions.ClickCallback;
import app.functions.TwoArgFunction;
import app.ui.compose2.ViewHelpersKt;
import app.ui.product.ChangedFlagsKt;
import kotlin.Unit;
import runtime.Composer;
import lambdas.LambdaBase;

public final class ToggleContent extends LambdaBase implements TwoArgFunction {
    public final int rowCount;
    public final int columnCount;
    public final ClickCallback onClick;
    public final boolean selected;
    public final int changedBits;

    public ToggleContent(int rowCount, int columnCount, ClickCallback onClick, boolean selected, int changedBits) {
        super(2);
        this.rowCount = rowCount;
        this.columnCount = columnCount;
        this.onClick = onClick;
        this.selected = selected;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The caller's changed value is ignored. changedBits with bit 0 set (for example 4
        // becoming 5) is passed through updateChangedFlags as the only change mask.
        ViewHelpersKt.CircleIconButton(rowCount, columnCount, onClick, selected, composer, ChangedFlagsKt.updateChangedFlags(changedBits | 1));
        return Unit.INSTANCE;
    }
}
