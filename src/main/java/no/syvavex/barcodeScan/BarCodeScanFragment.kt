/*
 * A scanner screen that passes each detected barcode or product code to a presenter, which is
 * created lazily with this fragment as its view. A found product is recorded in the search list
 * and passed as a Serializable to the product display screen, and then the scanner is paused.
 * Failures come back through showMessage, which resets the scan flags and resumes scanning.
 * onResume clears isRetrievingData and checks permission again each time the screen returns.
 */
package no.syvavex.barcodeScan

import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.findNavController

import com.calvitro.mobile.lib.commerce.data.product.Product

import java.io.Serializable

import no.syvavex.R
import no.syvavex.main.MainActivity
import no.syvavex.util.SharedUtil
import no.syvavex.view.Extensions

import timber.log.Timber

class BarCodeScanFragment :
    BarcodeBaseFragment(),
    BarcodeContract.ViewOps,
    BarcodeBaseFragment.BarcodeBaseListener {
    /**
     * The presenter is built on first use, with this fragment as the view it reports to.
     */
    private val presenter: BarcodeContract.PresenterInterface by lazy { BarcodePresenter(this) }
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        Timber.i("onViewCreated: !")
        setStatusForBarcode(getString(R.string.barcode_hint))
        // After this registration, the base fragment routes detections to the overrides below.
        setBarCodeBaseListener(this)
    }

    override fun onBarCodeDetected(strBarcode: String) {
        Timber.v("onBarCoundFound $strBarcode")
        this.presenter.searchProductByBarcode(strBarcode)
    }

    override fun onProductCodeDetected(strProductCode: String) {
        this.presenter.searchProductByProductCode(strProductCode)
    }

    override fun illegalLinkDetected() {
        val msg = getString(R.string.external_barcode_scanned)
        // Because the argument is named, the default for resId from the declaration applies.
        showMessage(message = msg)
    }

    override fun onResume()
    {
        super.onResume()
        (activity as MainActivity).setActionBarTitle(getString(R.string.scan_title))
        isRetrievingData = false
        checkPermissionAndLaunch()
    }

    override fun onPause()
    {
        super.onPause()
        Timber.i("onPause: ")
    }

    override fun showProduct(
        product: Product,
        fetchFullProduct: Boolean
    ) {
        Timber.i("showing product that got back from barcode scan !")
        SharedUtil.addToSearchList(product.name, product.name)
        val bundle = Bundle()
        // This cast throws ClassCastException if the product is not Serializable.
        bundle.putSerializable("product", product as Serializable)
        bundle.putSerializable("fetchFull", fetchFullProduct)
        findNavController().navigate(
            R.id.action_barcodeScanFragment_to_productDisplayFragment,
            bundle
        )

        // Scanning stops after navigation, so no further codes are looked up for this result.
        pauseScanner()
        setScannerFlag(false)
    }

    override fun showMessage(
        resId: Int,
        message: String
    ) {
        resetBothFlags()
        resumeScanner()
        hideProgress()
        Timber.i("Showing message !")

        // A negative resId shows the raw text. Otherwise the resource string is formatted with the
        // message as its argument.
        if (resId < 0) {
            Extensions.showMessage(view, message)
        } else {
            Extensions.showMessage(view, requireActivity().getString(resId, message))
        }
    }
}
