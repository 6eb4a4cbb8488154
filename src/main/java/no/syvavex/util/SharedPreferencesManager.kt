/*
 * Keeps login credentials and two feature flags in an encrypted preference file through
 * SecurePreferences, opened with the injected context when this object is first used. Every write
 * goes through an editor's apply, so it is saved asynchronously. The username and password getters
 * read the stored value each time and return an empty string when none is stored.
 */
package no.syvavex.util

import android.content.Context

import com.securepreferences.SecurePreferences

import no.syvavex.util.Inject.Injector

object SharedPreferencesManager {

    private const val USER_NAME = "UserName"
    private const val PASSWORD = "Password"
    private const val FINGER_PRINT_ENABLED = "FingerPrintEnabled"
    private const val EXTENDED_SEARCH_RESULT_ENABLED = "ExtendedSearchResultEnabled"

    /**
     * Created when the object is first used; context has only a getter, so it resolves even though
     * it is declared below.
     */
    var sharedPreferences: SecurePreferences? = SecurePreferences(context, "SECURE_PREFS_PASSWORD", "user_prefs.xml")


    private val context: Context
        get() = Injector.context

    var username: String? = null
        get() = sharedPreferences?.getString(USER_NAME, "")
        set(value) {
            field = value
            sharedPreferences?.edit()?.putString(USER_NAME, value)?.apply()
        }

    var password: String? = null
        get() = sharedPreferences?.getString(PASSWORD, "")
        set(value) {
            field = value
            sharedPreferences?.edit()?.putString(PASSWORD, value)?.apply()
        }

    /**
     * Writes each value with its own editor and apply call.
     */
    fun setUsernameAndPassword(username: String?, password: String?) {
        sharedPreferences?.edit()?.putString(USER_NAME, username)?.apply()
        sharedPreferences?.edit()?.putString(PASSWORD, password)?.apply()
    }

    fun fingerPrintEnabled(): Boolean {
        return sharedPreferences?.getBoolean(FINGER_PRINT_ENABLED, false) ?: false
    }

    fun setFingerPrintEnabled(enabled: Boolean) {
        sharedPreferences?.edit()?.putBoolean(FINGER_PRINT_ENABLED, enabled)?.apply()
    }

    /**
     * True once any fingerprint choice, true or false, has been stored, unlike fingerPrintEnabled,
     * which returns the choice itself.
     */
    fun fingerPrintPrompted(): Boolean {
        return sharedPreferences?.contains(FINGER_PRINT_ENABLED) ?: false
    }

    fun extendedSearchResultEnabled(): Boolean {
        return sharedPreferences?.getBoolean(EXTENDED_SEARCH_RESULT_ENABLED, false) ?: false
    }

    fun setExtendedSearchResultEnabled(enabled: Boolean) {
        sharedPreferences?.edit()?.putBoolean(EXTENDED_SEARCH_RESULT_ENABLED, enabled)?.apply()
    }
}
