package app.ui.indication

/** androidx.compose.foundation.Indication under the name ComposeResourceUtils uses. */
typealias ClickIndication = androidx.compose.foundation.Indication
