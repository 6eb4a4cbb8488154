package restart;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.giftcard.GiftCardViewModel;
import app.ui.product.ShopComposablesKt;

import kotlin.Unit;

/**
 * Recompose-restart lambda of GiftCardScreen (kind 10): calls it again with the captured view
 * model and the composer passed to E.
 */
public final class RestartCallback extends sc.k_2 implements rc.e_2 {
    public final int changed;
    public final int kind;
    public final Object target;

    public RestartCallback(int changed, int kind, Object target) {
        super(2);
        this.changed = changed;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object E(Object composer, Object changedArg) {
        ShopComposablesKt.GiftCardScreen((GiftCardViewModel) this.target, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
