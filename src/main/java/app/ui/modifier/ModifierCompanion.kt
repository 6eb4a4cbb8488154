package app.ui.modifier

import androidx.compose.ui.Modifier

/** androidx.compose.ui.Modifier.Companion under the name ComposeResourceUtils uses. */
object ModifierCompanion {
    @JvmField
    val instance: Modifier.Companion = Modifier
}
