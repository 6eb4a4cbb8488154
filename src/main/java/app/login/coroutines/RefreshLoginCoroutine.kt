/*
 * Re-verifies login, then updates the UI from the injected session. A logged-in user's account is
 * loaded into the profile tab, with a one-time switch to the list tab if flagged. Otherwise the
 * profile tab is cleared and the login screen is shown.
 */
package app.login.coroutines

import app.callbacks.UserSession
import com.google.android.material.bottomnavigation.BottomNavigationView
import app.di.AppContextHolder
import sg.LoggerHolder
import no.syvavex.android.R
import no.syvavex.main.MainActivity
import no.syvavex.util.UserSessionUtil
import org.kodein.di.instance

suspend fun MainActivity.refreshLoginCoroutine() {
    verifyLoginStatus()

    val userSession: UserSession = AppContextHolder.directDI.instance()
    if (userSession.isLoggedIn) {
        LoggerHolder.logger.info("verifyLoginStatus() called")
        UserSessionUtil.loadAccount { updateProfileTab(it) }
        // Switch to the list tab once after a login that requested it
        if (selectListOnLogin) {
            (binding().bottomNavigation as BottomNavigationView).selectedItemId = R.id.main_list
            selectListOnLogin = false
        }
    } else {
        updateProfileTab(null)
        showLoginScreen()
    }
}
