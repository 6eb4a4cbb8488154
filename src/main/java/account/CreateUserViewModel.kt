package account

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * View model of CreateUserFragment. cardStore is true while the account is being created; the
 * screen shows its progress from it (StateCollector kind 8) and ViewModelAction kind 5 ends it.
 */
class CreateUserViewModel : ViewModel() {
    val cardStore = MutableStateFlow(false)
}
