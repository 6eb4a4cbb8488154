package theme

import androidx.compose.ui.graphics.Color

/** Project color constants as packed colors; sectionBackground is the white of the checkout sections. */
object AppColors {
    @JvmField
    val sectionBackground: Long = Color.White.value.toLong()
}
