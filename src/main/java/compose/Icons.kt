package compose

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * androidx.compose.material.IconKt's Icon under the name OrderUiKt calls, with the icon as a drawable
 * resource and an optional width and height in dp (defaults bits 2 and 4 leave the icon's own size).
 */
object Icons {
    private val draw: @Composable (Int, Float, Float, String?, Int) -> Unit = { icon, width, height, description, d ->
        val modifier = if (d and 6 == 0) Modifier.size(width.dp, height.dp) else Modifier
        Icon(painterResource(icon), description, modifier)
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun icon(icon: Int, width: Float, height: Float, contentDescription: String?, composer: Composer, changed: Int, defaults: Int) =
        compose.composable<(Int, Float, Float, String?, Int, Composer, Int) -> Unit>(draw)(icon, width, height, contentDescription, defaults, composer, 0)
}
