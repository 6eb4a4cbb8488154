package material

import androidx.compose.material.Typography

/** androidx.compose.material.Typography as ScreenComposablesKt holds it. */
class TypeScale(@JvmField val typography: Typography)
