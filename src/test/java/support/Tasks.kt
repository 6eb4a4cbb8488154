package support

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The system's part when an intent reaches one of the app's activities, as on a device. The start's `open` and the
 * screens that the start follows, and the tests' product links, go through it.
 */
object Tasks {

    /**
     * Hands the intent for one of the app's activities over as the system does: a new task (new task and clear task,
     * as a deep link's pending intent asks) destroys the screens of the old one, [top] and those [under] it, and starts
     * a new activity that gets the intent; a single-top or single-task activity on top gets it as a new intent. Null
     * where the intent starts a new activity over [top] (the caller's own stack takes that).
     */
    @JvmStatic
    fun hand(top: ActivityController<out Activity>, intent: Intent, under: MutableCollection<ActivityController<out Activity>>): ActivityController<out Activity>? {
        val activity = top.get()
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0 && intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0) {
            top.pause().stop().destroy()
            under.forEach { it.destroy() }
            under.clear()
            @Suppress("UNCHECKED_CAST")
            return ShownWindow.of(Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<out Activity>, intent).setup())
        }
        val mode = activity.packageManager.getActivityInfo(intent.component!!, 0).launchMode
        if (intent.component!!.className == activity.javaClass.name
            && (mode == ActivityInfo.LAUNCH_SINGLE_TOP || mode == ActivityInfo.LAUNCH_SINGLE_TASK)) {
            top.newIntent(intent)
            return top
        }
        return null
    }

    /** No screen of the app runs: the system starts the app's activity whose intent filter takes the web link with it (null where none does). */
    @JvmStatic
    fun start(context: android.content.Context, url: String): ActivityController<out Activity>? {
        val link = link(context, url) ?: return null
        @Suppress("UNCHECKED_CAST")
        return ShownWindow.of(Robolectric.buildActivity(Class.forName(link.component!!.className) as Class<out Activity>, link).setup())
    }

    /** The web link as the system hands it on: for the app's activity whose intent filter takes it (null where none does). */
    private fun link(context: android.content.Context, url: String): Intent? {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE)
        val taker = context.packageManager.resolveActivity(link, 0)?.activityInfo
        if (taker == null || taker.packageName != context.packageName) return null
        return link.setClassName(taker.packageName, taker.name)
    }

    /**
     * The user opens a web link: the system hands it to the app's activity whose intent filter takes it, and follows the
     * new task that the app then starts (a product link's deep link). Returns the activity controller on top then (the
     * caller starts an activity that [hand] leaves to it), or null when no activity of the app takes the link.
     */
    @JvmStatic
    fun open(top: ActivityController<out Activity>, url: String, under: MutableCollection<ActivityController<out Activity>>): ActivityController<out Activity>? {
        val activity = top.get()
        val link = link(activity, url) ?: return null
        var shown = hand(top, link, under) ?: return top.also { activity.startActivity(link) }
        while (true) {
            val next = shadowOf(shown.get()).peekNextStartedActivity() ?: return shown
            if (next.component?.packageName != activity.packageName || next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK == 0) return shown
            shadowOf(shown.get()).nextStartedActivity
            shown = hand(shown, next, under)!!
        }
    }
}
