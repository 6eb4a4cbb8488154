package no.syvavex.main

import android.os.Looper
import app.api2.ShopScope
import java.time.Duration
import no.syvavex.VmpApplication
import no.syvavex.model.query.QueryProducts
import no.syvavex.queue.QueueActivity
import no.syvavex.util.DefaultDetail
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import support.StandIn

/**
 * Job 3 from the start: a 429 sends the visitor to the queue screen, which polls until let in. A class
 * of its own, since the session that the API calls write to is the first one of the process.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityQueueTest {

    @Test
    fun aFullShopSendsTheVisitorToTheQueueUntilLetIn() {
        val server = StandIn.server()
        val app = RuntimeEnvironment.getApplication() as VmpApplication
        val activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        server.setAdmission(0, 60_000)
        // A search from the home tab's search screen meets the full shop.
        ShopScope.INSTANCE.searchProducts(DefaultDetail.instance, QueryProducts().apply { query = "vin" }, {}, {})
        StandIn.until { generateSequence { shadowOf(activity).nextStartedActivity }.any { it.component?.className == QueueActivity::class.java.name } }

        val queue = Robolectric.buildActivity(QueueActivity::class.java).setup().get()
        StandIn.until { queue.viewModel.refreshTrigger.value > 0 }
        assertFalse(queue.isFinishing)
        server.setAdmission(1000, 60_000)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        StandIn.until { queue.isFinishing }
        assertNull(ShopScope.getApi().waitingRoomState.value)
    }
}
