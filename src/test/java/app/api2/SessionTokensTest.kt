package app.api2

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.callbacks.UserSession
import app.di.AppContextHolder
import auth.AuthService
import com.google.android.material.bottomnavigation.BottomNavigationView
import no.syvavex.VmpApplication
import no.syvavex.android.R
import no.syvavex.main.MainActivity
import no.syvavex.model.data.UserInformation
import no.syvavex.model.query.QueryLogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNotEquals
import no.syvavex.util.UserSessionUtil
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import support.StandIn

/** Job 5: the anonymous token, the password token, its refresh on a 401 through TokenAuthenticator, and the logout when the refresh fails, which reaches MainActivity. */
@RunWith(RobolectricTestRunner::class)
class SessionTokensTest {

    private fun login(password: String) = QueryLogin().apply {
        username = "kari.nordmann@example.com"
        this.password = password
    }

    @Test
    fun aPasswordTokenIsRefreshedOn401AndTheSessionEndsWhenRefreshFails() {
        val server = StandIn.server()
        val session: UserSession = AppContextHolder.directDI.instance()
        val query = login("Hemmelig123")
        // Stored as LoginCoroutine stores a successful login.
        val token = AuthService.login(query).execute().body()!!
        session.userInformation.saveUserInformation(UserInformation(query.username, token))
        assertEquals("Kari", call { fetchUserRequest() }.body()!!.firstName)

        server.advanceClock(2 * 3600 * 1000L)
        assertEquals("Kari", call { fetchUserRequest() }.body()!!.firstName)
        assertNotEquals(token.accessToken, session.token2.accessToken)

        // MainActivity shows the signed-in user's name on the profile tab, and the usual title once the refresh is refused.
        val app = RuntimeEnvironment.getApplication() as VmpApplication
        val activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        val profileTab = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).menu.findItem(R.id.main_profile)
        LocalBroadcastManager.getInstance(activity).sendBroadcast(Intent("BROADCAST_UPDATE_PROFILETAB").putExtra("user", call { fetchUserRequest() }.body()!!))
        StandIn.until { profileTab.title.toString() == "Kari" }
        server.advanceClock(31L * 24 * 3600 * 1000)
        assertEquals(401, call { fetchUserRequest() }.code())
        StandIn.until { profileTab.title.toString() == activity.getString(R.string.mypage_title) }
        assertFalse(session.isLoggedIn())
    }

    @Test
    fun aVisitorGetsAnAnonymousTokenAndStaysAnonymous() {
        StandIn.server()
        // The session the app's code keeps (UserSessionUtil holds the first one it is handed in this JVM).
        val session: UserSession = UserSessionUtil.session
        var done = false
        // As the create-account screen asks for it before it checks the e-mail.
        UserSessionUtil.loginAsync({ done = true }, { throw AssertionError(it) })
        StandIn.until { done }
        assertTrue(session.token2.accessToken.isNotEmpty())
        assertFalse(session.isLoggedIn())
    }
}
