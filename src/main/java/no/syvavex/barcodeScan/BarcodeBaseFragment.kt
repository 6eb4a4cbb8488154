/*
 * Runs a continuous barcode and QR scanner view inside a fragment, keeps it behind the camera
 * permission and passes each accepted scan to a registered listener. onCreateView inflates the
 * view and asks for the camera permission. checkPermissionAndLaunch then either shows the
 * no-permission panel or calls launchScanner, which configures the view from a zxing scan intent
 * and resumes it. Two shared flags steer this: isScannerRunning stops launchScanner from setting
 * up twice, and isRetrievingData drops every scan after the first until it is cleared. onPause
 * clears both flags and pauses the view, so the next launchScanner sets everything up again.
 */
package no.syvavex.barcodeScan

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.zxing.ResultPoint
import com.google.zxing.integration.android.IntentIntegrator
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import no.syvavex.R
import no.syvavex.databinding.BarcodeFragmentBinding
import no.syvavex.util.ScreenUtils
import no.syvavex.view.Extensions
import timber.log.Timber

open class BarcodeBaseFragment : Fragment() {

    private val PERMISSIONS_REQUEST_CAMERA = 1001
    /**
     * Nulled in onDestroyView, so once the view is gone every binding?. call quietly does nothing.
     */
    private var binding: BarcodeFragmentBinding? = null

    var isFlashLightOn = false
    var isScannerRunning = false
    /**
     * Set by the first accepted scan; while it is true, later results are only logged. Only
     * resetBothFlags or setRetrievingFlag(false) clears it.
     */
    var isRetrievingData = false

    private var barCodeBaseListener: BarcodeBaseListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BarcodeFragmentBinding.inflate(inflater, container, false)
        val root: View? = binding?.root
        binding?.vmpBarcodeView?.setStatusText("")
        // Only asks for the permission; the scanner is not started here.
        checkCameraPermission()

