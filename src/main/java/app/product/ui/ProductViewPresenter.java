package app.product.ui;

import app.api2.ShopScope;
import java.lang.ref.WeakReference;
import no.syvavex.model.data.product.Product;

public final class ProductViewPresenter {
    /**
     * Holds the view weakly, so the presenter by itself does not keep the view alive.
     */
    public final WeakReference viewRef;

    public ProductViewPresenter(LoadingBinding loadingBinding) {
        ic.f_2.m("view", loadingBinding);
        this.viewRef = new WeakReference(loadingBinding);
    }

    public final void launchProductUpdate(String str, float f, Product product) {
        t7.be_2.t(ShopScope.INSTANCE, null, 0, new LaunchProductUpdateCoroutine(null, product, f, str, this), 3);
    }
}
