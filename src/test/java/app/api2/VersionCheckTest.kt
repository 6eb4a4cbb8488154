package app.api2

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import support.StandIn

/** Job 2: the version check that MainActivity runs on each resume answers from the app's own version. */
@RunWith(RobolectricTestRunner::class)
class VersionCheckTest {

    @Test
    fun theAppVersionIsSupportedUntilTheBackendRaisesItsMinimum() {
        val server = StandIn.server()
        assertEquals(true, call { versionRequest() }!!.isSupported)
        server.setMinimumVersion("1.1")
        assertEquals(false, call { versionRequest() }!!.isSupported)
    }
}
