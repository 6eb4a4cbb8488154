/*
 * Drives the login screen under Robolectric with fingerprint hardware faked, so that a password
 * login is kept behind a biometric prompt and a later login screen signs in through the prompt
 * alone. The steps run in a fixed order: fake the device, sign in by password, accept the prompt,
 * and log out. A second screen then has its first prompt failed and its second accepted. Only
 * UserSessionUtil's session and what the first prompt kept carry over between the two screens.
 */
package no.syvavex.login

import android.Manifest
import android.content.pm.PackageManager
import android.hardware.fingerprint.FingerprintManager
import android.view.View
import android.widget.EditText
import no.syvavex.android.R
import no.syvavex.util.UserSessionUtil
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowFingerprintManager
import support.AccountScreens

/** Job 27: after a password login the fingerprint keeps the credentials; next time the finger logs in. */
@RunWith(RobolectricTestRunner::class)
class FingerprintLoginTest {

    @Test
    fun theFingerprintLogsInWithTheSavedCredentials() {
        val app = RuntimeEnvironment.getApplication()
        // The feature, hardware, enrolment and permissions are all set before the first activity
        // is built, so the login screen starts on a device that already looks fingerprint-ready.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true)
        Shadow.extract<ShadowFingerprintManager>(app.getSystemService(FingerprintManager::class.java)).apply {
            setIsHardwareDetected(true)
            setHasEnrolledFingerprints(true)
        }
        shadowOf(app).grantPermissions(Manifest.permission.USE_FINGERPRINT, Manifest.permission.USE_BIOMETRIC)
        AccountScreens.start()

        val first = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        first.findViewById<EditText>(R.id.login_username).setText("kari.nordmann@example.com")
        first.findViewById<EditText>(R.id.login_password).setText("Hemmelig123")
        first.findViewById<View>(R.id.login_button).performClick()
        // Signed in, the screen offers to keep the login behind the fingerprint.
        AccountScreens.until { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        AccountScreens.until { first.isFinishing }
        // Logging out makes the session anonymous again, so a later sign-in can only come from the
        // fingerprint.
        UserSessionUtil.session.logout("test")

        val next = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // On a fresh screen, a shown fingerprint button is the sign that the first login was kept.
        assertTrue(next.findViewById<View>(R.id.fingerprint_button).isShown)
        AccountScreens.until { ShadowBiometricPrompt.getCurrentPrompt() != null }
        // A finger that doesn't match logs no one in.
        ShadowBiometricPrompt.failCurrentSessionOnce()
        // Idling runs the queued work, so any reaction to the failed match has finished before
        // isFinishing is checked.
        AccountScreens.idle()
        assertFalse(next.isFinishing)
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        AccountScreens.until { next.isFinishing }
        // A non-anonymous session after the second prompt shows that the finger alone restored the
        // user.
        assertFalse(UserSessionUtil.isAnonymous())
    }
}
