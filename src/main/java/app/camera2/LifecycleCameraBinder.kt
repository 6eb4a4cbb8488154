/*
 * Binds a camera's preview and capture use cases to a lifecycle owner through the camera provider,
 * stores the resulting Camera in cameraLiveData and attaches the preview to the on-screen view.
 * Earlier bindings are cleared first. A destroyed lifecycle stops the process with a logged
 * exception and an error toast.
 */
package app.camera2

import app.analytics.Analytics
import android.content.Context
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.ui.compose2.getCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.runtime.MutableState
import no.syvavex.android.R
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.core.UseCase

internal class LifecycleCameraBinder(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val cameraSelector: CameraSelector,
    private val preview: Preview,
    private val imageCapture: UseCase,
    private val surfaceProvider: PreviewView,
    private val cameraLiveData: MutableState<Camera?>,
    private val isCameraReady: MutableState<Boolean?>
) {
    suspend fun bind(){
        val cameraProvider = context.getCameraProvider()
        // Unbinding everything first means a repeated call replaces the previous binding instead
        // of adding use cases on top of it.
        cameraProvider.unbindAll()

        // A destroyed lifecycle cannot host the camera: report it and show an error instead
        if (lifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            Analytics.logException(Throwable("Trying to create LifecycleCamera with destroyed lifecycle."))
            Toast.makeText(context, R.string.default_error_message, Toast.LENGTH_SHORT)
                .show()
            return
        }

        cameraProvider.bindToLifecycle(
            lifecycleOwner,
            cameraSelector,
            preview, imageCapture
        ).also { cameraLiveData.value = it }

        preview.setSurfaceProvider(surfaceProvider.surfaceProvider)

        // True only when the bound camera reports a flash unit; false when it has none or no
        // camera was stored.
        isCameraReady.value = cameraLiveData.value?.cameraInfo?.hasFlashUnit() ?: false
    }

}
