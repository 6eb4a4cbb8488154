/*
 * Passes a URI to the prefetcher's handleUri and nothing more.
 */
package app.deeplink

import android.net.Uri
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.uriLambda(services: AppServices, uri: Uri) {
    services.prefetcher.handleUri(uri)
}
