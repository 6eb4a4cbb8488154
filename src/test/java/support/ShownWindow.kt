package support

import android.app.Activity
import org.robolectric.android.controller.ActivityController

/**
 * The window manager's part when a screen shows, which Robolectric's leaves out: the window is
 * visible and has the focus, as on a device (an autocomplete field drops its suggestions down only then).
 */
object ShownWindow {
    @JvmStatic
    fun <T : Activity> of(controller: ActivityController<T>): ActivityController<T> {
        controller.windowFocusChanged(true)
        controller.get().window.decorView.viewRootImpl?.dispatchAppVisibility(true)
        StandIn.idle()
        return controller
    }
}
