/*
 * Gives Java callers one static converter between Float and the library's one-value animation
 * vector, built once at class load; the private constructor keeps the class from being
 * instantiated.
 */
package app.animation2;

import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;

import kotlin.jvm.internal.FloatCompanionObject;

/** androidx.compose.animation.core.VectorConvertersKt under the project's renamed name: Float is Float.VectorConverter. */
public final class FloatVectorConverter {
    public static final TwoWayConverter Float = VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE);

    private FloatVectorConverter() {
    }
}
