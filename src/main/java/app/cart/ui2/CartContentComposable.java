/*
 * Captures a full set of cart-screen arguments, including the callbacks and the enabled and
 * readOnly flags. Each time E is invoked with a Composer, it replays them into
 * ViewHelpersKt.CartScreen. As an rc.e_2, invoke(composer, flags) lands in E.
 */
package app.cart.ui2;

import no.syvavex.model.data.order.Cart;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.compose2.ViewHelpersKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds every argument of ViewHelpersKt.CartScreen so the same call can be repeated with a new
 * composer.
 */
public final class CartContentComposable extends sc.k_2 implements rc.e_2 {
    public final Cart cart;
    public final Function1 onSelectItem;
    public final Function2 onQuantityChanged;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final Function2 onItemChanged;
    public final boolean enabled;
    public final boolean readOnly;
    public final int changedBits;
    public final int defaultBits;

    public CartContentComposable(Cart cart, Function1 onSelectItem, Function2 onQuantityChanged, Function0 onConfirm, Function0 onCancel, Function2 onItemChanged, boolean enabled, boolean readOnly, int changedBits, int defaultBits) {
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
        // The second argument is unboxed only for its cast, and its value is not used. A
        // non-Number throws, but any number is ignored.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 1 is forced into the stored changed flags before they go through updateChangedFlags;
        // for example, a stored 6 becomes 7. defaultBits is passed unchanged.
        ViewHelpersKt.CartScreen(this.cart, this.onSelectItem, this.onQuantityChanged, this.onConfirm, this.onCancel, this.onItemChanged, this.enabled, this.readOnly, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
        return kotlin.Unit.INSTANCE;
    }
}
