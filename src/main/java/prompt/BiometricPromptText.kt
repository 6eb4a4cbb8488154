package prompt

import android.hardware.biometrics.BiometricPrompt
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * Puts the text (the user name) on the prompt where the fingerprint bottom sheet shows it: the
 * subtitle.
 */
@RequiresApi(Build.VERSION_CODES.P)
fun BiometricPrompt.Builder.applyText(text: CharSequence): BiometricPrompt.Builder = setSubtitle(text)
