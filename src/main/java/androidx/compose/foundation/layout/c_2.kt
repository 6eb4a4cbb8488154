package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Obfuscated names of androidx.compose.foundation.layout.SizeKt's functions (sizes in dp). */
object c_2 {
    /** fillMaxSize() */
    @JvmStatic
    fun d(modifier: Modifier?): Modifier = modifier!!.fillMaxSize()

    /** fillMaxWidth(fraction) */
    @JvmStatic
    fun e(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** fillMaxWidth() */
    @JvmStatic
    fun f(modifier: Modifier): Modifier = modifier.fillMaxWidth()

    /** height */
    @JvmStatic
    fun g(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** size */
    @JvmStatic
    fun k(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /** width */
    @JvmStatic
    fun n(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    /** defaultMinSize(size, size): at least size wide and high */
    @JvmStatic
    fun i(modifier: Modifier, size: Float): Modifier = modifier.defaultMinSize(size.dp, size.dp)
}
