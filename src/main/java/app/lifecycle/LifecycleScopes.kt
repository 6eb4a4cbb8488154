package app.lifecycle

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.LifecycleEventEffect
import app.lifecycle.ui.LifecycleContent

/** Compose helpers under the merged name the project's files call them by. */
object LifecycleScopes {

    /**
     * androidx.lifecycle.compose.LifecycleEventEffect as the merged ScreenLambda calls it (kind 3):
     * onEvent runs each time content's lifecycle owner reaches content's event. Java callers pass
     * the composer and changed flags.
     */
    @JvmStatic
    @Composable
    fun collectInLifecycle(onEvent: Function0<*>, content: LifecycleContent) {
        LifecycleEventEffect(content.event, content.owner) { onEvent.invoke() }
    }

    /** androidx.compose.ui.util.packFloats: both floats' bits in one long (the first in the high half). */
    @JvmStatic
    fun packFloats(val1: Float, val2: Float): Long =
        (val1.toRawBits().toLong() shl 32) or (val2.toRawBits().toLong() and 0xFFFFFFFFL)
}
