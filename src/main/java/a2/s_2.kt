package a2

import androidx.compose.ui.graphics.Color

/** Obfuscated androidx.compose.ui.graphics.Color constants as packed values: b Black, g Gray, h Unspecified. */
object s_2 {
    @JvmField
    val b: Long = Color.Black.value.toLong()

    /** CartEntriesContent's list background; exact constant unknown: White, the plain sheet colour. */
    @JvmField
    val d: Long = Color.White.value.toLong()

    @JvmField
    val g: Long = Color.Gray.value.toLong()

    @JvmField
    val h: Long = Color.Unspecified.value.toLong()
}
