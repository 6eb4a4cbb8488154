package app.camera2

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation

/**
 * The pointer input of the scanner screen's overlay box (CartScreenLambda): it takes the taps on
 * the overlay, so they don't reach the scanner beneath it.
 */
@Suppress("UNUSED_PARAMETER")
class OverlayPointerInput(completion: Continuation<*>?) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        scope.detectTapGestures()
    }
}
