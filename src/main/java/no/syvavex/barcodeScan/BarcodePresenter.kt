/*
 * Turns barcode or product-code lookups into view updates. Each search shows progress, asks the
 * lazily built model, then hides progress and shows either the found product or a not-found
 * message, logging the outcome to the tracker. The view is held weakly, so view calls are skipped
 * once it is gone. failure() shows the throwable's message, or the standard error text when that
 * is null, then hides progress.
 */
package no.syvavex.barcodeScan

import com.calvitro.mobile.lib.commerce.data.product.Product
import no.syvavex.R
import no.syvavex.util.Syvavex_Constants
import no.syvavex.util.tracking.VMPTracker
import java.lang.ref.WeakReference

class BarcodePresenter(view: BarcodeContract.ViewOps) : BarcodeContract.PresenterInterface, BarcodeContract.PresenterOps {

    /**
     * Weak reference lets the view be collected while a model callback is pending; its UI calls
     * then do nothing, but tracking still runs.
     */
    val view: WeakReference<BarcodeContract.ViewOps> = WeakReference(view)

    val model: BarcodeContract.ModelOps by lazy { BarcodeModel(this) }

    override fun searchProductByBarcode(barcode: String) {
        before()
        model.searchProduct(barcode) { product: Product? ->
            after()
            if (product == null) {
                view.get()?.showMessage(R.string.barcode_scan_no_product, barcode)
                VMPTracker.trackActionWithCategory("scan_product", "product_not_found", barcode)
            } else {
                // True here and false for product-code lookups, which tells the view how the
                // product was found.
                view.get()?.showProduct(product, true)
                VMPTracker.trackActionWithCategory("scan_product", "product_found", product.code)
            }
        }
    }

    override fun searchProductByProductCode(productCode: String) {
        before()
        model.searchProductFromCode(productCode) { product: Product? ->
            after()
            if (product == null) {
                view.get()?.showMessage(R.string.barcode_scan_no_product, productCode)
                VMPTracker.trackActionWithCategory("scan_product", "product_not_found", productCode)
            } else {
                view.get()?.showProduct(product, false)
                VMPTracker.trackActionWithCategory("scan_product", "product_found", product.code)
            }
        }
    }

    override fun failure(throwable: Throwable) {
        // A null message falls back to the standard error constant's string form.
        view.get()?.showMessage(message = throwable.message
                ?: Syvavex_Constants.VMP_ERRORS.STANDARD_ERROR.toString())
        after()
    }

    override fun before() {
        view.get()?.showProgress()
    }

    override fun after() {
        view.get()?.hideProgress()
    }
}
