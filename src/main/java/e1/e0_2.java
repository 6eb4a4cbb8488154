package e1;

import androidx.compose.runtime.Composer;

import app.cart.ui2.CartItemsKt;
import app.functions.ClickCallback;
import app.functions.OneArgFunction;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import no.syvavex.model.data.order.OrderEntry;
import app.wishlist.ListDialog;

/**
 * The merged three-argument composable lambda (scope, composer, changed) under its obfuscated name.
 * Kind 1, the one CartEntriesContent builds, is the content of one swipeable cart row: the entry's
 * card. A tap on it opens the product, a new quantity updates the entry, and "move to list" shows
 * the list dialog for the entry's product in the cart (lists need a login). An editable cart gets
 * an enabled card whose quantity can change; otherwise the card is read-only.
 */
public final class e0_2 implements Function3<Object, Composer, Integer, Unit> {
    public final OrderEntry entry;
    public final boolean editable;
    public final rc.e_2 onShowFragment;
    public final rc.e_2 onUpdateQuantity;
    public final rc.c_2 onProductClick;
    public final int kind;

    public e0_2(OrderEntry entry, boolean editable, rc.e_2 onShowFragment, rc.e_2 onUpdateQuantity, rc.c_2 onProductClick, int kind) {
        this.entry = entry;
        this.editable = editable;
        this.onShowFragment = onShowFragment;
        this.onUpdateQuantity = onUpdateQuantity;
        this.onProductClick = onProductClick;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object scope, Composer composer, Integer changed) {
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        OneArgFunction updateQuantity = new OneArgFunction() {
            @Override
            public Object invoke(Object quantity) {
                return onUpdateQuantity.E(quantity, entry);
            }
        };
        ClickCallback moveToList = () -> onShowFragment.E(ListDialog.createListDialog(entry.getProduct()), true);
        CartItemsKt.CartEntryCard(null, entry, onProductClick, updateQuantity, moveToList, editable, !editable, composer, 0, 1);
        return Unit.INSTANCE;
    }
}
