package app.ui.util

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

/**
 * androidx.compose.ui.res.PainterResources_androidKt (painterResource as v) under the renamed name
 * the lowered Java files call with their composer.
 */
object DrawableResources {

    @JvmStatic
    fun v(id: Int, composer: Composer): Painter = ComposeResourceUtils.painterResource(id, composer)
}
