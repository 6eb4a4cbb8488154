package material

import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color

/** androidx.compose.material.ContentColorKt's LocalContentColor under the name OrderUiKt reads. */
object ContentColorLocal {
    @JvmField
    val local: ProvidableCompositionLocal<Color> = LocalContentColor
}
