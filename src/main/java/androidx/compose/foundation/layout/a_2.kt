/*
 * Wraps Compose layout's Spacer, padding and fillMaxSize for Java callers. Sizes are taken as
 * plain Float values and turned into dp. In q and s, each bit set in defaults replaces that side's
 * value with 0 dp. For example, s with defaults 5 zeroes start and end and keeps only top and
 * bottom. Spacer goes through a stored composable lambda that is called via compose.composable
 * with changed flags of 0.
 */
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.fillMaxSize

/** Obfuscated names of androidx.compose.foundation.layout's Padding functions and Spacer (dp). */
object a_2 {
    /**
     * The lambda is stored as a value so that c can invoke it with the Composer a Java caller
     * hands over.
     */
    private val spacer: @Composable (Modifier) -> Unit = { modifier -> Spacer(modifier) }

    /** Spacer(modifier) */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun c(modifier: Modifier, composer: Composer, changed: Int) = compose.composable<(Modifier, Composer, Int) -> Unit>(spacer)(modifier, composer, 0)

    /** padding(all) */
    @JvmStatic
    fun o(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** padding(horizontal, vertical); defaults bit 1 = horizontal 0, bit 2 = vertical 0 */
    @JvmStatic
    fun q(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        modifier.padding(horizontal = if (defaults and 1 != 0) 0.dp else horizontal.dp, vertical = if (defaults and 2 != 0) 0.dp else vertical.dp)

    /** padding(start, top, end, bottom); defaults bits 1, 2, 4, 8 = that side 0 */
    @JvmStatic
    fun s(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(
            start = if (defaults and 1 != 0) 0.dp else start.dp,
            top = if (defaults and 2 != 0) 0.dp else top.dp,
            end = if (defaults and 4 != 0) 0.dp else end.dp,
            bottom = if (defaults and 8 != 0) 0.dp else bottom.dp
        )

    /** fillMaxSize() on the Modifier companion */
    @JvmStatic
    fun k(): Modifier = Modifier.fillMaxSize()

    /** padding(horizontal, vertical) */
    @JvmStatic
    fun p(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

    /** padding(paddingValues) */
    @JvmStatic
    fun n(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)
}
