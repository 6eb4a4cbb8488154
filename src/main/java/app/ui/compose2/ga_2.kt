@file:JvmName("ga_2")
@file:Suppress("UNCHECKED_CAST")

package app.ui.compose2

import androidx.compose.material.AlertDialog
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties

/**
 * Material's AlertDialog under the obfuscated name a Java caller (ExpandContentLambda) uses: a is
 * AlertDialog with its slots as composable lambdas and its colours as packed longs; arguments the
 * caller leaves out (its default mask) take AlertDialog's defaults.
 */
@Composable
fun a(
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
    AlertDialog(
        onDismissRequest = { onDismissRequest.invoke() },
        confirmButton = confirmButton as @Composable () -> Unit,
        modifier = modifier ?: Modifier,
        dismissButton = dismissButton as (@Composable () -> Unit)?,
        title = title as (@Composable () -> Unit)?,
        text = text as (@Composable () -> Unit)?,
        shape = shape ?: MaterialTheme.shapes.medium,
        backgroundColor = Color(backgroundColor.toULong()),
        contentColor = Color(contentColor.toULong()),
        properties = properties ?: DialogProperties(),
    )
}

/**
 * Material's Divider under its obfuscated name d (CartEntriesContent, CartItemsContent): colour as a
 * packed long, thickness and start indent in dp; arguments left out (default mask) take Divider's
 * defaults.
 */
@Composable
fun d(
    modifier: Modifier? = null,
    color: Long = MaterialTheme.colors.onSurface.copy(alpha = 0.12f).value.toLong(),
    thickness: Float = 1f,
    startIndent: Float = 0f,
) {
    Divider(
        modifier = modifier ?: Modifier,
        color = Color(color.toULong()),
        thickness = thickness.dp,
        startIndent = startIndent.dp,
    )
}
