package app.api2

import kotlinx.coroutines.Dispatchers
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
	// On the IO dispatcher, not the scope's main one: the authenticator blocks its OkHttp thread
	// until this resumes, and a main thread that is itself waiting on a request would never run it.
	ShopScope.INSTANCE.launch(Dispatchers.IO) {
		// This runs on the application scope, so cancelling the caller does not stop it.
		refreshSessionTask(query, continuation, repository)
	}
}
