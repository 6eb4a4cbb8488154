package shapes

/** androidx.compose.foundation.shape.RoundedCornerShapeKt's RoundedCornerShape(percent) under the name OrderUiKt calls. */
object RoundedShapes {
    @JvmStatic
    fun of(percent: Int): RoundedShape = RoundedShape(percent)
}
