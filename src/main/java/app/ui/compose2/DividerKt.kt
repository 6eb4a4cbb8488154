@file:JvmName("DividerKt")

package app.ui.compose2

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * androidx.compose.material.Divider under the name NotificationItemsContent calls (its JVM name is
 * mangled): colour as a packed long, thickness and start indent in dp; arguments left out (default
 * mask) take Divider's defaults. Hands on to ga_2.d, the same Divider.
 */
@Composable
fun Divider(
    modifier: Modifier? = null,
    color: Long = MaterialTheme.colors.onSurface.copy(alpha = 0.12f).value.toLong(),
    thickness: Float = 1f,
    startIndent: Float = 0f,
) {
    d(modifier, color, thickness, startIndent)
}
