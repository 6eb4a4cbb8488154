package app.api2

import app.ui.compose2.toMap
import no.syvavex.model.data.user.Address
import no.syvavex.model.query.QueryAddress
import retrofit2.Response
import retrofit2.awaitResponse

/**
 * Saves [address] as a new address of the account (POST user/addresses with the map from toMap,
 * as AddressQueryCall sends an update); the answer's body is the saved Address.
 */
suspend fun getAddressCall(address: QueryAddress?): Response<Address> =
    ApiCalls.apiClient.addAddress(address!!.toMap()).awaitResponse()
