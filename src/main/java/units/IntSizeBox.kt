package units

import androidx.compose.ui.unit.IntSize

/** A boxed androidx.compose.ui.unit.IntSize from its packed Long (width high 32 bits, height low). */
object IntSizeBox {
    @JvmStatic
    fun box(packed: Long): Any = IntSize((packed shr 32).toInt(), packed.toInt())

    /** IntSize.Companion's class-init read (int sizeMarker = IntSizeBox.MARKER); not used further */
    const val MARKER = 0
}
