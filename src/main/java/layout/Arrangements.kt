/*
 * Holds library arrangements wrapped in the project's delegating types. Callers keep the library's
 * placement behaviour, typed as vertical, horizontal, or both.
 */
package layout

import androidx.compose.foundation.layout.Arrangement

/** androidx.compose.foundation.layout.Arrangement under the project's renamed name. */
object Arrangements {
    @JvmField val top = VerticalArrangement(Arrangement.Top)
    /**
     * Center, SpaceBetween and SpaceAround work on either axis, so they take the combined wrapper.
     */
    @JvmField val center = HorizontalOrVerticalArrangement(Arrangement.Center)
    @JvmField val start = HorizontalArrangement(Arrangement.Start)
    @JvmField val spaceBetween = HorizontalOrVerticalArrangement(Arrangement.SpaceBetween)
    @JvmField val spaceAround = HorizontalOrVerticalArrangement(Arrangement.SpaceAround)
}
