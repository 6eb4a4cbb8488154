package androidx.compose.ui.platform

import kotlinx.coroutines.flow.FlowCollector
import no.syvavex.user.CreateUserFragment

/**
 * The app's merged flow-collector lambda class under its obfuscated name (kind, target). Kind
 * written here: 8, the progress state of the create-account view model shown on CreateUserFragment.
 * Kinds 3 and 4 (mobile checkout: FetchRollouts, LoadPayment) are still to be added.
 */
class StateCollector(val kind: Int, val target: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        (target as CreateUserFragment).setProgressVisible(value as Boolean)
    }
}
