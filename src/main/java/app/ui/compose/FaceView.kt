package app.ui.compose

/**
 * The face a flip card shows: Front, or Back after turning the card by targetRotation degrees
 * about its vertical axis.
 */
enum class FaceView(@JvmField val targetRotation: Float) {
    Front(0f),
    Back(180f)
}
