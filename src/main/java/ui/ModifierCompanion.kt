package ui

import androidx.compose.ui.Modifier

/**
 * Modifier.Companion, the empty modifier, under the project's renamed name; the object itself is
 * that empty Modifier too (Java callers take ModifierCompanion.INSTANCE as the Modifier).
 */
object ModifierCompanion : Modifier by Modifier {
    val instance: Modifier = Modifier
}
