package app.api2

import no.syvavex.model.query.QueryAddress
import app.ui.compose2.toMap

/**
 * The address is sent as the map from toMap, keyed by its addressId.
 */
suspend fun AddressQueryCall(address: QueryAddress): Void? {
    return ApiCalls.apiClient.updateAddress(address.addressId, address.toMap()).await()
}
