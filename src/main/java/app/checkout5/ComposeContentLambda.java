/*
 * A two-argument lambda bound to a delivery cart fragment and its ComposeView, whose int code
 * decides how E reads its arguments. Code 0 handles a quantity change for a cart entry, taking the
 * new quantity and the OrderEntry. Any other code is the composable content that renders the cart
 * from CartManager's state flow. That content hands the entry callbacks to showCartEntries,
 * including a code-0 instance of this class.
 */
package app.checkout5;

import androidx.compose.ui.platform.ComposeView;

import app.api2.CartManager;
import app.callbacks.DispatchLambda;
import app.lambda.MultiLambda;
import app.ui.compose2.ShopUiKt;
import app.ui.compose2.ViewHelpersKt;
import app.ui.product.ShopComposablesKt;

import app.ui.snackbar.i_2;
import kotlin.Unit;
import ic.f_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import no.syvavex.model.data.order.Cart;
import no.syvavex.model.data.order.OrderEntry;
import rc.e_2;
import sc.k_2;

public final class ComposeContentLambda extends k_2 implements e_2 {
    public final ComposeView $composeView;
    public final int $arity;
    public final DeliveryCartFragment this$0;

    public ComposeContentLambda(DeliveryCartFragment deliveryCartFragment, ComposeView composeView, int i) {
        super(2);
        this.$arity = i;
        this.this$0 = deliveryCartFragment;
        this.$composeView = composeView;
    }

    @Override
    public final Object E(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch ($arity) {
            case 0:
                // obj is the requested quantity and obj2 the entry, in that order; the entry's
                // number and this quantity go to updateQuantity.
                int intValue = ((Number) obj).intValue();
                OrderEntry orderEntry = (OrderEntry) obj2;
                f_2.m("item", orderEntry);
                i_2.j(new Object[0]);
                f_2.l("this", this.$composeView);
                // Once the fragment is detached (no listener), nothing happens, not even the progress
                // indicator.
                if (this.this$0.deliveryListener != null) {
                    this.this$0.setProgressVisible(true);
                    // The compose view is disabled while the request runs and enabled again in the
                    // catch if the call throws at once. On the normal path this method does not
                    // re-enable it; both callbacks get the compose view.
                    ShopComposablesKt.disableViews(ViewHelpersKt.singletonListOf(this.$composeView));
                    try {
                        CartManager cartManager = CartManager.INSTANCE;
                        Number entryNumber = orderEntry.getEntryNumber();
                        f_2.l("entry.entryNumber", entryNumber);
                        cartManager.updateQuantity(entryNumber.intValue(), intValue, new DispatchLambda(this.$composeView, 3, this.this$0), new MultiLambda(this.this$0, this.$composeView, orderEntry, 21));
                    } catch (Throwable th) {
                        this.this$0.setProgressVisible(false);
                        ShopComposablesKt.enableViews(ViewHelpersKt.singletonListOf(this.$composeView));
                    }
                }
                return unit;
            default:
                Composer composer = (Composer) obj;
                // In Compose, a changed value where (changed & 0xb) == 2 means no input changed.
                // For example, 2 & 0xb = 2 allows skipping, while 3 & 0xb = 3 forces
                // recomposition. The group is skipped only if the composer also reports it may
                // skip.
                if ((((Number) obj2).intValue() & 0xb) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    }
                }
                // The current cart from CartManager's state flow is passed on, and new emissions
                // recompose this content. The callbacks are a code-0 CheckoutCallback that sets an
                // entry's quantity to 0, a code-0 ComposeContentLambda for quantity changes, a
                // CartSelectionCallback, and a code-1 CheckoutCallback that opens an entry's
                // product.
                ShopUiKt.showCartEntries((Cart) SnapshotStateKt.collectAsState(CartManager.INSTANCE.getCartStateFlow(), null, composer, 8, 1).getValue(), new CheckoutCallback(this.this$0, 0), new ComposeContentLambda(this.this$0, this.$composeView, 0), new CartSelectionCallback(this.this$0, 0), new CheckoutCallback(this.this$0, 1), true, composer, 196616, 0);
                return unit;
        }
    }
}
