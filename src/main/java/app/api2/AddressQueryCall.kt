package app.api2

import retrofit2.await
import retrofit2.Call
import no.syvavex.model.query.QueryAddress
import app.ui.compose2.toMap

/**
 * The address is sent as the map from toMap, keyed by its addressId.
 */
suspend fun AddressQueryCall(address: QueryAddress): Void? {
    val call: Call<Void?> = ApiCalls.apiClient.updateAddress(address.addressId, address.toMap())
    return call.await()
}
