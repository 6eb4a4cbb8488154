package graphics

import androidx.compose.ui.graphics.Color

/** Project color constants as packed colors; spacerColor is the transparent divider color that only takes up room. */
object ColorConstants {
    @JvmField
    val spacerColor: Long = Color.Transparent.value.toLong()
}
