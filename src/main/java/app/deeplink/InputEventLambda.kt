/*
 * Forwards a URI and its input event to the prefetcher's handleInput, adding nothing else.
 */
package app.deeplink

import android.net.Uri
import android.view.InputEvent
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.inputEventLambda(services: AppServices, uri: Uri, inputEvent: InputEvent) {
    services.prefetcher.handleInput(uri, inputEvent)
}
