package layout

import androidx.compose.foundation.layout.Arrangement

/** androidx.compose.foundation.layout.Arrangement.Horizontal under the name lowered code types it by. */
open class HorizontalArrangement(private val arrangement: Arrangement.Horizontal) : Arrangement.Horizontal by arrangement
