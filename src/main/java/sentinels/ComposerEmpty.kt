package sentinels

import androidx.compose.runtime.Composer

/** Composer.Empty, the value of a slot that holds nothing yet. */
object ComposerEmpty {
    val empty: Any = Composer.Empty
}
