package support

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import no.syvavex.VmpApplication
import no.syvavex.main.MainActivity
import no.syvavex.productDisplay.ProductDisplayFragment
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A user's reach into the product screens: a product link, the screen a tab shows, taps on words. */
object Pages {

    /** The app started from the launcher, then handed a product link as the system hands it (Tasks.open, as the start's `open`). */
    fun openLink(url: String): MainActivity {
        StandIn.server()
        val app = RuntimeEnvironment.getApplication() as VmpApplication
        providers(app)
        val first = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        val shown = Tasks.open(first, url, ArrayDeque()) ?: throw AssertionError("no activity takes $url")
        return shown.get() as MainActivity
    }

    /** Android creates the manifest's content providers (Picasso's gives it its context) before the first screen. */
    private fun providers(app: VmpApplication) = app.packageManager.getPackageInfo(app.packageName, android.content.pm.PackageManager.GET_PROVIDERS).providers?.forEach {
        @Suppress("UNCHECKED_CAST")
        Robolectric.setupContentProvider(Class.forName(it.name) as Class<android.content.ContentProvider>, it.authority)
    }

    /** The app not running: the system starts the activity whose intent filter takes the link with it (Tasks.start). */
    fun startWithLink(url: String): MainActivity {
        StandIn.server()
        val app = RuntimeEnvironment.getApplication() as VmpApplication
        providers(app)
        return Tasks.start(app, url)!!.get() as MainActivity
    }

    /** The product page that a product link with this code opens, once it shows its product. */
    fun productPage(code: String): Pair<MainActivity, ProductDisplayFragment> {
        val activity = openLink("https://www.grapemarket.example/p/$code")
        StandIn.until { (shown(activity) as? ProductDisplayFragment)?.binding?.itemProductName?.text?.isNotEmpty() == true }
        settle()
        return activity to shown(activity) as ProductDisplayFragment
    }

    /** A finger on the text view with these words: the row or button that holds it. */
    fun tapText(view: View, text: String) {
        draw(view)
        var target: View? = textViews(view).firstOrNull { it.text.toString() == text } ?: throw AssertionError("nothing to tap: $text")
        while (target != null && !target.isClickable) target = target.parent as? View
        target!!.performClick()
    }

    private fun textViews(view: View): List<TextView> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The screen that the tab's host shows. */
    fun shown(activity: MainActivity, tab: Int = 0): Fragment? =
        (activity.supportFragmentManager.findFragmentByTag("bottomNavigation#$tab") as NavHostFragment?)
            ?.childFragmentManager?.primaryNavigationFragment

    /** Time passes on the device's clock: screens lay out and animations end. */
    fun settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** The screen is laid out and drawn before it is read, as the next frame does before a user reads it (lists lay out their rows then). */
    fun draw(view: View) {
        settle()
        val root = view.rootView
        root.requestLayout()
        root.measure(View.MeasureSpec.makeMeasureSpec(root.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(root.height, View.MeasureSpec.EXACTLY))
        root.layout(root.left, root.top, root.right, root.bottom)
        root.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), android.graphics.Bitmap.Config.ARGB_8888)))
    }

    /** The texts a reader finds on the screen under the view: text views and Compose nodes. */
    fun words(view: View): List<String> {
        draw(view)
        return found(view)
    }

    private fun found(view: View): List<String> {
        val found = mutableListOf<String>()
        if (view.visibility != View.VISIBLE) return found
        if (view is TextView) found += view.text.toString()
        if (view is RootForTest) nodes(view).forEach { node -> found += texts(node) }
        if (view is ViewGroup) (0 until view.childCount).forEach { found += found(view.getChildAt(it)) }
        return found
    }

    /** A finger on the Compose words under the view: the clickable node that holds them. */
    fun tap(view: View, text: String) {
        draw(view)
        var node = composeNodes(view).firstOrNull { text in texts(it) } ?: throw AssertionError("nothing to tap: $text")
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) {
            node = node.parent ?: throw AssertionError("nothing to tap: $text")
        }
        node.config.getOrNull(SemanticsActions.OnClick)!!.action!!.invoke()
    }

    /** A finger on the star that gives the rating. */
    fun rate(bar: RatingBar, stars: Int) {
        settle()
        val x = bar.paddingLeft + (bar.width - bar.paddingLeft - bar.paddingRight) * (stars - 0.5f) / bar.numStars
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val touch = MotionEvent.obtain(0, 0, action, x, bar.height / 2f, 0)
            bar.dispatchTouchEvent(touch)
            touch.recycle()
        }
    }

    private fun composeNodes(view: View): List<SemanticsNode> = when (view) {
        is RootForTest -> nodes(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeNodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodes(root: RootForTest) = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
}
