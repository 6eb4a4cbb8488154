package typography

import androidx.compose.ui.text.style.TextAlign

/** androidx.compose.ui.text.style.TextAlign from its int value (1 Left ... 3 Center ... 6 End). */
fun TextAlignment(value: Int): TextAlign = TextAlign.values()[value - 1]
