package app.api2

import retrofit2.await

/**
 * Suspends for the response; await throws if the call fails.
 */
suspend fun cartClearJob() = ApiCalls.apiClient.status().await()
