/*
 * Gives Java callers the Compose viewModel lookup with an explicit owner and creation extras,
 * leaving key and factory unset.
 */
package compose;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

/**
 * androidx.lifecycle.viewmodel.compose viewModel(modelClass, owner, key = null, factory = null,
 * extras) under the name lowered code calls.
 */
public final class ViewModelHelper {
    private ViewModelHelper() {
    }

    public static <T extends ViewModel> T getViewModel(Class<T> modelClass, ViewModelStoreOwner owner,
                                                       CreationExtras extras, Composer composer) {
        // The owner's ViewModelStore keeps one instance per class, so repeated calls with the same
        // owner return the same model; the two zeros are the changed and defaults masks.
        return ViewModelKt.viewModel(modelClass, owner, null, null, extras, composer, 0, 0);
    }
}
