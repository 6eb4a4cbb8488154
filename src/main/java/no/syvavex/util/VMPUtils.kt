/*
 * Adds shortcuts on VMPServiceHelper for reading the current user and its token, and a logout that
 * fetches the shared helper from Injector. It also turns a Throwable into a message to show the
 * user: with a Context it first checks connectivity, then matches the exception type, and finally
 * matches the message text.
 */
package no.syvavex.util

import android.content.Context
import com.github.salomonbrys.kodein.instance
import com.calvitro.mobile.lib.commerce.data.UserInformation
import com.calvitro.mobile.lib.commerce.vmpExtensions.Token
import com.calvitro.mobile.lib.http.utils.ConnectionUtils
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import javax.net.ssl.SSLHandshakeException
import no.syvavex.hybris.VMPServiceHelper
import no.syvavex.util.Inject.Injector
import timber.log.Timber

/**
 * Get current user information
 */
fun VMPServiceHelper.userInformation(): UserInformation {
    return user()
}

/**
 * Get current token
 */
fun VMPServiceHelper.token(): Token {
    // Calls user() again on each call, so the token always reflects the current user.
    return userInformation().token
}

/**
 * Utlogging
 */
fun logout() {
    // Resolving the helper needs Injector's context to be set first; otherwise the first
    // resolution throws IllegalStateException.
    Injector.kodein.instance<VMPServiceHelper>().logout()

}

/**
 * Finn korrekte feilmeldinger basert på feil
 */
fun Throwable.getCorrectErrorMessage(context: Context): String {
    Timber.e("Throwable : " + this)
    // Being offline takes priority: any throwable becomes the NO_INTERNET text when there is no
    // connection.
    if (!ConnectionUtils.isConnectedToInternet(context)) {
        return Syvavex_Constants.VMP_ERRORS.NO_INTERNET.toString()
    } else {
        return getCorrectErrorMessage()
    }
}

fun Throwable.getCorrectErrorMessage(): String {
    return when {
        this is UnknownHostException || this is SocketTimeoutException -> {
            Syvavex_Constants.VMP_ERRORS.SYSTEM_ERROR.toString()
        }
        this is SSLHandshakeException -> {
            Syvavex_Constants.VMP_ERRORS.SYSTEM_ERROR.toString()
        }
        this is TimeoutException -> {
            Syvavex_Constants.VMP_ERRORS.SYSTEM_ERROR.toString()
        } else -> {
        // A null message gives the generic SYSTEM_ERROR text.
        val message = message ?: return Syvavex_Constants.VMP_ERRORS.SYSTEM_ERROR.toString()
        // The match is exact and case-sensitive. "Bad credentials" maps to the BAD_CREDENTIALS
        // text, while any other message, such as "Timeout", is returned unchanged.
        return when (message) {
            "Bad credentials" -> Syvavex_Constants.VMP_ERRORS.BAD_CREDENTIALS.toString()
            "User is disabled" -> Syvavex_Constants.VMP_ERRORS.USER_DISABALED.toString()
            else -> message.toString()
        }
    }
    }
}
