package app.camera2

import app.analytics.Analytics
import android.content.Context
import android.widget.Toast
import androidx.lifecycle.o_2
import androidx.lifecycle.v_2
import app.ui.compose2.awaitCameraProvider
import j0.m_2
import k1.i1_2
import no.syvavex.android.R
import v.g1_2
import v.j0_2
import v.l_2
import v.t_2

/**
 * Binds preview and image capture to the lifecycle owner, then publishes the bound camera and its
 * readiness through the two holders.
 */
internal class LifecycleCameraBinder(
    private val context: Context,
    private val lifecycleOwner: v_2,
    private val cameraSelector: t_2,
    private val preview: g1_2,
    private val imageCapture: j0_2,
    private val surfaceProvider: m_2,
    private val cameraLiveData: i1_2<l_2?>,
    private val isCameraReady: i1_2<Boolean?>
) {
    suspend fun bind(){
        val cameraProvider = context.awaitCameraProvider()
        cameraProvider.c()

        // A destroyed lifecycle cannot host the camera: report it and show an error instead
        if (lifecycleOwner.N().b() == o_2.DESTROYED) {
            Analytics.logException(Throwable("Trying to create LifecycleCamera with destroyed lifecycle."))
            Toast.makeText(context, R.string.default_error_message, Toast.LENGTH_SHORT)
                .show()
            return
        }

        // The camera is stored before the surface is attached, because the readiness check below
        // reads it back from cameraLiveData.
        cameraProvider.a(
            lifecycleOwner,
            cameraSelector,
            preview, imageCapture
        ).also { cameraLiveData.value = it }

        preview.F(surfaceProvider.surfaceProvider)

        // Readiness is false when any lookup yields null. After the early return, isCameraReady is
        // never written.
        isCameraReady.value = cameraLiveData.value?.b()?.h() ?: false
    }

}
