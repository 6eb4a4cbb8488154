package support

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import java.net.HttpURLConnection
import java.net.URL
import no.syvavex.VmpApplication
import no.syvavex.android.R
import no.syvavex.login.LoginActivity
import no.syvavex.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The app as a user starts it, and its account screens as a finger works them, for the account tests. */
object AccountScreens {

    /** Runs the main looper until the condition holds (StandIn.until). */
    fun until(condition: () -> Boolean) = StandIn.until { condition() }

    /** Lets the main looper run what is due (StandIn.idle). */
    fun idle() = StandIn.idle()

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
        idle()
    }

    /** Signs in on the login screen and waits until it closes, then brings the main screen back. */
    fun signIn(main: ActivityController<MainActivity>, email: String, password: String = "Hemmelig123") {
        main.pause().stop()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.login_username).setText(email)
        login.findViewById<EditText>(R.id.login_password).setText(password)
        login.findViewById<View>(R.id.login_button).performClick()
        until { login.isFinishing }
        back(main)
    }

    /** The app started, My page picked and the user signed in from there. */
    fun signedInOnMyPage(email: String): ActivityController<MainActivity> {
        val main = start()
        tab(main.get(), R.id.main_profile)
        signIn(main, email)
        return main
    }

    /** A user without the consent signed in from My page, who accepts the terms that open after login. */
    fun consentedOnMyPage(email: String): ActivityController<MainActivity> {
        val main = signedInOnMyPage(email)
        val terms = started(main.get(), no.syvavex.tos.TaCActivity::class.java)
        terms.findViewById<TextView>(R.id.tac_accept).performClick()
        until { terms.isFinishing }
        back(main)
        return main
    }

    /** The main screen back on top, as when the screen over it closes. */
    fun back(main: ActivityController<MainActivity>) {
        main.restart().start().resume()
        idle()
    }

    /** The screen of that type that the activity started, set up as the system would. */
    fun <T : Activity> started(from: Activity, type: Class<T>): T {
        var found: android.content.Intent? = null
        until {
            found = generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == type.name }
            found != null
        }
        return Robolectric.buildActivity(type, found).setup().get()
    }

    /** Taps the shown view with that text (a menu row, a button), as a finger does. */
    fun tap(root: View, text: String) {
        var view: View? = texts(root).firstOrNull { it.text.toString() == text } ?: throw AssertionError("nothing to tap: $text")
        while (view != null && !view.isClickable) view = view.parent as? View
        view!!.performClick()
        idle()
    }

    /** Types into a field after a finger has given it the focus. */
    fun type(field: EditText, text: String) {
        field.requestFocus()
        field.setText(text)
    }

    /** The texts of the shown views under root. */
    fun texts(root: View): List<TextView> = when {
        !root.isShown -> emptyList()
        root is TextView -> listOf(root)
        root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }

    /** The words a Compose screen shows. */
    fun composeTexts(activity: Activity): List<String> = nodes(activity).flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    }

    /** Taps the Compose node with that text. */
    fun tapCompose(activity: Activity, text: String) {
        var node: SemanticsNode? = nodes(activity).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun nodes(activity: Activity): List<SemanticsNode> {
        fun roots(view: View): List<RootForTest> = when (view) {
            is RootForTest -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
            else -> emptyList()
        }
        return roots(activity.window.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(true, true) }
    }

    /** Whether the stand-in gives a token for these credentials (the login screen's password grant). */
    fun passwordWorks(email: String, password: String): Boolean {
        val connection = URL(StandIn.server().host() + "/authorizationserver/oauth/token").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write("grant_type=password&username=$email&password=$password".toByteArray()) }
        return connection.responseCode == 200
    }
}
