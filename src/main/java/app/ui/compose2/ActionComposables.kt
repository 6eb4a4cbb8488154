@file:JvmName("ActionComposables")
@file:Suppress("UNCHECKED_CAST")

package app.ui.compose2

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextButton
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.window.DialogProperties

/**
 * Material's AlertDialog and TextButton under the names ButtonContent calls: showAction is the
 * AlertDialog of ga_2.a (slots as composable lambdas, colours as packed longs), showActionContent
 * a TextButton; arguments the caller leaves out (its default mask) take Material's defaults.
 */
@Composable
fun showAction(
    onDismissRequest: Function0<*>,
    confirmButton: Function2<*, *, *>,
    modifier: Modifier? = null,
    dismissButton: Function2<*, *, *>? = null,
    title: Function2<*, *, *>? = null,
    text: Function2<*, *, *>? = null,
    shape: Shape? = null,
    backgroundColor: Long = MaterialTheme.colors.surface.value.toLong(),
    contentColor: Long = contentColorFor(Color(backgroundColor.toULong())).value.toLong(),
    properties: DialogProperties? = null,
) {
    a(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, backgroundColor, contentColor, properties)
}

@Composable
fun showActionContent(
    onClick: Function0<*>,
    modifier: Modifier? = null,
    interactionSource: MutableInteractionSource? = null,
    content: Function3<*, *, *, *>,
) {
    TextButton(
        onClick = { onClick.invoke() },
        modifier = modifier ?: Modifier,
        interactionSource = interactionSource ?: remember { MutableInteractionSource() },
        content = content as @Composable RowScope.() -> Unit,
    )
}
