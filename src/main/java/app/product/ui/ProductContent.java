/*
 * Recomposes one product widget from stored arguments, with kind set by the constructor. The
 * Product constructor gives kind 0, which calls ShopUiKt.showProductInfo. The int-first
 * constructor with a FaceView gives kind 1, which calls ViewHelpersKt.QuantitySelector. Both pass
 * changedFlags with its lowest bit set through u7.sa_2.t, plus defaultMask.
 */
package app.product.ui;

import app.ui.compose.FaceView;
import app.ui.compose2.ShopUiKt;
import app.ui.compose2.ViewHelpersKt;
import java.io.Serializable;
import no.syvavex.model.data.product.Product;

public final class ProductContent extends sc.k_2 implements rc.e_2 {
    public final int kind;
    public final int quantity;
    public final rc.c_2 callback;
    /**
     * data and action change type with kind. For kind 0 they are a Product and an rc.a_2, and for
     * kind 1 a FaceView and an rc.c_2. renderProduct casts them by kind, so they must match the
     * constructor that was used.
     */
    public final Serializable data;
    public final ec.a_2 action;
    public final int changedFlags;
    public final int defaultMask;

    @Override
    public final Object E(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                renderProduct((k1.j_2) obj, ((Number) obj2).intValue());
                return unit;
            default:
                renderProduct((k1.j_2) obj, ((Number) obj2).intValue());
                return unit;
        }
    }

    public final void renderProduct(k1.j_2 composer, int i) {
        switch (this.kind) {
            case 0:
                ShopUiKt.showProductInfo((Product) this.data, this.quantity, (rc.a_2) this.action, this.callback, composer, u7.sa_2.t(this.changedFlags | 1), this.defaultMask);
                return;
            default:
                ViewHelpersKt.QuantitySelector(this.quantity, this.callback, (FaceView) this.data, (rc.c_2) this.action, composer, u7.sa_2.t(this.changedFlags | 1), this.defaultMask);
                return;
        }
    }

    public ProductContent(Product product, int i, rc.a_2 clickCallback, rc.c_2 oneArgFunction, int i2, int i3) {
        super(2);
        this.kind = 0;
        this.data = product;
        this.quantity = i;
        this.action = clickCallback;
        this.callback = oneArgFunction;
        this.changedFlags = i2;
        this.defaultMask = i3;
    }

    public ProductContent(int i, rc.c_2 oneArgFunction, FaceView faceView, rc.c_2 oneArgFunction2, int i2, int i3) {
        super(2);
        this.kind = 1;
        this.quantity = i;
        this.callback = oneArgFunction;
        this.data = faceView;
        this.action = oneArgFunction2;
        this.changedFlags = i2;
        this.defaultMask = i3;
    }
}
