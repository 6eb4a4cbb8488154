package support

import android.app.Activity
import android.os.SystemClock
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import no.syvavex.android.R
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.fragment.NavHostFragment
import no.syvavex.main.MainActivity

/** What a finger and an eye find on a screen: views and Compose nodes by their words, the tab's navigation. */
object Screens {

    /** The app started and signed in as the stand-in's user, on My page with the signed-in menu. */
    fun signedInMyPage(): MainActivity {
        val main = AccountScreens.signedInOnMyPage("kari.nordmann@example.com")
        AccountScreens.tab(main.get(), R.id.main_profile)
        StandIn.until { settle(); shows(main.get().window.decorView, "Mine ordre") }
        return main.get()
    }

    /** Lets the screen draw its next frames (lists lay out their rows then). */
    fun settle() {
        StandIn.idleFor(100)
    }

    /** Types into the field with this id. */
    fun type(activity: Activity, id: Int, text: String) {
        activity.findViewById<EditText>(id).setText(text)
        StandIn.until { settle(); true }
    }

    /** The shown views and Compose nodes under root whose text or content description is these words. */
    fun find(root: View, words: String): List<Any> {
        val hits = mutableListOf<Any>()
        fun walk(view: View) {
            if (view.visibility != View.VISIBLE) return
            if ((view is TextView && view.text.toString() == words) || view.contentDescription?.toString() == words) hits += view
            if (view is RootForTest) {
                view.semanticsOwner.getAllSemanticsNodes(true).filter { words in words(it) }.forEach { hits += it to view }
            }
            if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
        }
        walk(root)
        return hits
    }

    /** Whether the screen shows these words. */
    fun shows(root: View, words: String) = find(root, words).isNotEmpty()

    /** Taps these words: the clickable Compose node or view that holds them (a Compose row without one: its host view). */
    fun tap(root: View, words: String) {
        var hit = find(root, words).firstOrNull() ?: throw AssertionError("nothing to tap: $words")
        if (hit is Pair<*, *>) {
            var node: SemanticsNode? = hit.first as SemanticsNode
            while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
            if (node != null) {
                node.config[SemanticsActions.OnClick].action!!.invoke()
                StandIn.until { settle(); true }
                return
            }
            hit = hit.second as View
        }
        var view = hit as View
        while (!view.isClickable && view.parent is View) view = view.parent as View
        view.performClick()
        StandIn.until { settle(); true }
    }

    /** Swipes aside the list row that shows these words (swipeRow; a Compose row: dragLeft). */
    fun swipe(root: View, words: String) {
        val hit = find(root, words).first()
        if (hit is Pair<*, *>) dragLeft(hit.second as View, (hit.first as SemanticsNode).boundsInWindow.center.y) else swipeRow(hit as View)
        StandIn.until { settle(); true }
    }

    /**
     * A finger drags leftwards across the view that holds a Compose screen at y in its window, from 9/10 of its width to
     * 1/10: down, ten moves a frame apart, up, dispatched through the window, so a Compose row's swipe-to-dismiss takes
     * it as a drag past its threshold. The start's `swipe` step on a Compose node too.
     */
    @JvmStatic
    fun dragLeft(host: View, y: Float) {
        val at = IntArray(2).also { host.getLocationInWindow(it) }
        val down = SystemClock.uptimeMillis()
        for (i in 0..11) {
            val action = if (i == 0) MotionEvent.ACTION_DOWN else if (i == 11) MotionEvent.ACTION_UP else MotionEvent.ACTION_MOVE
            MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, at[0] + host.width * (0.9f - 0.08f * minOf(i, 10)), y, 0)
                .apply { source = InputDevice.SOURCE_TOUCHSCREEN; host.rootView.dispatchTouchEvent(this) }.recycle()
            StandIn.idleFor(16)
        }
    }

    /**
     * A finger swipes aside the list row that holds the view, as the list's ItemTouchHelper takes a finger's swipe; a
     * list without one gets a finger that drags the row leftwards from the view past half its width. The start's
     * `swipe` step too.
     */
    @JvmStatic
    fun swipeRow(at: View) {
        var row = at
        var y = at.height / 2f
        while (row.parent !is RecyclerView) row = (row.parent as View).also { y += row.top }
        val list = row.parent as RecyclerView
        if (list.itemDecorationCount == 0) {
            for (i in 0..11) {
                val action = if (i == 0) MotionEvent.ACTION_DOWN else if (i == 11) MotionEvent.ACTION_UP else MotionEvent.ACTION_MOVE
                MotionEvent.obtain(0, i * 20L, action, row.width * (0.9f - 0.08f * minOf(i, 10)), y, 0).apply { row.dispatchTouchEvent(this) }.recycle()
            }
            return
        }
        val helper = (0 until list.itemDecorationCount).map { list.getItemDecorationAt(it) }.first { it is ItemTouchHelper }
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }
        (callback.get(helper) as ItemTouchHelper.Callback).onSwiped(list.getChildViewHolder(row), ItemTouchHelper.START)
    }

    /** Whether the view with these words lies inside the view with this id. */
    fun showsIn(root: View, id: Int, words: String) =
        find(root, words).any { hit -> generateSequence(hit as? View) { it.parent as? View }.any { it.id == id } }

    /** A Compose node's text and content description. */
    private fun words(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    /** The navigation of the picked tab (0 home … 4 My page). */
    fun tabNavigation(main: MainActivity, tab: Int): NavController =
        (main.supportFragmentManager.findFragmentByTag("bottomNavigation#$tab") as NavHostFragment).navController
}
