/*
 * Re-invokes ComposeScreensKt2.PrimaryButton with the modifier, title, click callback, button
 * colours, colour and enabled flag captured at construction, so the button can be recomposed as a
 * two-argument function.
 */
package app.ui.compose;

import app.functions.ClickCallback;
import app.functions.TwoArgFunction;
import app.ui.compose2.ComposeScreensKt2;
import app.ui.product.ChangedFlagsKt;
import androidx.compose.material.ButtonColors;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import lambdas.LambdaBase;
import androidx.compose.ui.Modifier;

public final class StatusRowContent extends LambdaBase implements TwoArgFunction {
    public final Modifier modifier;
    public final String title;
    public final ClickCallback onClick;
    public final ButtonColors style;
    public final long color;
    public final boolean enabled;
    public final int itemCount;
    public final int selectedIndex;

    public StatusRowContent(Modifier modifier, String title, ClickCallback onClick, ButtonColors style, long color, boolean enabled, int itemCount, int selectedIndex) {
        super(2);
        this.modifier = modifier;
        this.title = title;
        this.onClick = onClick;
        this.style = style;
        this.color = color;
        this.enabled = enabled;
        this.itemCount = itemCount;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The caller's changed value is dropped. The itemCount field, with bit 0 set, is what goes
        // through updateChangedFlags as the change mask, and selectedIndex fills the final
        // argument; whatever the names suggest, these two fields feed PrimaryButton's flag
        // parameters.
        ComposeScreensKt2.PrimaryButton(modifier, title, onClick, style, color, enabled, composer, ChangedFlagsKt.updateChangedFlags(itemCount | 1), selectedIndex);
        return Unit.INSTANCE;
    }
}
