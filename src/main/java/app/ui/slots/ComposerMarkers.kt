package app.ui.slots

import androidx.compose.runtime.Composer

/** androidx.compose.runtime.Composer.Companion.Empty under the name ComposeResourceUtils uses. */
object ComposerMarkers {
    @JvmField
    val empty: Any = Composer.Empty
}
