/*
 * Starts product update coroutines for a view it holds only through a WeakReference, so the
 * presenter does not keep that view from being collected. launchProductUpdate launches on
 * ShopScope and returns at once. It hands the coroutine the product, f, str and this presenter.
 */
package app.product.ui;

import app.api2.ShopScope;
import java.lang.ref.WeakReference;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import no.syvavex.model.data.product.Product;
import productview.ProductViewCallbacks;

public final class ProductViewPresenter {
    public final WeakReference viewRef;

    public ProductViewPresenter(ProductViewCallbacks view) {
        ic.f_2.m("view", view);
        // Only the weak reference is kept. Once the view has been collected, viewRef.get() returns
        // null.
        this.viewRef = new WeakReference(view);
    }

    public final void launchProductUpdate(String str, float f, Product product) {
        BuildersKt.launch(ShopScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> LaunchProductUpdateCoroutineKt.launchProductUpdateCoroutine(product, f, str, this, continuation));
    }
}
