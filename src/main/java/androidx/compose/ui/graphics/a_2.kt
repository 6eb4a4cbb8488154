package androidx.compose.ui.graphics

/** Obfuscated name of androidx.compose.ui.graphics.Color(Long): the raw Color value of an ARGB number. */
object a_2 {
    @JvmStatic
    fun c(color: Long): Long = Color(color).value.toLong()
}
