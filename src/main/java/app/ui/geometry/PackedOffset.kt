package app.ui.geometry

/** androidx.compose.ui.geometry.Offset's packed values: unspecified = Offset.Unspecified (x and y NaN). */
object PackedOffset {
    @JvmField
    val unspecified: Long =
        (java.lang.Float.floatToRawIntBits(Float.NaN).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(Float.NaN).toLong() and 0xFFFFFFFFL)
}
