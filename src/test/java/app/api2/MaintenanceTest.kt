/*
 * Checks that a maintenance answer from the test server makes the version request return null and
 * sends one local MAINTENANCE broadcast.
 */
package app.api2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.di.AppContextHolder
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import support.StandIn

/** Job 4: a backend down for maintenance sends the MAINTENANCE broadcast that the screens show as a notice. */
@RunWith(RobolectricTestRunner::class)
class MaintenanceTest {

    @Test
    fun a503FromTheBackendSendsTheMaintenanceBroadcast() {
        val server = StandIn.server()
        var notices = 0
        // Registered before maintenance is switched on, so no broadcast can arrive unheard; each
        // one raises the count.
        LocalBroadcastManager.getInstance(AppContextHolder.context).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                notices++
            }
        }, IntentFilter("MAINTENANCE"))
        server.setMaintenance(true)
        // call rethrows a failure, so null here means the request finished and yielded null.
        assertNull(call { versionRequest() })
        // Local broadcasts are delivered through the main looper, possibly after call returns, so
        // the test waits for the count to reach one.
        StandIn.until { notices == 1 }
    }
}
