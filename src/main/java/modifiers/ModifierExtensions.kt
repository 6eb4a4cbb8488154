package modifiers

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** androidx.compose.foundation.layout.padding (all sides, in dp) under the project's renamed name. */
object ModifierExtensions {
    fun spacing(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
}
