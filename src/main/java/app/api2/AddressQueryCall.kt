/*
 * Sends an address update using the query's addressId and its map form, and returns the raw
 * Response without checking its status.
 */
package app.api2

import retrofit2.Response
import retrofit2.awaitResponse
import retrofit2.Call
import no.syvavex.model.query.QueryAddress
import app.ui.compose2.toMap

suspend fun AddressQueryCall(address: QueryAddress): Response<Void?> {
    val call: Call<Void?> = ApiCalls.apiClient.updateAddress(address.addressId, address.toMap())
    return call.awaitResponse()
}
