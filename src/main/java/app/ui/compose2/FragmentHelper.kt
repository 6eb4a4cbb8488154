package app.ui.compose2

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * Fragment transactions of screens shown outside the navigation graph (e.g. inside CartActivity's
 * cart_container).
 */
object FragmentHelper {

    /**
     * Shows [fragment] in [containerId] in place of the current one; Back returns to that one.
     */
    @JvmStatic
    fun replaceFragment(activity: AppCompatActivity, fragment: Fragment, containerId: Int) {
        activity.supportFragmentManager.beginTransaction()
            .replace(containerId, fragment)
            .addToBackStack(null)
            .commit()
    }

    /**
     * Runs [action] on [activity]'s main thread.
     */
    @JvmStatic
    fun runWithActivity(activity: AppCompatActivity, action: () -> Any?) {
        activity.runOnUiThread { action() }
    }
}
