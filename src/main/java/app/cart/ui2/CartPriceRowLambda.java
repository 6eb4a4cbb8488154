/*
 * Restarts one of the two price rows for a single entry. In renderRow, mode 0 calls BasePriceRow
 * again and any other mode calls QuantityTotalRow, each with the stored entry and the stored
 * changed flags with bit 1 set through updateChangedFlags. The changed value Compose passes to
 * invoke is unboxed but not used.
 */
package app.cart.ui2;

import no.syvavex.model.data.order.OrderEntry;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.functions.TwoArgFunction;

import androidx.compose.runtime.Composer;

import lambdas.LambdaBase;

import kotlin.Unit;

public final class CartPriceRowLambda extends LambdaBase implements TwoArgFunction {

    public final int mode;
    public final OrderEntry cartEntry;
    public final int changedFlags;

    public CartPriceRowLambda(OrderEntry entry, int changedFlags, int mode) {
        super(2);
        this.mode = mode;
        this.cartEntry = entry;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Unit unit =
                Unit.INSTANCE;
        // Both branches go through renderRow, which makes the per-mode choice.
        switch (mode) {
            case 0:
            {
                renderRow((Composer) composerObj, ((Number) changedObj).intValue());
                return unit;
            }
            default:
            {
                renderRow((Composer) composerObj, ((Number) changedObj).intValue());
                return unit;
            }
        }
    }

    public final void renderRow(Composer composer, int changed) {
        switch (mode) {
            case 0:
                // Example: stored changedFlags 8 becomes 9 before updateChangedFlags is applied.
                CartItemsKt.BasePriceRow(cartEntry, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return;
            default:
                CartItemsKt.QuantityTotalRow(cartEntry, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return;
        }
    }
}
