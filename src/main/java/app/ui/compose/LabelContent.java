/*
 * Re-invokes Coroutines.Label with the modifier, texts, click callback, colour and font family
 * captured at construction, letting the composable be restarted as a plain two-argument function.
 */
package app.ui.compose;

import app.functions.ClickCallback;
import app.functions.TwoArgFunction;
import app.navigation.FontFamily;
import app.ui.product.ChangedFlagsKt;
import app.ui.compose2.Coroutines;
import kotlin.Unit;
import runtime.Composer;
import lambdas.LambdaBase;
import ui.Modifier;

public final class LabelContent extends LambdaBase implements TwoArgFunction {
    public final Modifier modifier;
    public final String title;
    public final ClickCallback onClick;
    public final long color;
    public final FontFamily fontFamily;
    public final String subtitle;
    public final int changedBits;
    public final int extraChanged;

    public LabelContent(Modifier modifier, String title, ClickCallback onClick, long color, FontFamily fontFamily, String subtitle, int changedBits, int extraChanged) {
        super(2);
        this.modifier = modifier;
        this.title = title;
        this.onClick = onClick;
        this.color = color;
        this.fontFamily = fontFamily;
        this.subtitle = subtitle;
        this.changedBits = changedBits;
        this.extraChanged = extraChanged;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The changed argument from the caller is ignored. changedBits is used with bit 0 forced
        // on and passed through updateChangedFlags, and extraChanged is forwarded unchanged as the
        // last argument.
        Coroutines.Label(modifier, title, onClick, color, fontFamily, subtitle, composer, ChangedFlagsKt.updateChangedFlags(changedBits | 1), extraChanged);
        return Unit.INSTANCE;
    }
}
