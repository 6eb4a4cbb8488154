package no.syvavex.login

import no.syvavex.android.R
import no.syvavex.util.UserSessionUtil
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import support.AccountScreens

/** Job 26: the login links reach the login screen from My page (syvavex://) and from any tab (exampleapp://). */
@RunWith(RobolectricTestRunner::class)
class LoginLinksTest {

    @Test
    fun theLoginLinksOpenTheLoginScreen() {
        val main = AccountScreens.start().get()
        // A visitor on the home tab who must log in (a product's favourite, a review).
        UserSessionUtil.redirectToLogin(main)
        AccountScreens.started(main, LoginActivity::class.java)
        AccountScreens.tab(main, R.id.main_profile)
        AccountScreens.tap(main.window.decorView, "Logg inn")
        AccountScreens.started(main, LoginActivity::class.java)
    }
}
