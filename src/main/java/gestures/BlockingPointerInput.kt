package gestures

import androidx.compose.ui.input.pointer.PointerInputScope

/** Pointer input block that consumes every pointer event, so nothing below the overlay gets them. */
@Suppress("UNUSED_PARAMETER")
fun BlockingPointerInput(unused: Any?): suspend PointerInputScope.() -> Unit = {
    awaitPointerEventScope {
        while (true) {
            awaitPointerEvent().changes.forEach { it.consume() }
        }
    }
}
