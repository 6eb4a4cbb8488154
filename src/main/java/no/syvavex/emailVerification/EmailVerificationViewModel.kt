/*
 * Turns user actions from the email verification screen into network or login calls and exposes
 * the outcome as one observable state. handleUserAction sends each action to a private handler.
 * The resend and check handlers set Loading first, then replace it from asynchronous callbacks.
 * The state sits in a Compose MutableState, so composables that read emailVerificationState
 * recompose on each change. Closing the screen goes through the injected Activity, not through the
 * state.
 */
package no.syvavex.emailVerification

import android.app.Activity

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

import com.github.salomonbrys.kodein.instance
import com.calvitro.mobile.lib.commerce.data.error.ErrorList
import com.calvitro.mobile.lib.commerce.response.ResponseReceiver
import com.calvitro.mobile.lib.http.response.Response
import com.calvitro.mobile.lib.http.utils.RequestUtils

import no.syvavex.hybris.VMPServiceHelper
import no.syvavex.model.ResendVerificationMail
import no.syvavex.util.Inject.Injector
import no.syvavex.util.LoginHelper

class EmailVerificationViewModel : ViewModel() {
    /**
     * Starts as Initial so the screen has a value to show before any action runs.
     */
    private val emailVerificationStateHolder: MutableState<EmailVerificationState> =
        mutableStateOf(EmailVerificationState.Initial)

    var emailVerificationState: EmailVerificationState
        get() = emailVerificationStateHolder.value
        /**
         * Only code in the same module can replace the state; callers elsewhere can only read it.
         */
        internal set(value) {
            emailVerificationStateHolder.value = value
        }

    /**
     * Entry point for the UI; each action runs one handler, and results arrive later through the
     * state.
     */
    fun handleUserAction(action: EmailVerificationAction) {
        when (action) {
            is EmailVerificationAction.ResendVerificationEmail -> resendEmailVerification()
            is EmailVerificationAction.CheckRequiresVerification -> checkRequiresVerification()
            is EmailVerificationAction.Logout -> logoutAndGoBack()
        }
    }

    private fun resendEmailVerification() {
        val helper: VMPServiceHelper = Injector.instance()
        // Set before the request so the UI shows progress until one of the callbacks replaces it.
        emailVerificationState = EmailVerificationState.Loading
        helper.resendVerificationEmail(object :
            ResponseReceiver<ResendVerificationMail> {
            override fun onResponse(response: Response<ResendVerificationMail>) {
                // The server's message text is shown as the confirmation.
                emailVerificationState = EmailVerificationState.EmailVerificationSent(response.data.message)
            }

            override fun onError(response: Response<ErrorList>) {
                // Only the first error in the list is reported.
                val e = response.data.errors[0]
                emailVerificationState = EmailVerificationState.Error(e.message)
            }
        }, RequestUtils.generateUniqueRequestId(), null)
    }

    private fun checkRequiresVerification() {
        val context: Activity = Injector.context as Activity
        emailVerificationState = EmailVerificationState.Loading

        // If the callback gets neither a user nor an error, Loading stays in place; if it gets
        // both, the error branch below runs last and wins.
        LoginHelper.getUser { user, e ->
            if (user != null) {
                // if the user is verified, the activity can be finished
                if (!user.isRequiresEmailVerification) {
                    context.finish()
                } else {
                    emailVerificationState =
                        EmailVerificationState.Error("Det ser ut som om du fremdeles ikke har bekreftet e-postadressen din")
                }
            }
            if (e != null) {
                // Falls back from the localized message to the plain message, then to a fixed
                // text.
                emailVerificationState = EmailVerificationState.Error(
                    e.localizedMessage ?: e.message ?: "Kunne ikke sjekke om e-postadressen er verifisert."
                )
            }
        }
    }

    private fun logoutAndGoBack() {
        val context: Activity = Injector.context as Activity

        // If logout returns false, the screen stays open and the state is left unchanged.
        if (Injector.instance<VMPServiceHelper>().logout()) {
            context.finish()
        }
    }
}
