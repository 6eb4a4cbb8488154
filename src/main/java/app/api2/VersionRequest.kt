/*
 * Returns the version body, or null when the response is unsuccessful or empty; exceptions
 * propagate.
 */
package app.api2

import no.syvavex.model.VersionModel
import retrofit2.awaitResponse

suspend fun versionRequest(): VersionModel? {
    return ApiCalls.apiClient.getVersion().awaitResponse().body()
}
