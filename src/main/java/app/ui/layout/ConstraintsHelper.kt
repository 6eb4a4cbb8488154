@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.layout

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * For ScreenLambda's kind 1 (lowered Java): a boxed Constraints' packed value and
 * MeasurePolicy.measure, whose JVM names Java can't reach.
 */
object ConstraintsHelper {
    @JvmStatic
    fun packedValue(constraints: Any): Long = (constraints as Constraints).value

    @JvmStatic
    fun measure(policy: MeasurePolicy, scope: MeasureScope, measurables: List<Measurable>, constraints: Any): MeasureResult =
        with(policy) { scope.measure(measurables, constraints as Constraints) }
}
