package app.verification

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/**
 * androidx.compose.material.Icon (painter, tint) under the project's renamed name, callable from the
 * compiled Java files with their composer, changed flags and defaults mask (bit 2: no modifier).
 */
object TintedIcon {

    @JvmStatic
    @Composable
    fun a(painter: Painter, contentDescription: String?, modifier: Modifier? = null, tint: Long) {
        Icon(painter, contentDescription, modifier ?: Modifier, Color(tint.toULong()))
    }
}
