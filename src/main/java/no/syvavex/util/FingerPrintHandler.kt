/*
 * Runs a fingerprint check through the compat fingerprint API and translates its outcomes into the
 * smaller BiometricCallback interface for the UI. startAuth creates a fresh cancellation signal,
 * checks the fingerprint permission, then registers this object as the authentication callback.
 * The overrides then receive success, unrecognised fingers, help hints and errors. Success reaches
 * onAuthenticated. Every other outcome goes to onError with a user-facing string or null,
 * including hints that are only retryable.
 */
package no.syvavex.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.fingerprint.FingerprintManager

import androidx.core.app.ActivityCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.os.CancellationSignal

import com.calvitro.mobile.lib.commerce.utils.ErrorUtils

import no.syvavex.R

import timber.log.Timber

class FingerPrintHandler(
    private val appContext: Context,
    private val mCallback: BiometricCallback
) : FingerprintManagerCompat.AuthenticationCallback() {

    /**
     * This is replaced on every startAuth call, even when permission is missing. It is public so
     * the holder can cancel an authentication in progress.
     */
    var signal: CancellationSignal? = null

    fun startAuth(manager: FingerprintManagerCompat, cryptoObject: FingerprintManagerCompat.CryptoObject) {
        signal =
            CancellationSignal()
        if (ActivityCompat.checkSelfPermission(appContext,
                Manifest.permission.USE_FINGERPRINT) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            // Returning here means no callback ever fires, so the caller gets neither success nor
            // error.
            return
        }
        manager.authenticate(cryptoObject, 0, signal, this, null)
    }

    override fun onAuthenticationError(errMsgId: Int, errString: CharSequence) {
        super.onAuthenticationError(errMsgId, errString)
        // Error code 7 reaches mCallback as too many attempts. Every other error passes its own message.
        if(errMsgId == 7){
            mCallback.onError(appContext.getString(R.string.too_many_attempts))
        } else{
            ErrorUtils.getExceptionWithErrorMessage(errString.toString())
            mCallback.onError(errString.toString())
        }
        // Both branches log the system text, even when the callback received the fixed string.
        Timber.e(errString.toString())
    }

    override fun onAuthenticationHelp(helpMsgId: Int, helpString: CharSequence) {
        super.onAuthenticationHelp(helpMsgId, helpString)
        // Only the five listed acquisition hints get localized text. Any other hint code yields
        // null, so onError is called with null.
        val msg = when(helpMsgId)  {
            FingerprintManager.FINGERPRINT_ACQUIRED_PARTIAL
                    -> appContext.getString(R.string.press_firmly)
            FingerprintManager.FINGERPRINT_ACQUIRED_INSUFFICIENT
                    -> appContext.getString(R.string.too_noicy)
            FingerprintManager.FINGERPRINT_ACQUIRED_IMAGER_DIRTY
                    -> appContext.getString(R.string.wipe_sensor)
            FingerprintManager.FINGERPRINT_ACQUIRED_TOO_SLOW
                    -> appContext.getString(R.string.too_slow)
            FingerprintManager.FINGERPRINT_ACQUIRED_TOO_FAST
                    -> appContext.getString(R.string.too_fast)
            else -> {
                ErrorUtils.getExceptionWithErrorMessage(helpString.toString())
                null
            }
        }
        // Help hints arrive while the sensor is still listening, so an onError from here does not
        // mean authentication has ended.
        mCallback.onError(msg)
    }

    override fun onAuthenticationSucceeded(result: FingerprintManagerCompat.AuthenticationResult) {
        super.onAuthenticationSucceeded(result)
        mCallback.onAuthenticated()
    }

    override fun onAuthenticationFailed() {
        super.onAuthenticationFailed()
        // This fires for a finger that was read but not recognized. Scanning goes on, so it can
        // repeat several times in one session.
        mCallback.onError(appContext.getString(R.string.no_matching_fingerprints))
    }

    interface BiometricCallback{
        fun onAuthenticated()
        /**
         * This receives both final errors and transient hints, and implementations must accept
         * null.
         */
        fun onError(err: String? = null)
        fun onCancel()
    }
}
