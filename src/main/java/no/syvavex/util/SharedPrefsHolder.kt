package no.syvavex.util

import android.content.SharedPreferences
import com.securepreferences.SecurePreferences

/**
 * The app's name for SharedPreferencesManager's store: one SecurePreferences file holding the
 * remembered user name and password, the fingerprint-login flag ("FingerPrintEnabled"; whether it
 * is set at all tells if the user was asked) and the extended search result setting.
 */
object SharedPrefsHolder {

    @JvmField
    val encryptedPrefs: SecurePreferences? = SharedPreferencesManager.sharedPreferences

    @JvmField
    val preferences: SharedPreferences? = encryptedPrefs

    @JvmField
    val prefs: SharedPreferences? = encryptedPrefs

    /**
     * True when fingerprint login is on, i.e. the credentials are remembered.
     */
    @JvmStatic
    fun isRemembered(): Boolean = SharedPreferencesManager.fingerPrintEnabled()

    @JvmStatic
    fun setRemembered(remembered: Boolean) = SharedPreferencesManager.setFingerPrintEnabled(remembered)

    @JvmStatic
    fun isFingerprintEnabled(): Boolean = SharedPreferencesManager.fingerPrintEnabled()

    @JvmStatic
    fun setFingerprintEnabled(enabled: Boolean) = SharedPreferencesManager.setFingerPrintEnabled(enabled)

    @JvmStatic
    fun saveCredentials(username: String?, password: String?) =
        SharedPreferencesManager.setUsernameAndPassword(username, password)

    /**
     * Called with nulls, which removes both entries.
     */
    @JvmStatic
    fun clearCredentials(username: String?, password: String?) =
        SharedPreferencesManager.setUsernameAndPassword(username, password)
}
