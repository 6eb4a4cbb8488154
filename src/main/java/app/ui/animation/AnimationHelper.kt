@file:JvmName("AnimationHelper")

package app.ui.animation

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * What the merged ScreenLambda (kind 5) draws when it has no content: an empty Box with the
 * modifier (its size and background). Java callers pass the composer and changed flags.
 */
@Composable
fun showBackground(modifier: Modifier) {
    Box(modifier)
}
