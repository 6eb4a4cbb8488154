/*
 * Launches a product coroutine on ShopScope each time it is invoked. invoke calls run, which
 * starts the coroutine with the empty context and default start and does not wait for it. invoke
 * therefore returns Unit before the work ends, and the caller never sees a failure. Kind 0 calls
 * registerProductNotification, and every other kind calls productAlertSubscribeCoroutine.
 */
package app.product.ui;

import app.api2.ShopScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import no.syvavex.productDisplay.ProductDisplayFragment;

/**
 * No-arg action that launches a ShopScope coroutine with the text (a product code) and fragment.
 * Kind 0 registers the product's stock notification and other kinds remove it.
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

    /**
     * Each call starts a new coroutine, so repeated invocations launch repeated requests.
     */
    public final void run() {
        switch (this.kind) {
            case 0:
                BuildersKt.launch(ShopScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> ProductNotificationCoroutineKt.registerProductNotification(this.fragment, this.text, continuation));
                return;
            default:
                BuildersKt.launch(ShopScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> ProductAlertSubscribeCoroutineKt.productAlertSubscribeCoroutine(this.text, this.fragment, continuation));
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
