package lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.ui.product.ShopComposablesKt;

import kotlin.Unit;

/**
 * Recompose-restart lambda of GiftCardAmountPicker (kind 1): calls it again with the captured
 * modifier and onClick and the composer passed to E.
 */
public final class RestartAction extends sc.k_2 implements rc.e_2 {
    public final Modifier modifier;
    public final rc.c_2 onClick;
    public final int changed;
    public final int kind;

    public RestartAction(Modifier modifier, rc.c_2 onClick, int changed, int kind) {
        super(2);
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object E(Object composer, Object changedArg) {
        ShopComposablesKt.GiftCardAmountPicker(this.modifier, this.onClick, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
