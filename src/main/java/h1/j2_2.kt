/*
 * Calls Material's IconButton through a stored composable lambda. The first a() packs its
 * arguments and the defaults mask into an array and passes it with the composer. The lambda
 * unpacks the array and uses IconButton's own defaults for masked slots. The second a() turns an
 * r1.d_2 content into a plain composable with asContent, then goes through the first.
 */
package h1

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The obfuscated androidx.compose.material.IconButton(onClick, modifier, enabled,
 * interactionSource, content) with its defaults bits (2 modifier, 4 enabled, 8 interactionSource).
 */
object j2_2 {
    /**
     * a[5] is the mask, and a set bit means the passed slot is ignored. For example, d = 6 gives
     * Modifier and enabled = true whatever a[1] and a[2] hold, while onClick and content are
     * always read.
     */
    private val button: @Composable (Array<Any?>) -> Unit = { a ->
        val d = a[5] as Int
        @Suppress("UNCHECKED_CAST")
        IconButton(
            onClick = a[0] as () -> Unit,
            modifier = if (d and 2 == 0) a[1] as Modifier else Modifier,
            enabled = if (d and 4 == 0) a[2] as Boolean else true,
            interactionSource = if (d and 8 == 0) a[3] as MutableInteractionSource? else null,
            content = a[4] as @Composable () -> Unit
        )
    }

    /**
     * The caller's changed bits are not passed on, and the lambda is called with 0. The array
     * order must match the indices that button reads.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun a(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, interactionSource: MutableInteractionSource?,
        content: Function2<*, *, *>, composer: Composer, changed: Int, defaults: Int
    ) = compose.composable<(Array<Any?>, Composer, Int) -> Unit>(button)(
        arrayOf(onClick, modifier, enabled, interactionSource, content, defaults), composer, 0
    )

    /** IconButton with a content held as r1.d_2 (a composableLambdaInstance), handed on as its no-parameter content. */
    @JvmStatic
    fun a(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, interactionSource: MutableInteractionSource?,
        content: r1.d_2, composer: Composer, changed: Int, defaults: Int
    ) = a(onClick, modifier, enabled, interactionSource, content.asContent(), composer, changed, defaults)
}
