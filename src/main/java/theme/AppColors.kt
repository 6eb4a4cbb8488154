package theme

import androidx.compose.ui.graphics.Color

/** Project color constants as packed colors the lowered screens read by name. */
object AppColors {
    /** The white of the checkout sections. */
    @JvmField
    val sectionBackground: Long = Color.White.value.toLong()

    /** Background of the gift card amount field (an outlined text field on the white sheet): white. */
    @JvmField
    val inputBackground: Long = Color.White.value.toLong()
}
