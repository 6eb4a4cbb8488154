package support

import android.view.View
import android.widget.EditText
import no.syvavex.VmpApplication
import no.syvavex.android.R
import no.syvavex.login.LoginActivity
import no.syvavex.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

/** The app as a user starts it, and the login screen as one reaches it, for the account tests. */
object AccountScreens {

    /** The launcher screen, started against the stand-in. */
    fun start(): ActivityController<MainActivity> {
        StandIn.server()
        val app = RuntimeEnvironment.getApplication() as VmpApplication
        // Android creates the manifest's content providers (Picasso's, which product rows use) before the first screen.
        app.packageManager.getPackageInfo(app.packageName, android.content.pm.PackageManager.GET_PROVIDERS).providers.orEmpty().forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<android.content.ContentProvider>, it.authority)
        }
        return Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
    }

    /** Picks a bottom tab, as a finger does. */
    fun tab(main: MainActivity, id: Int) {
        main.binding.bottomNavigation.selectedItemId = id
        StandIn.until { true }
    }

    /** Signs in on the login screen and waits until it closes, then brings the main screen back. */
    fun signIn(main: ActivityController<MainActivity>, email: String, password: String = "Hemmelig123") {
        main.pause().stop()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.login_username).setText(email)
        login.findViewById<EditText>(R.id.login_password).setText(password)
        login.findViewById<View>(R.id.login_button).performClick()
        StandIn.until { login.isFinishing }
        main.restart().start().resume()
    }
}
