package app.emailverification

import android.app.Activity
import androidx.lifecycle.ViewModel
import app.api2.ShopScope
import app.callbacks.UserSession
import app.di.AppContextHolder
import app.dispatch.DispatchLambda
import app.ui.compose2.UiEvent
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.launch
import no.syvavex.util.UserSessionUtil
import org.kodein.di.instance

/** Acts on the events coming from the e-mail verification screen and holds its state. */
class EmailVerificationViewModel : ViewModel() {

    /**
     * The screen starts in InitialState.
     */
    @JvmField val uiState = mutableStateOf<EmailVerificationState>(InitialState)

    /** Handles an event sent by the screen. */
    fun onEvent(event: UiEvent) {
        if (event is LoginCallbacks) {

            val userSession: UserSession = AppContextHolder.directDI.instance()

            // ResendVerificationCall replaces this state when it finishes, except after a 429.
            setState(LoginActionListener)

            // Runs on ShopScope rather than on a scope owned by this view model.
            ShopScope.INSTANCE.launch {
                ResendVerificationCall(this@EmailVerificationViewModel)
            }

        } else if (event is ReloadAccountEvent) {

            // The cast fails if there is no current activity.
            val activity = AppContextHolder.currentActivity() as Activity
            setState(LoginActionListener)

            UserSessionUtil.loadAccount(
                DispatchLambda(activity, 16, this)
            )

        } else if (event is AddressCallbacks) {

            val activity = AppContextHolder.currentActivity() as Activity
            val userSession: UserSession = AppContextHolder.directDI.instance()

            // The logout runs before the activity finishes.
            userSession.logout("logoutAndGoBack")
            activity.finish()
        }
    }

    fun setState(state: EmailVerificationState) {
        // Every state change goes through here, including those made by ResendVerificationCall.
        uiState.value = state
    }

    /** Shows an error the account check reports (DispatchLambda kind 16). */
    fun emitError(error: EmailVerificationError) {
        setState(error)
    }
}
