package uimodifier

import androidx.compose.ui.Modifier

/** androidx.compose.ui.Modifier.Companion (the empty Modifier) under the name lowered code uses. */
object ModifierCompanion : Modifier by Modifier
