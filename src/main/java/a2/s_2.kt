package a2

import androidx.compose.ui.graphics.Color

/** Obfuscated androidx.compose.ui.graphics.Color constants as packed values: b Black, g Gray, h Unspecified. */
object s_2 {
    @JvmField
    val b: Long = Color.Black.value.toLong()

    @JvmField
    val g: Long = Color.Gray.value.toLong()

    @JvmField
    val h: Long = Color.Unspecified.value.toLong()
}