        return root
    }

    override fun onPause() {
        super.onPause()
        Timber.i("onPause: ")
        // Clearing isScannerRunning lets a later launchScanner configure and resume the view
        // again.
        resetBothFlags()
        pauseScanner()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Used only as configuration for the embedded view, which reads all formats, beep on and
     * unlocked orientation from it; no activity is started with it.
     */
    protected fun getLaunchIntent(activity: Activity?): Intent {
        val integrator = IntentIntegrator(activity)
        integrator.setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES)
        integrator.setBeepEnabled(true)
        integrator.setOrientationLocked(false)
        return integrator.createScanIntent()
    }

    fun checkCameraPermission() {
        if (!hasCameraPermission()) {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), PERMISSIONS_REQUEST_CAMERA)
        }
    }

    fun hasCameraPermission(): Boolean {
        // Returns false when the activity is null, because null never equals PERMISSION_GRANTED.
        return activity?.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
    }

    fun checkPermissionAndLaunch() {
        if (hasCameraPermission()) {
            launchScanner()
            changePermissionAskView(false)
        } else {
            changePermissionAskView(true)
        }
    }

    fun changePermissionAskView(isShow: Boolean) {
        // When isShow is true, the permission panel is shown and the scan overlay is hidden; when
        // false, the reverse.
        binding?.noPermissionView?.let { Extensions.setVisibility(it, isShow) }
        binding?.barcodeOverlayContainer?.let { Extensions.setVisibility(it, !isShow) }

        // Each call sets a new click listener that replaces the previous one.
        binding?.btnCameraPermission?.setOnClickListener {
            showSettingsForVmp()
        }
    }

    fun showSettingsForVmp() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", activity?.packageName, null)
        // Opens this app's system details screen, where the user can grant the camera permission
        // by hand.
        startActivityForResult(intent, 49374)
    }

    fun setStatusForBarcode(strStatus: String? = null) {
        // Clears the scanner's built-in status text so that only txtBarcodeStatus shows a message;
        // the null default leaves it empty.
        binding?.vmpBarcodeView?.setStatusText("")
        binding?.txtBarcodeStatus?.setText(strStatus)
    }

    private fun configureBarCodeScannerView() {
        changeLoadingText(getString(R.string.getting_productinfo))
        val integrator: Intent = getLaunchIntent(activity)
        integrator.flags = 0
        binding?.vmpBarcodeView?.initializeFromIntent(integrator)

        binding?.btnBarcodeTorch?.setOnClickListener {
            if (hasFlash()) {
                switchFlashlight()
            } else {
                Timber.e("Doesnot have flashlight !")
            }
        }

        binding?.vmpBarcodeView?.isHapticFeedbackEnabled = true
        binding?.vmpBarcodeView?.decodeContinuous(object : BarcodeCallback {
            override fun barcodeResult(result: BarcodeResult?) {
                // decodeContinuous can deliver more results before the pause below takes effect,
                // so this guard lets only the first one through until the flag is reset.
                if (!isRetrievingData) {
                    setRetrievingFlag(true)
                    Extensions.hapticFeedback(context)
                    val strBarCodeData = result?.text
                    if (strBarCodeData != null) {
                        Timber.i("BarcodeData is $strBarCodeData !")
                        // A QR code must contain "syvavex.no" and a "/p/" segment or it pauses
                        // the view and reports illegalLinkDetected; other formats are passed on
                        // as raw barcodes.
                        if (result?.barcodeFormat?.name == "QR_CODE") {
                            if (strBarCodeData.contains("syvavex.no") && strBarCodeData.contains("/p/")) {
                                // The product code follows the last "/p/" segment of the link
                                val startIndex = strBarCodeData.lastIndexOf("/p/") + 3
                                val productCode = strBarCodeData.substring(startIndex)
                                barCodeBaseListener?.onProductCodeDetected(productCode)
                                binding?.vmpBarcodeView?.pause()
                            } else {
                                // isRetrievingData stays true, so no further scan is handled until
                                // the flags are reset.
                                binding?.vmpBarcodeView?.pause()
                                barCodeBaseListener?.illegalLinkDetected()
                            }
                        } else {
                            barCodeBaseListener?.onBarCodeDetected(strBarCodeData)
                            binding?.vmpBarcodeView?.pause()
                        }
                    }
                } else Timber.e("isRetrieving data from backend for another Product !")
            }

            override fun possibleResultPoints(resultPoints: MutableList<ResultPoint>?) {}
        })
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {

        Timber.e("onRequest permission result !")
        if (requestCode == PERMISSIONS_REQUEST_CAMERA) {

            // Only a denial is handled; a grant does not launch the scanner here.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    Timber.e("not showing rationale !")
                } else {
                    Timber.e("showing rationale ")
                }

                // Marking the scanner as running while it is paused makes launchScanner skip setup
                // until resetBothFlags clears the flag, as onPause does.
                setScannerFlag(true)
                pauseScanner()
            }
        }
    }

    fun launchScanner() {
        Timber.i("launchScanner !!!")
        hideProgress()
        activity?.let {
            // Repeated calls while the scanner runs only hide the progress view.
            if (!isScannerRunning) {
                Timber.e("Running all the things !")
                setScannerFlag(true)
                configureBarCodeScannerView()
                resumeScanner()
            }
        } ?: Timber.e("activity value is null ! :(")
    }

    fun resetBothFlags() {
        setRetrievingFlag(false)
        setScannerFlag(false)
    }

    fun switchFlashlight() {
        // Torch and button state follow this field, so they stay in step only if every torch
        // change goes through this method.
        isFlashLightOn = !isFlashLightOn
        binding?.vmpBarcodeView?.barcodeView?.setTorch(isFlashLightOn)
        binding?.btnBarcodeTorch?.setSelected(isFlashLightOn)
    }

    fun resumeScanner() {
        binding?.vmpBarcodeView?.resume()
    }

    fun pauseScanner() {
        binding?.vmpBarcodeView?.pause()
    }

    fun setScannerFlag(isScanning: Boolean = true) {
        isScannerRunning = isScanning
    }

    fun setRetrievingFlag(isRetrieving: Boolean = true) {
        isRetrievingData = isRetrieving
    }

    fun changeLoadingText(strText: String) {
        binding?.barcodeLoading?.loadText?.text = strText
    }

    fun showProgress() {
        binding?.barcodeLoading?.root?.let { ScreenUtils.show(it) }
    }

    fun hideProgress() {
        binding?.barcodeLoading?.root?.let { ScreenUtils.hide(it) }
    }

    private fun hasFlash(): Boolean {
        // Returns false when the activity or its package manager is unavailable.
        return activity?.applicationContext?.packageManager?.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
            ?: false
    }

    fun getBarCodeBaseListener(): BarcodeBaseListener? {
        return barCodeBaseListener
    }

    fun setBarCodeBaseListener(barCodeBaseListener: BarcodeBaseListener?) {
        this.barCodeBaseListener = barCodeBaseListener
    }

    /**
     * Receives raw text for non-QR formats, the code after "/p/" for matching links, or a notice
     * for any other QR content.
     */
    interface BarcodeBaseListener {
        fun onBarCodeDetected(strBarcode: String)

        fun onProductCodeDetected(strProductCode: String)

        fun illegalLinkDetected()
    }
}
