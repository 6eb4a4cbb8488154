package layout

import androidx.compose.foundation.layout.Arrangement

/** androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical under the name lowered code types it by. */
class HorizontalOrVerticalArrangement(private val arrangement: Arrangement.HorizontalOrVertical) :
    Arrangement.HorizontalOrVertical by arrangement
