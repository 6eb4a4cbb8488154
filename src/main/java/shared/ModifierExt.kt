package shared

import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex

/** androidx.compose.ui.zIndex under the name ScreenComposablesKt calls: the content is drawn on layer zIndex. */
object ModifierExt {
    @JvmStatic
    fun layer(modifier: Modifier, zIndex: Float): Modifier = modifier.zIndex(zIndex)
}
