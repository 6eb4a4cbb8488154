package activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.ui.compose2.showSnackbar
import no.syvavex.main.MainActivity
import no.syvavex.model.data.user.User
import no.syvavex.util.UserSessionUtil

/**
 * MainActivity's local broadcast receivers; kind selects the broadcast: 0 an info message,
 * 1 a cart change, 2 a profile change, 3 a failed token refresh (the user is logged out).
 */
class MainActivityReceiver(private val activity: MainActivity, private val kind: Int) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        when (kind) {
            0 -> showSnackbar(activity.findViewById(no.syvavex.R.id.coordinator_main), intent?.getStringExtra("message"))
            1 -> activity.getCartAndUpdateBottomView()
            2 -> activity.updateProfileTab(intent?.getSerializableExtra("user") as User?)
            // A refused refresh ends the session at once, so the profile tab it updates reads a logged-out user.
            else -> UserSessionUtil.logoutAndGetAnonymousCart(activity)
        }
    }
}
