package units

/** TextUnit rawType / value on the packed Long form (see dims.Units), under the name ScreenComposablesKt uses. */
object TextUnits {
    @JvmStatic
    fun type(packed: Long): Long = packed and 0xFF_0000_0000L

    @JvmStatic
    fun value(packed: Long): Float = Float.fromBits(packed.toInt())
}
