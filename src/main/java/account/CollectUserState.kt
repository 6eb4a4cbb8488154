/*
 * Collects the card view model's store into a StateCollector tied to the fragment, and does so
 * only while the fragment's view is at least started.
 */
package account

import androidx.compose.ui.platform.StateCollector
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import no.syvavex.user.CreateUserFragment

suspend fun collectUserState(fragment: CreateUserFragment) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        val cardStore = fragment.cardViewModel.cardStore
        cardStore.collect(
            StateCollector(
                8,
                fragment
            )
        )
    }
}
