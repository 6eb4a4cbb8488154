/*
 * Calls Material's Icon with its tint given as a packed Long. a() puts the arguments and the
 * defaults mask into an array, and the stored icon lambda unpacks it.
 */
package h1

import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/**
 * The obfuscated androidx.compose.material.Icon(painter, contentDescription, modifier, tint) with
 * the tint packed and its defaults bits (4 modifier, 8 tint).
 */
object l2_2 {
    /**
     * With bit 8 set, the tint is LocalContentColor at LocalContentAlpha. Otherwise the Long's
     * bits become the Color's packed value unchanged. Painter and contentDescription are always
     * read.
     */
    private val icon: @Composable (Array<Any?>) -> Unit = { a ->
        val d = a[4] as Int
        Icon(
            painter = a[0] as Painter,
            contentDescription = a[1] as String?,
            modifier = if (d and 4 == 0) a[2] as Modifier else Modifier,
            tint = if (d and 8 == 0) Color((a[3] as Long).toULong())
            else LocalContentColor.current.copy(alpha = LocalContentAlpha.current)
        )
    }

    /**
     * tint is boxed into the array as a Long, which is the type the lambda casts back to. changed
     * is not forwarded.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun a(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        compose.composable<(Array<Any?>, Composer, Int) -> Unit>(icon)(arrayOf(painter, contentDescription, modifier, tint, defaults), composer, 0)
}
