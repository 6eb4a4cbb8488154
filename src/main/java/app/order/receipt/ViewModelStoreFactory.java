/*
 * Gives the view model store of the lazily made owner, so view models live as long as that owner.
 */
package app.order.receipt;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/** The store producer of androidx.fragment.app's viewModels(ownerProducer): the lazy owner's ViewModelStore. */
public final class ViewModelStoreFactory implements Function0<ViewModelStore> {
    private final Lazy owner;
    private final int kind;

    public ViewModelStoreFactory(Lazy owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public ViewModelStore invoke() {
        // getValue creates the owner on first use; the cast throws ClassCastException if the owner
        // is not a ViewModelStoreOwner.
        return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
    }
}
