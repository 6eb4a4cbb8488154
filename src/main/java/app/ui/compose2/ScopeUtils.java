/*
 * Hands Java code the coroutine scope tied to a ViewModel, through one static call.
 */
package app.ui.compose2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

/** androidx.lifecycle.ViewModelKt's viewModelScope under the name OrderDetailsFragment calls. */
public final class ScopeUtils {
    private ScopeUtils() {
    }

    public static CoroutineScope viewModelScope(ViewModel viewModel) {
        // The scope is cancelled when the view model is cleared, so work launched on it stops with
        // it.
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
