package graphics

import androidx.compose.ui.graphics.Color

/** The project's colours for the loading overlay and the scanner, as packed Color values. */
object GraphicsColors {
    // Placeholders: the values are not given in the code.
    val overlay: Long = Color.Black.copy(alpha = 0.5f).value.toLong()
    val indicator: Long = Color.White.value.toLong()
    val iconTint: Long = Color.White.value.toLong()
}
