/*
 * Re-invokes ShopComposablesKt.InfoMessage with the modifier, label, icon resource and weight
 * captured at construction, so the message can be recomposed as a two-argument function.
 */
package app.ui.compose;

import app.functions.TwoArgFunction;
import app.ui.product.ChangedFlagsKt;
import app.ui.product.ShopComposablesKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import lambdas.LambdaBase;
import androidx.compose.ui.Modifier;

public final class ValueContent extends LambdaBase implements TwoArgFunction {
    public final Modifier modifier;
    public final String label;
    public final int iconRes;
    public final double weight;
    public final int changedBits;
    public final int defaultFlags;

    public ValueContent(Modifier modifier, String label, int iconRes, double weight, int changedBits, int defaultFlags) {
        super(2);
        this.modifier = modifier;
        this.label = label;
        this.iconRes = iconRes;
        this.weight = weight;
        this.changedBits = changedBits;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The changed argument from the caller is ignored. changedBits with bit 0 forced on passes
        // through updateChangedFlags, and defaultFlags is forwarded untouched as the last
        // argument.
        ShopComposablesKt.InfoMessage(modifier, label, iconRes, weight, composer, ChangedFlagsKt.updateChangedFlags(changedBits | 1), defaultFlags);
        return Unit.INSTANCE;
    }
}
