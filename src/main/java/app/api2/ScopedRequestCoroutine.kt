package app.api2

import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import no.syvavex.model.data.Token

/**
 * Suspends until the work launched on the application scope resumes [continuation].
 */
suspend fun scopedRequest(
	repository: TokenAuthenticator,
	query: String
): Token? = suspendCancellableCoroutine<Token?> { continuation ->
	ShopScope.INSTANCE.launch {
		// This runs on the application scope, so cancelling the caller does not stop it.
		refreshSessionTask(query, continuation, repository)
	}
}
