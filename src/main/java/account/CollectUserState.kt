package account

import androidx.compose.ui.platform.StateCollector
import coroutines.repeatOnLifecycleStarted
import no.syvavex.user.CreateUserFragment

suspend fun collectUserState(fragment: CreateUserFragment) {
    // Collection is bound to the view lifecycle, so it never outlives the fragment's view.
    fragment.viewLifecycleOwner.repeatOnLifecycleStarted {
        val cardStore = fragment.viewModel.cardStore
        cardStore.collect(
            StateCollector(
                8,
                fragment
            )
        )
    }
}
