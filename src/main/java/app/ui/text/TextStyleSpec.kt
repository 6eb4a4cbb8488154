package app.ui.text

/** androidx.compose.ui.text.TextStyle under the name ComposeResourceUtils uses. */
typealias TextStyleSpec = androidx.compose.ui.text.TextStyle
