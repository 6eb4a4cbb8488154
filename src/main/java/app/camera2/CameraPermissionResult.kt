package app.camera2

import androidx.compose.runtime.MutableState
import app.cart.Route
import app.functions.OneArgFunction

/**
 * The result callback of the mobile checkout screen's camera permission request
 * (ComposeScreensKt2.OrderScreen): a granted permission turns the scanner on through the camera
 * permission state; a refused one leaves the scanner for the start screen, as the scanner can't
 * run without the camera.
 */
class CameraPermissionResult(
    private val cameraPermissionState: MutableState<Boolean>,
    private val onNavigate: OneArgFunction,
) : OneArgFunction {

    override fun invoke(p1: Any?): Any? {
        if (p1 as Boolean) {
            cameraPermissionState.value = true
        } else {
            onNavigate.invoke(Route.START)
        }
        return Unit
    }
}
