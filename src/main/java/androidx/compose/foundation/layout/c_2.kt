package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Obfuscated names of androidx.compose.foundation.layout.SizeKt's functions (sizes in dp). */
object c_2 {
    /** fillMaxSize() */
    fun d(modifier: Modifier?): Modifier = modifier!!.fillMaxSize()

    /** fillMaxWidth() */
    fun f(modifier: Modifier): Modifier = modifier.fillMaxWidth()

    /** height */
    fun g(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** size */
    fun k(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /** width */
    fun n(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
}
