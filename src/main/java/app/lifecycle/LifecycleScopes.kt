@file:JvmName("LifecycleScopes")

package app.lifecycle

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.LifecycleEventEffect
import app.lifecycle.ui.LifecycleContent

/**
 * androidx.lifecycle.compose.LifecycleEventEffect under the name the merged ScreenLambda calls
 * (kind 3): onEvent runs each time content's lifecycle owner reaches content's event. Java callers
 * pass the composer and changed flags.
 */
@Composable
fun collectInLifecycle(onEvent: Function0<*>, content: LifecycleContent) {
    LifecycleEventEffect(content.event, content.owner) { onEvent.invoke() }
}

/** androidx.compose.ui.util.packFloats: both floats' bits in one long (first in the high half). */
fun packFloats(val1: Float, val2: Float): Long =
    (val1.toRawBits().toLong() shl 32) or (val2.toRawBits().toLong() and 0xFFFFFFFFL)
