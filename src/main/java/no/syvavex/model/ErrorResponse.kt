/*
 * Builds an error model from a server's JSON body, falling back to a default Norwegian message
 * when the body is null, unparseable or lacks a usable first error. The public constructor takes
 * raw JSON and a status code and parses the body in the companion. It then copies the parsed
 * fields through the private constructor, keeping the caller's code. Accessors turn the first
 * error into a Throwable, an Exception or a user-facing string.
 */
package no.syvavex.model

import android.text.Html

import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import sg.LoggerHolder
import no.syvavex.model.data.error.VmpError

data class ErrorResponse(
    @field:Json(name = "errors") val errors: List<VmpError> = defaultListOfErrors()
    , @field:Json(name = "error") val error: String = STANDARD_ERROR_TYPE
    , @Json(name = "error_description") val errorDescription: String = STANDARD_ERROR_MESSAGE
    , val code: Int = 500
) {

  companion object {
    const val STANDARD_ERROR_TYPE: String = "VMPException"
    const val STANDARD_ERROR_MESSAGE: String = "Det oppstod en feil. Ta kontakt med kundeservice"

    private fun defaultListOfErrors(): List<VmpError> {
      return listOf(VmpError.defaultVMPError())
    }

    /**
     * Builds a new Moshi with the Kotlin reflection adapter on every call; a null body gives the
     * all-default response.
     */
    private fun fromResponseJson(json: String?): ErrorResponse {
      LoggerHolder.logger.d()
      val builder = Moshi.Builder()
      val moshi = builder.add(KotlinJsonAdapterFactory()).build()
      val adapter = moshi.adapter(ErrorResponse::class.java)

      json?.let {
        return parseErrorResponse(adapter, it)
      }

      return ErrorResponse()
    }

    /**
     * Keeps the parsed response only when its errors list has a first entry; parse exceptions and
     * rejected bodies both yield the default response.
     */
    private fun parseErrorResponse(adapter: JsonAdapter<ErrorResponse>, json: String): ErrorResponse {
      try {
        val er = adapter.fromJson(json)
        val errorResponseMessage = er?.errors?.run {
          if (isNotEmpty()) firstOrNull() else null
        }

        // Only a true result from isEmptyObject() rejects, so null counts as valid.
        val validErrorResponseFound = er != null && errorResponseMessage != null && errorResponseMessage.isEmptyObject() != true
        if (validErrorResponseFound) return er!!

      } catch (ex: Exception) {
        //Swallow
      }

      return ErrorResponse()
    }
  }

  val throwableFromFirstErrorMessage get() = Throwable(getFirstMessage())
  val exceptionFromFirstErrorMessage get() = Exception(getFirstMessage())
  val throwableFromErrorDescription get() = Throwable(errorDescription)

  /**
   * Uses the first error's message, or its type when the message is null, then maps known
   * transport and proxy texts to fixed Norwegian messages; an empty list also gives the
   * unknown-error text.
   */
  val firstErrorSafe: String
    get() = errors.run {
      var firstErrorMessageText: String? = null
      val firstErrorObject = firstOrNull()

      firstErrorObject?.let {
        val firstErrorMessage = it.message

        firstErrorMessageText = if (firstErrorMessage != null) {
          firstErrorMessage
        } else {
          it.type
        }
      }

      when {
        firstErrorMessageText == null -> { "Ukjent server-feil" }
        "com.android.volley.ServerError" == firstErrorMessageText  -> { "Ukjent server-feil" }
        // For example, an HTML body starting with <html> and containing nginx and 502 becomes the
        // no-response message, while 504 gives the timeout message.
        firstErrorMessageText.startsWith("<html>")
            && firstErrorMessageText.contains("502")
            && firstErrorMessageText.contains("nginx") -> { "Server svarer ikke." }
        firstErrorMessageText.startsWith("<html>")
            && firstErrorMessageText.contains("504")
            && firstErrorMessageText.contains("nginx") -> { "Server svarer ikke i tide." }
        "com.android.volley.ClientError" == firstErrorMessageText -> { "Det oppstod en feil. Prøv igjen senere." }
        else -> {

          // Strip carriage returns and line feeds, both real and escaped
          Regex("(\r|\\r|\n|\\n)*").replace(Html.fromHtml(firstErrorMessageText).toString(), "")
        }
      }
    }

  /**
   * The status code always comes from the caller, never from the JSON.
   */
  constructor(json: String?, code: Int) : this(ErrorResponse.fromResponseJson(json), code)
  private constructor(response: ErrorResponse, code: Int) : this(response.errors, response.error, response.errorDescription, code)

  /**
   * Throws NoSuchElementException when errors is empty, unlike firstErrorSafe; the first two
   * throwable accessors depend on it.
   */
  fun getFirstMessage(): String = errors.run { first().message }

  /**
   * Leaves out code.
   */
  override fun toString(): String {
    return "ErrorResponse(errors=$errors, error='$error', errorDescription='$errorDescription')"
  }
}
