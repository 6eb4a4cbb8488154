package app.ui.modifier

/** androidx.compose.ui.Modifier under the name ComposeResourceUtils uses. */
typealias UiModifier = androidx.compose.ui.Modifier
