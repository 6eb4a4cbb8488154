package ui

import androidx.compose.ui.Modifier

/** Modifier.Companion, the empty modifier, under the project's renamed name. */
object ModifierCompanion {
    val instance: Modifier = Modifier
}
