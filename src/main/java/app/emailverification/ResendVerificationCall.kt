/*
 * Sends the resend-verification request and turns its outcome into a view model state. A
 * successful response with a body sets AddressViewModel with the body's message. A 429 only
 * updates the API's waiting room state from the parsed error body. Any other failure is logged and
 * reported, then sets LoginBinding with the first error message; a thrown exception takes the same
 * LoginBinding path with ErrorResponse's default message.
 */
package app.emailverification

import app.analytics.Analytics
import app.api2.ApiCalls
import app.api2.ShopScope
import app.api2.resendVerificationMailCall
import app.jsonbuilder.JsonParserBuilder
import app.jsonparser.JsonParser
import sg.LoggerHolder
import app.ui.compose2.ExceptionMessages
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import no.syvavex.model.ErrorResponse
import no.syvavex.model.ResendVerificationMail
import no.syvavex.model.VmpQueue
import no.syvavex.typeAdapters.BigDecimalAdapter
import no.syvavex.typeAdapters.DateAdapter

/** Asks the API to send the verification e-mail again and puts the outcome into the view model's state. */
suspend fun ResendVerificationCall(viewModel: EmailVerificationViewModel) {
    try {
        // Only the request runs on the IO dispatcher; the state updates below resume in the
        // caller's context.
        val response = withContext(Dispatchers.IO) {
            ApiCalls.resendVerificationMailCall()
        }
        val success = response.isSuccessful()
        val okHttpResponse = response.raw()

        if (success) {
            val responseBody = response.body()
            if (responseBody != null) {
                viewModel.setState(
                    AddressViewModel(
                        (responseBody as ResendVerificationMail).message
                    )
                )
                // Returning here keeps the error handling below from running after a success.
                return
            }
        }

        // A successful response with a null body also reaches here, so its code (for example 200)
        // takes the else branch.
        val responseCode = okHttpResponse.code
        val errorBody = response.errorBody()

        // On 429 the view model's state is left unchanged, and a null error body does nothing at
        // all.
        if (responseCode == 429) {
            errorBody?.string()?.let {
                val waitingRoom = ShopScope.getApi().waitingRoomState
                val builder = JsonParserBuilder()
                builder.add(DateAdapter())
                builder.add(BigDecimalAdapter())
                // A body that parses to null sets the waiting room value to null.
                val queue = JsonParser(builder)
                    .adapter(VmpQueue::class.java)
                    .fromJson(it) as VmpQueue?
                waitingRoom.value = queue?.cfWaitingRoom
            }
        } else {
            val errorText = errorBody?.string()
            val errorResponse = ErrorResponse(
                errorText,
                okHttpResponse.code
            )

            Analytics.logException(errorResponse.throwableFromFirstErrorMessage)

            LoggerHolder.logger.log(errorResponse.getFirstMessage())

            viewModel.setState(
                LoginBinding(
                    errorResponse.getFirstMessage()
                ))
        }
    } catch (e: Exception) {
        LoggerHolder.logger.log(
            "Error making API call: ".plus(ExceptionMessages.describe(e))
        )
        Analytics.logException(e)

        viewModel.setState(
            LoginBinding(
                ErrorResponse().getFirstMessage()
            ))
    }
}
