package app.api2

import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until the work launched on the application scope resumes [continuation].
 */
suspend fun scopedRequest(
	repository: TokenAuthenticator,
	query: String
): Any? = suspendCancellableCoroutine<Any?> { continuation ->
	AppContainer.launch {
		// This runs on the application scope, so cancelling the caller does not stop it.
		refreshSession(query, continuation, repository)
	}
}
