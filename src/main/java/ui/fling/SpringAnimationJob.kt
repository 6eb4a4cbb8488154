/*
 * Animates from the holder's current offset to initialValue with a spring spec, passing values to
 * a MultiLambda bound to the holder.
 */
package ui.fling

import app.ui.compose2.AnimationSpecs
import app.ui.layout.MultiLambda

suspend fun runSpringAnimation(holder: RefreshState, initialValue: Float) {
    val startValue = holder.offset.currentValue()
    AnimationSpecs.animate(startValue, initialValue, 0f, AnimationSpecs.spring(), MultiLambda(2, holder))
}
