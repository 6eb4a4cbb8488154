package app.order.receipt;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * The creation-extras producer of androidx.fragment.app's viewModels(ownerProducer): the lazy
 * owner's default extras when it has a default factory, else CreationExtras.Empty.
 */
public final class ViewModelFactoryProvider implements Function0<CreationExtras> {
    private final Lazy owner;
    private final int kind;

    public ViewModelFactoryProvider(Lazy owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public CreationExtras invoke() {
        Object value = this.owner.getValue();
        return value instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) value).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE;
    }
}
