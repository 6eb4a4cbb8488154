/*
 * Shows a Compose scan screen and keeps a flow of whether camera permission is granted.
 * onCreateView requests the permission when it is missing and hands this fragment to ScanContent;
 * the permission callback and onResume then write the current grant into permissionState.
 */
package no.syvavex.barcodeScan

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.scan.ScanContent
import kotlinx.coroutines.flow.MutableStateFlow
import sg.LoggerHolder
import no.syvavex.android.R
import no.syvavex.main.MainActivity

class BarcodeScannerFragment() : Fragment() {

    /**
     * The flow is created only on the first read of value; the field holds the Lazy itself, so
     * callers go through value.
     */
    @JvmField
    val permissionState = lazy { MutableStateFlow(false) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Check and request camera permission
        if (!hasCameraPermission())
            // The answer arrives in onRequestPermissionsResult under this same request code.
            requestPermissions(arrayOf(Manifest.permission.CAMERA), permissionRequestCode)

        return ComposeView(requireContext()).apply {
            setContent {
                ScanContent(this@BarcodeScannerFragment, 1).invoke(currentComposer, 0)
            }
        }
    }

    fun hasCameraPermission() = ContextCompat.checkSelfPermission(
        requireContext(),
        Manifest.permission.CAMERA
    ) == PackageManager.PERMISSION_GRANTED

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == permissionRequestCode) {
            // Reads the live permission rather than grantResults; a denial emits nothing here, so
            // the flow keeps its last value.
            if (hasCameraPermission()) {
                permissionState.value.tryEmit(true)
            } else {
                // Handle the case where permission is denied
                LoggerHolder.debug("Camera permission not granted")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as MainActivity).setActionBarTitle(
            title = getString(R.string.scan_title),
            hasBackButton = true
        )
        // Runs on every resume, so a grant changed in system settings while the fragment was
        // paused also reaches the flow.
        permissionState.value.tryEmit(hasCameraPermission())
    }

    companion object {

        const val NO_FLAGS = 0
        const val permissionRequestCode = 1001
    }
}
