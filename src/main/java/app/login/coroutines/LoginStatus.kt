package app.login.coroutines

import com.calvitro.mobile.lib.commerce.data.user.User
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import no.syvavex.main.MainActivity
import no.syvavex.util.LoginHelper
import no.syvavex.util.UserSessionUtil
import no.syvavex.view.VMPNavigationController

/**
 * Checks the stored login with the backend before the tabs are refreshed (refreshLoginCoroutine):
 * the signed-in user's account, as the legacy service helper reads it, goes through
 * BaseActivity.onLoggedIn, which runs the after-login gates (terms consent, e-mail verification).
 * A visitor has nothing to check.
 */
suspend fun MainActivity.verifyLoginStatus() {
    if (UserSessionUtil.isAnonymous()) return
    val user = suspendCoroutine<User?> { done -> LoginHelper.getUser { user, _ -> done.resume(user) } }
    user?.let { onLoggedIn(it) }
}

/** Without a signed-in user My page shows the visitor's menu (log in, create profile). */
fun MainActivity.showLoginScreen() = VMPNavigationController.sendUpdateForMenuItemsBroadcast(this)

/** The main screen's view binding. */
fun MainActivity.binding() = binding
