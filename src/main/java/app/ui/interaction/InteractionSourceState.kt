package app.ui.interaction

/** androidx.compose.foundation.interaction.MutableInteractionSource under the name ComposeResourceUtils uses. */
typealias InteractionSourceState = androidx.compose.foundation.interaction.MutableInteractionSource
