/*
 * Shows that once the test server's admission limit is used up, a further product search is held
 * back: the shop API's waitingRoomState becomes a CfWaitingRoom, and the search's success callback
 * is not called.
 */
package app.api2

import no.syvavex.model.CfWaitingRoom
import no.syvavex.model.ErrorResponse
import no.syvavex.model.query.QueryProducts
import no.syvavex.util.DefaultDetail
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import support.StandIn

/** Job 3 and product search: a 429 from the backend puts its waiting room into the session's state. */
@RunWith(RobolectricTestRunner::class)
class WaitingRoomTest {

    /**
     * Counts answered searches across both searches of the test.
     */
    private var answers = 0

    /**
     * An error answer fails the test with the first message of its ErrorResponse.
     */
    private fun search(text: String) = ShopScope.INSTANCE.searchProducts(DefaultDetail.instance, QueryProducts().apply { query = text },
        { answers++ }, { error: Any? -> throw AssertionError((error as ErrorResponse).getFirstMessage()) })

    @Test
    fun searchesPastTheAdmissionLimitWaitInTheWaitingRoom() {
        val server = StandIn.server()
        // One search is admitted, so the second one goes past the limit.
        server.setAdmission(1, 60_000)
        search("rødvin")
        StandIn.until { answers == 1 }
        // The admitted search leaves no waiting room behind.
        assertNull(ShopScope.getApi().waitingRoomState.value)

        search("rødvin")
        StandIn.until { ShopScope.getApi().waitingRoomState.value != null }
        assertEquals(true, (ShopScope.getApi().waitingRoomState.value as CfWaitingRoom).inWaitingRoom)
        // The count stays at one: the held-back search was never answered.
        assertEquals(1, answers)
    }
}
