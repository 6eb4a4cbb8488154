/*
 * Resolves the lazy view-model owner on each call and picks the factory that builds view models
 * for its store.
 */
package app.order.receipt;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * The factory producer of androidx.fragment.app's viewModels(ownerProducer): the lazy owner's
 * default factory when it has one, else the fragment's.
 */
public final class ViewModelInit implements Function0<ViewModelProvider.Factory> {
    private final Fragment fragment;
    private final Lazy owner;
    private final int kind;

    public ViewModelInit(Fragment fragment, Lazy owner, int kind) {
        this.fragment = fragment;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public ViewModelProvider.Factory invoke() {
        Object value = this.owner.getValue();
        // An owner that is not a HasDefaultViewModelProviderFactory, or whose factory is null,
        // falls through to the fragment's own default factory below.
        if (value instanceof HasDefaultViewModelProviderFactory) {
            ViewModelProvider.Factory factory =
                    ((HasDefaultViewModelProviderFactory) value).getDefaultViewModelProviderFactory();
            if (factory != null) {
                return factory;
            }
        }
        // Reached for a plain ViewModelStoreOwner, so a store without a factory of its own still
        // gets one.
        return this.fragment.getDefaultViewModelProviderFactory();
    }
}
