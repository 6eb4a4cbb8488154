package app.ui.util

/**
 * The helpers of ComposeResourceUtils.kt as its callers (Java and Kotlin) reach them, through a
 * class named ComposeResourceUtils.
 */
object ComposeResourceUtils {

    /**
     * x in the high 32 bits and y in the low 32 bits, as ComposeResourceUtils.kt's packFloats and
     * Compose's Offset pack them.
     */
    @JvmStatic
    fun packFloats(x: Float, y: Float): Long =
        (java.lang.Float.floatToIntBits(x).toLong() shl 32) or (java.lang.Float.floatToIntBits(y).toLong() and 0xFFFFFFFFL)
}
