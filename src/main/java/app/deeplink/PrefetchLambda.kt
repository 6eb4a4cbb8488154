/*
 * Runs the prefetcher's prefetch and returns whatever it returns.
 */
package app.deeplink

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.prefetchLambda(services: AppServices) = services.prefetcher.prefetch()
