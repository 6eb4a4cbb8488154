package layout

import androidx.compose.foundation.layout.Arrangement

/** androidx.compose.foundation.layout.Arrangement under the project's renamed name. */
object Arrangements {
    val top: Arrangement.Vertical = Arrangement.Top
    val center: Arrangement.HorizontalOrVertical = Arrangement.Center
}
