package app.ui.compose2

import a2.s_2
import androidx.compose.ui.graphics.Color

/** a2.s_2.f, the packed Color constant ReceiptSupportKt's link color defaults to (shopC's s_2 has no f). Exact constant unknown; Blue, a plain link color. */
val s_2.f: Long get() = Color.Blue.value.toLong()
