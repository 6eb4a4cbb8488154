/*
 * Holds every argument of one CartEntryCard call so Compose can run that card again on its own.
 * When invoked with a Composer, it calls CartEntryCard with the stored values. It sets bit 1 of
 * the stored changed flags through updateChangedFlags and passes the default-argument flags on
 * unchanged, so CartEntryCard resolves the same defaults again.
 */
package app.cart.ui2;

import no.syvavex.model.data.order.OrderEntry;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.functions.ClickCallback;
import app.functions.OneArgFunction;
import app.functions.TwoArgFunction;

import androidx.compose.runtime.Composer;

import lambdas.LambdaBase;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class CartEntryItemLambda extends LambdaBase implements TwoArgFunction {
    public final Modifier modifier;
    public final OrderEntry cartEntry;
    public final OneArgFunction productClick;
    public final OneArgFunction updateQuantity;
    public final ClickCallback moveToList;
    public final boolean enabled;
    public final boolean readOnly;
    /**
     * Bit masks from the original call: defaultFlags still tells CartEntryCard which arguments to
     * replace with defaults on every rerun.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public CartEntryItemLambda(Modifier modifier, OrderEntry entry, OneArgFunction productClick, OneArgFunction updateQuantity, ClickCallback moveToList, boolean enabled, boolean readOnly, int changedFlags, int defaultFlags) {
        super(2);
        this.modifier = modifier;
        this.cartEntry = entry;
        this.productClick = productClick;
        this.updateQuantity = updateQuantity;
        this.moveToList = moveToList;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        CartItemsKt.CartEntryCard(
                modifier,
                cartEntry,
                productClick,
                updateQuantity,
                moveToList,
                enabled,
                readOnly,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1),
                defaultFlags
        );
        return Unit.INSTANCE;
    }
}
