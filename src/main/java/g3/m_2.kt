package g3

import androidx.compose.ui.text.style.TextDecoration

/** Obfuscated androidx.compose.ui.text.style.TextDecoration constants: c Underline (exact letter mapping unknown; a link's plain decoration). */
object m_2 {
    @JvmField
    val c: TextDecoration = TextDecoration.Underline
}
