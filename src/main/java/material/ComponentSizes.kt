package material

/** Material's minimum interactive component size (48 dp) under the name OrderUiKt reads. */
object ComponentSizes {
    @JvmField
    val minimumSize: Float = 48f
}
