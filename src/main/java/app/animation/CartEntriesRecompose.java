/*
 * Keeps every argument of one showCartEntries call and, on each invoke, passes the same values
 * back to it with the composer it is given, so a rerun draws the cart with the inputs of the first
 * call. The Integer argument of invoke is not used; the stored masks are passed on instead.
 */
package app.animation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.functions.OneArgFunction;
import app.functions.TwoArgFunction;
import app.ui.compose2.ShopUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import no.syvavex.model.data.order.Cart;

/** The restart lambda of ShopUiKt.showCartEntries: calls it again with the captured arguments and flags. */
public final class CartEntriesRecompose implements Function2<Composer, Integer, Unit> {
    private final Cart cart;
    private final OneArgFunction onDeleteEntry;
    private final TwoArgFunction onUpdateEntry;
    private final TwoArgFunction onSelect;
    private final OneArgFunction onMoveToList;
    private final boolean editable;
    private final int changed;
    private final int defaults;

    public CartEntriesRecompose(Cart cart, OneArgFunction onDeleteEntry, TwoArgFunction onUpdateEntry, TwoArgFunction onSelect, OneArgFunction onMoveToList, boolean editable, int changed, int defaults) {
        this.cart = cart;
        this.onDeleteEntry = onDeleteEntry;
        this.onUpdateEntry = onUpdateEntry;
        this.onSelect = onSelect;
        this.onMoveToList = onMoveToList;
        this.editable = editable;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // changed | 1 sets bit 0, the force flag of Compose's change mask, before
        // updateChangedFlags adjusts the mask; a stored 6 becomes 7. defaults goes through
        // untouched.
        ShopUiKt.showCartEntries(this.cart, this.onDeleteEntry, this.onUpdateEntry, this.onSelect, this.onMoveToList, this.editable, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
