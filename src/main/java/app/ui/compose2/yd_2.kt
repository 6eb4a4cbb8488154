package app.ui.compose2

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring
import androidx.compose.ui.unit.IntOffset

/**
 * The obfuscated androidx.compose.animation.core.AnimationSpecKt: u = spring with its defaults mask
 * (bit 1 dampingRatio, bit 2 stiffness, bit 4 visibilityThreshold). A visibility threshold given as
 * the boxed IntOffset of lowered code (i3.g_2) is handed on as the IntOffset it holds.
 */
object yd_2 {
    @JvmStatic
    fun u(dampingRatio: Float, stiffness: Float, visibilityThreshold: Any?, defaults: Int): SpringSpec<Any?> {
        val threshold = if (visibilityThreshold is i3.g_2) {
            IntOffset((visibilityThreshold.a shr 32).toInt(), visibilityThreshold.a.toInt())
        } else {
            visibilityThreshold
        }
        return spring(
            if (defaults and 1 != 0) Spring.DampingRatioNoBouncy else dampingRatio,
            if (defaults and 2 != 0) Spring.StiffnessMedium else stiffness,
            if (defaults and 4 != 0) null else threshold
        )
    }
}
