/*
 * Reacts to a gift card balance that arrives as a Price. It shows the sheet's balance container
 * and puts the formatted value in its balance text, skipping either view when it is null. It then
 * asks CartManager to fetch the cart, handing the price and the sheet to a GiftCardBalanceLambda.
 */
package app.checkout5;

import android.view.View;
import android.widget.TextView;

import app.api2.CartManager;
import giftcard.GiftCardBalanceLambda;
import app.ui.product.ShopComposablesKt;

import kotlin.Unit;
import ic.f_2;
import no.syvavex.model.data.product.Price;
import rc.c_2;
import sc.k_2;

public final class BalanceUpdateLambda extends k_2 implements c_2 {
    public final GiftCardSheet this$0;

    public BalanceUpdateLambda(GiftCardSheet giftCardSheet) {
        super(1);
        this.this$0 = giftCardSheet;
    }

    @Override
    public final Object K(Object obj) {
        Price price = (Price) obj;
        f_2.m("balance", price);
        View view = this.this$0.balanceContainer;
        if (view != null) {
            ShopComposablesKt.show(view);
        }
        TextView textView = this.this$0.balanceText;
        if (textView != null) {
            textView.setText(price.getFormattedValue());
        }
        CartManager.INSTANCE.fetchCart(null, new GiftCardBalanceLambda(price, 0, 1, this.this$0, -1));
        return Unit.INSTANCE;
    }
}
