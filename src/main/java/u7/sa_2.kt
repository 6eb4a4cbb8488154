/*
 * Turns a positional call with a defaults bitmask into a named LazyVerticalGrid call. c packs its
 * arguments, with the mask last, into an array and runs the stored grid lambda through
 * compose.composable with a changed value of 0. grid unpacks each slot and substitutes the library
 * default wherever the mask bit is set. The changed argument c receives is never forwarded.
 */
package u7

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The obfuscated androidx.compose.foundation.lazy.grid.LazyVerticalGrid(columns, modifier, state,
 * contentPadding, reverseLayout, verticalArrangement, horizontalArrangement, flingBehavior,
 * userScrollEnabled, content) as lowered code calls it; defaults bit n set: parameter n keeps the
 * library default.
 */
object sa_2 {
    /**
     * Slot 10 holds the mask, and given(n) is true when bit n is clear. Example: defaults 150 sets
     * bits 1, 2, 4 and 7, so modifier, state, reverseLayout and flingBehavior fall back to
     * defaults, while contentPadding, the arrangements and userScrollEnabled come from the array.
     * Bit 0 is never checked, so columns is always read. Nullable slots also fall back when they
     * are null, even if given. reverse is resolved first because the default verticalArrangement
     * depends on it: Top normally, Bottom when reversed.
     */
    private val grid: @Composable (Array<Any?>) -> Unit = { a ->
        val d = a[10] as Int
        fun given(bit: Int) = d and (1 shl bit) == 0
        val reverse = if (given(4)) a[4] as Boolean else false
        @Suppress("UNCHECKED_CAST")
        LazyVerticalGrid(
            columns = a[0] as GridCells,
            modifier = if (given(1)) a[1] as Modifier else Modifier,
            state = if (given(2) && a[2] != null) a[2] as LazyGridState else rememberLazyGridState(),
            contentPadding = if (given(3) && a[3] != null) a[3] as PaddingValues else PaddingValues(0.dp),
            reverseLayout = reverse,
            verticalArrangement = if (given(5) && a[5] != null) a[5] as Arrangement.Vertical
            else if (!reverse) Arrangement.Top else Arrangement.Bottom,
            horizontalArrangement = if (given(6) && a[6] != null) a[6] as Arrangement.Horizontal else Arrangement.Start,
            flingBehavior = if (given(7) && a[7] != null) a[7] as FlingBehavior else ScrollableDefaults.flingBehavior(),
            userScrollEnabled = if (given(8)) a[8] as Boolean else true,
            content = a[9] as LazyGridScope.() -> Unit
        )
    }

    /**
     * The argument order must match the array slots that grid reads: 0 is columns, 9 is content
     * and 10 is defaults.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun c(
        columns: GridCells, modifier: Modifier?, state: LazyGridState?, contentPadding: PaddingValues?,
        reverseLayout: Boolean, verticalArrangement: Arrangement.Vertical?,
        horizontalArrangement: Arrangement.Horizontal?, flingBehavior: FlingBehavior?, userScrollEnabled: Boolean,
        content: Function1<*, *>, composer: Composer, changed: Int, defaults: Int
    ) = compose.composable<(Array<Any?>, Composer, Int) -> Unit>(grid)(
        arrayOf(
            columns, modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalArrangement,
            flingBehavior, userScrollEnabled, content, defaults
        ),
        composer, 0
    )
}
