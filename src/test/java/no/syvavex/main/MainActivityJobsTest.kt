package no.syvavex.main

import android.content.Intent
import android.widget.TextView
import android.app.AlertDialog
import org.robolectric.RuntimeEnvironment
import no.syvavex.VmpApplication
import no.syvavex.android.R
import no.syvavex.view.UpdateActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import support.StandIn

/** The jobs that MainActivity and its base run on each start and resume, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class MainActivityJobsTest {

    private fun start(): MainActivity {
        val app = RuntimeEnvironment.getApplication() as VmpApplication
        return Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
    }

    private fun started(activity: MainActivity, type: Class<*>) =
        generateSequence { shadowOf(activity).nextStartedActivity }.any { it.component?.className == type.name }

    @Test
    fun aRaisedMinimumVersionOpensTheUpdateScreen() {
        StandIn.server().setMinimumVersion("99.0")
        val activity = start()
        StandIn.until { started(activity, UpdateActivity::class.java) }
    }

    @Test
    fun maintenanceShowsItsNotice() {
        StandIn.server().setMaintenance(true)
        val activity = start()
        // Play services' error dialog (the host has none) may show after the notice, so the notice is looked for among the shown dialogs.
        fun messages() = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().filter { it.isShowing }
            .map { it.findViewById<TextView>(android.R.id.message)?.text.toString() }
        StandIn.until { activity.getString(R.string.maintenance_message) in messages() }
    }
}
