package app.ui.compose2

import androidx.camera.core.Camera
import androidx.camera.core.CameraControl
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.groups.ComposeGroups
import java.util.concurrent.TimeUnit
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit

/*
 * Names the lowered Compose code in this package calls on library types, handing on to the public
 * members of the same meaning.
 */

/** Ends a node (true) or a replaceable group (false). */
fun Composer.end(isNode: Boolean) {
    if (isNode) endNode() else endReplaceableGroup()
}

fun Composer.isSkipping(): Boolean = skipping

fun Composer.isDefaultsInvalid(): Boolean = defaultsInvalid

fun Composer.changedBoolean(value: Boolean): Boolean = changed(value)

fun Composer.changedInt(value: Int): Boolean = changed(value)

fun Composer.currentCompositionLocalMap(): CompositionLocalMap = currentCompositionLocalMap

/** ComposeGroups.invokeMaterializer under the name the screens call. */
fun ComposeGroups.invokeMaterialized(changed: Int, materializer: Function3<*, *, *, *>, updater: Any, composer: Composer, key: Int) =
    invokeMaterializer(changed, materializer, updater, composer, key)

val Alignment.Companion.start: Alignment.Horizontal get() = Start
val Alignment.Companion.centerHorizontally: Alignment.Horizontal get() = CenterHorizontally
val Alignment.Companion.center: Alignment get() = Center
val Alignment.Companion.topStart: Alignment get() = TopStart
val Alignment.Companion.bottomCenter: Alignment get() = BottomCenter

/** BoxScope.align for the box's own scope. */
fun BoxScope.a(alignment: Alignment): Modifier = Modifier.align(alignment)

fun Camera.cameraControl(): CameraControl = getCameraControl()

val DurationUnit.timeUnit: TimeUnit get() = toTimeUnit()

/** Updater.set: writes value through block when inserting or when it differs from the remembered one. */
object Updaters {
    @Suppress("UNCHECKED_CAST")
    fun <T> set(composer: Composer, value: T, block: Function2<*, *, *>) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, block as Any?.(T) -> Unit)
        }
    }
}

/** The file-level helpers of AppUtils.kt, under the name the screens call them by. */
object AppUtils {
    fun createImageAnalysis() = app.ui.compose2.createImageAnalysis()
}
