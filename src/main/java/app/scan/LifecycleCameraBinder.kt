/*
 * Binds the preview and capture use cases to a lifecycle owner through the camera provider, then
 * publishes the bound camera and whether it is open through two Compose states. bind suspends
 * while it obtains the provider. If the lifecycle is already destroyed, it logs and shows a short
 * error toast instead of binding, and leaves both states unchanged.
 */
package app.scan

import android.content.Context
import android.widget.Toast
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.camera.view.PreviewView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.analytics.Analytics
import app.ui.compose2.getCameraProvider as awaitCameraProvider
import no.syvavex.android.R
import androidx.compose.runtime.MutableState as ComposeState

class LifecycleCameraBinder(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val cameraSelector: CameraSelector,
    private val preview: Preview,
    private val imageCapture: UseCase,
    private val previewView: PreviewView,
    private val cameraLiveData: ComposeState<Camera?>,
    private val hasCamera: ComposeState<Boolean>
) {
    suspend fun bind() {

        val cameraProvider = context.awaitCameraProvider()
        // This runs before the lifecycle check, so earlier bindings are cleared even when no new
        // binding follows.
        cameraProvider.unbindAll()
        if (lifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            Analytics.logException(
                Throwable("Trying to create LifecycleCamera with destroyed lifecycle.")
            )
            Toast.makeText(
                context,
                R.string.default_error_message,
                Toast.LENGTH_SHORT
            ).show()
        } else {
            cameraLiveData.value = cameraProvider.bindToLifecycle(
                lifecycleOwner, cameraSelector, preview, imageCapture
            )
            preview.setSurfaceProvider(previewView.surfaceProvider)

            // The comparison with true turns a null camera or state into false, so only an open
            // camera sets the flag.
            hasCamera.value =
                cameraLiveData.value?.cameraState?.isOpen == true
        }
    }
}
