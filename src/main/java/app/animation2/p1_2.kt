package app.animation2

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TwoWayConverter

/**
 * The obfuscated androidx.compose.animation.core.TwoWayConverterImpl: a TwoWayConverter from its
 * two functions (to the vector and back).
 */
@Suppress("UNCHECKED_CAST")
open class p1_2(toVector: Function1<*, *>, fromVector: Function1<*, *>) : TwoWayConverter<Any?, AnimationVector> {
    override val convertToVector: (Any?) -> AnimationVector = toVector as (Any?) -> AnimationVector
    override val convertFromVector: (AnimationVector) -> Any? = fromVector as (AnimationVector) -> Any?
}
