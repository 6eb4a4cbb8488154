/*
 * Adapts the platform BiometricPrompt callback (API 28 and up) to a
 * FingerPrintHandler.BiometricCallback. A success is forwarded as onAuthenticated. Help, error and
 * failed events all become onError, and each event is forwarded only when the stored callback is
 * not null.
 */
package no.syvavex.util

import android.hardware.biometrics.BiometricPrompt
import android.os.Build
import androidx.annotation.RequiresApi

@RequiresApi(
        api = Build.VERSION_CODES.P)
class BiometricPromptCallback(biometricCallback: FingerPrintHandler.BiometricCallback) : BiometricPrompt.AuthenticationCallback() {
    var mBiometricCallback: FingerPrintHandler.BiometricCallback?
    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        super.onAuthenticationSucceeded(result)
        if (mBiometricCallback != null) {
            mBiometricCallback!!.onAuthenticated()
        }
    }

    /**
     * Help events reach the receiver as a bare onError, and helpCode and helpString are dropped.
     */
    override fun onAuthenticationHelp(helpCode: Int, helpString: CharSequence?) {
        super.onAuthenticationHelp(helpCode, helpString)
        if (mBiometricCallback != null) {
            mBiometricCallback!!.onError()
        }
    }

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        super.onAuthenticationError(errorCode, errString)
        if (mBiometricCallback != null) {
            mBiometricCallback!!.onError()
        }
    }

    override fun onAuthenticationFailed() {
        super.onAuthenticationFailed()
        if (mBiometricCallback != null) {
            mBiometricCallback!!.onError()
        }
    }

    init {
        mBiometricCallback = biometricCallback
    }
}
