package ui

/** androidx.compose.ui.Modifier under the project's renamed name. */
typealias UiModifier = androidx.compose.ui.Modifier
