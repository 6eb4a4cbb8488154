package units

/** androidx.compose.ui.unit.Density under the name files use. */
typealias ScreenDensity = androidx.compose.ui.unit.Density
