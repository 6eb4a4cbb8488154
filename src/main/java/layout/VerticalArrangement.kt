package layout

import androidx.compose.foundation.layout.Arrangement

/** androidx.compose.foundation.layout.Arrangement.Vertical under the name lowered code types it by. */
class VerticalArrangement(private val arrangement: Arrangement.Vertical) : Arrangement.Vertical by arrangement
