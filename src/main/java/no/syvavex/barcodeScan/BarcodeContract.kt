/*
 * Sets out the view, presenter and model roles for product lookup by scan. The presenter takes a
 * barcode or product code, the model answers through a callback that may give null for a barcode,
 * and the view shows progress, messages or the product.
 */
package no.syvavex.barcodeScan

import com.calvitro.mobile.lib.commerce.data.product.Product

interface BarcodeContract {
    interface ViewOps {

        fun showMessage(resId: Int = -1, message: String)

        fun showProduct(product: Product, fetchFullProduct: Boolean)

        fun showProgress()

        fun hideProgress()
    }

    interface PresenterOps {

        fun before()

        fun after()

        fun failure(e: Throwable)
    }

    interface ModelOps {
        fun searchProduct(barcode: String, response: (Product?) -> Unit)

        fun searchProductFromCode(productCode: String, response: (Product) -> Unit)
    }

    interface PresenterInterface {
        fun searchProductByBarcode(barcode: String)

        fun searchProductByProductCode(productCode: String)
    }
}
