/*
 * Fetches the zone delivery mode list, suspending until the Retrofit response arrives, without
 * checking its status.
 */
package app.api2

import app.api2.ApiCalls.apiClient
import no.syvavex.model.ZoneDeliveryModeList
import retrofit2.Response
import retrofit2.awaitResponse

suspend fun loadDeliveryModes(): Response<ZoneDeliveryModeList> {
	return apiClient.getDeliveryModes().awaitResponse()
}
