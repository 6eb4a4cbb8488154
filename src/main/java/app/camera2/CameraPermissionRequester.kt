/*
 * Checks whether the app already holds the camera permission, marking cameraPermissionState true
 * if so and otherwise launching the system request. It then collects the view model's order events
 * through a DispatchCollector that shares permissionState and the timer.
 */
package app.camera2

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import app.cart.CartViewModel
import app.collect.DispatchCollector
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat

internal class CameraPermissionRequester(
    private val viewModel: CartViewModel,
    private val context: Context,
    private val cameraPermissionState: MutableState<Boolean?>,
    private val permissionLauncher: ActivityResultLauncher<String>,
    private val permissionState: MutableState<*>,
    private val callback: AutoHideTimer
) {
    suspend fun request(){
        val permission = Manifest.permission.CAMERA

        when {
            // Only the granted case sets the state here; a denied or pending permission leaves it
            // unchanged.
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED ->
                cameraPermissionState.value = true

            else -> permissionLauncher.launch(permission)
        }
        viewModel.orderEvents.collect(DispatchCollector(permissionState, 7, callback))
    }
}
