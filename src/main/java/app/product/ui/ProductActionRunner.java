package app.product.ui;

import app.api2.ShopScope;
import no.syvavex.productDisplay.ProductDisplayFragment;

/**
 * No-arg action that launches a ShopScope coroutine with the text and fragment. Kind 0 launches
 * the cart coroutine and other kinds launch the alert subscription coroutine.
 */
public final class ProductActionRunner extends sc.k_2 implements rc.a_2 {
    public final int kind;
    public final String text;
    public final ProductDisplayFragment fragment;

    public ProductActionRunner(String str, ProductDisplayFragment productDisplayFragment, int i) {
        super(0);
        this.kind = i;
        this.text = str;
        this.fragment = productDisplayFragment;
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                // Both kinds pass the same null, 0 and 3 arguments. Only the coroutine differs.
                t7.be_2.t(ShopScope.INSTANCE, null, 0, new ProductCartCoroutine(null, this.text, this.fragment), 3);
                return;
            default:
                t7.be_2.t(ShopScope.INSTANCE, null, 0, new ProductAlertSubscribeCoroutine(null, this.text, this.fragment), 3);
                return;
        }
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                run();
                return unit;
            default:
                run();
                return unit;
        }
    }
}
