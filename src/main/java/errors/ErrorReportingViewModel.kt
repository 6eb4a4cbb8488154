package errors

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * View model whose failed requests are reported to the screen through [events]: each failure
 * posts one [ErrorEvent].
 */
class ErrorReportingViewModel : ViewModel() {
    @JvmField
    val events = MutableLiveData<ErrorEvent>()
}
