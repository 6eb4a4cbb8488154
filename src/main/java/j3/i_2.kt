package j3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Merged composable lambdas under their obfuscated name, as CartStyles holds them: z0 is the icon of
 * the cart header's button and A0 CartStyles' second one. Their art isn't in the files, so each
 * draws a plain placeholder: a solid circle of an icon's size.
 */
object i_2 {
    @JvmField
    val z0: @Composable () -> Unit = { Box(Modifier.size(24.dp).background(Color(0xFF1B5E50), CircleShape)) }

    @JvmField
    val A0: @Composable () -> Unit = { Box(Modifier.size(24.dp).background(Color(0xFF5B6770), CircleShape)) }
}
