/*
 * Exposes IntOffset's vector converter pair in a single static field.
 */
package q0

import androidx.compose.animation.core.VectorConverter
import androidx.compose.ui.unit.IntOffset

/** The obfuscated androidx.compose.animation.core.VectorConvertersKt: a = IntOffset.VectorConverter. */
object k0_2 {
    /**
     * The to-vector function is passed first, then the from-vector function.
     */
    @JvmField
    val a = app.animation2.p1_2(IntOffset.VectorConverter.convertToVector, IntOffset.VectorConverter.convertFromVector)
}
