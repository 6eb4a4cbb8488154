package textfonts

import androidx.compose.ui.text.font.FontWeight

/** Project font weight constants; strong is the bold weight of headers and prices. */
object FontWeights {
    @JvmField
    val strong: FontWeight = FontWeight.Bold
}
