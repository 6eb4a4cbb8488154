package app.api2

import app.api2.ApiCalls.apiClient
import no.syvavex.model.data.user.AddressList
import retrofit2.Response
import retrofit2.awaitResponse

/**
 * Fetches a list of addresses (AddressList).
 *
 * @return The [Response] of the request, holding an [AddressList] on success.
 */
suspend fun fetchAddressListRequest(): Response<AddressList> {
    // Send the API request
    return apiClient.getAddresses().awaitResponse()
}
