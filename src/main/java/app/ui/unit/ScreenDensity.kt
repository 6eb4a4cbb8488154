package app.ui.unit

/** androidx.compose.ui.unit.Density under the name ComposeResourceUtils uses. */
typealias ScreenDensity = androidx.compose.ui.unit.Density
