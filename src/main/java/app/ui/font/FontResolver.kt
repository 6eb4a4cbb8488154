package app.ui.font

/** androidx.compose.ui.text.font.FontFamily.Resolver under the name ComposeResourceUtils uses. */
typealias FontResolver = androidx.compose.ui.text.font.FontFamily.Resolver
