package app.cart.ui2;

import no.syvavex.model.data.order.Cart;

import app.ui.compose2.t9_2;

import app.ui.product.sa_2;

/**
 * Holds every argument of t9_2.b so the same call can be repeated with a new composer.
 */
public final class CartContentComposable extends sc.k_2 implements rc.e_2 {
    public final Cart cart;
    public final rc.c_2 onSelectItem;
    public final rc.e_2 onQuantityChanged;
    public final rc.a_2 onConfirm;
    public final rc.a_2 onCancel;
    public final rc.e_2 onItemChanged;
    public final boolean enabled;
    public final boolean readOnly;
    /**
     * Bit flags forwarded to the call below; changedBits is adjusted there first.
     */
    public final int changedBits;
    public final int defaultBits;

    public CartContentComposable(Cart cart, rc.c_2 onSelectItem, rc.e_2 onQuantityChanged, rc.a_2 onConfirm, rc.a_2 onCancel, rc.e_2 onItemChanged, boolean enabled, boolean readOnly, int changedBits, int defaultBits) {
        super(2);
        this.cart = cart;
        this.onSelectItem = onSelectItem;
        this.onQuantityChanged = onQuantityChanged;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onItemChanged = onItemChanged;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object E(Object obj, Object obj2) {
        k1.j_2 composer = (k1.j_2) obj;
        ((Number) obj2).intValue();
        // changedBits is passed with bit 0 set, so 4 becomes 5. defaultBits is passed unchanged.
        t9_2.b(this.cart, this.onSelectItem, this.onQuantityChanged, this.onConfirm, this.onCancel, this.onItemChanged, this.enabled, this.readOnly, composer, sa_2.t(this.changedBits | 1), this.defaultBits);
        return kotlin.Unit.INSTANCE;
    }
}
