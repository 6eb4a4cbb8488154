/*
 * Fills product-page text views from a product's availability data, builds a plain-text share
 * intent, and asks the injected service helper for a product warning. Both status functions join
 * the main text with the orderable text in gray and parse the result as HTML. They enable the view
 * only when the availability flag is true. The store variant also inserts the store name and sets
 * up a find-store link view. Both share-intent extensions call one private builder, so the two
 * product types produce the same message.
 */
@file:JvmName("ProductExtensions")

package no.syvavex.util

import android.content.Intent
import android.graphics.Color
import android.widget.TextView

import androidx.core.text.HtmlCompat

import com.github.salomonbrys.kodein.instance
import com.calvitro.mobile.lib.commerce.data.EmptyResponse
import com.calvitro.mobile.lib.commerce.data.error.Error
import com.calvitro.mobile.lib.commerce.data.error.ErrorList
import com.calvitro.mobile.lib.commerce.data.product.Product
import com.calvitro.mobile.lib.commerce.response.ResponseReceiverEmpty
import com.calvitro.mobile.lib.http.response.Response
import com.calvitro.mobile.lib.http.utils.RequestUtils

import no.syvavex.hybris.VMPServiceHelper
import no.syvavex.util.Inject.Injector

import org.apache.commons.lang3.StringUtils

/**
 * Gray hex color put in a font tag around the orderable text.
 */
private const val hexColorGray = "#737373"

/**
 * Does nothing when the product has no availability. Example: mainText "In stock" and
 * orderableText "Ships today" become "In stock<font color=...>Ships today</font>", with no
 * separator and the second part in gray.
 */
fun updateDeliveryAvailabilityStatus(product: Product, txtField: TextView?) {

    if (product.availability != null) {
        val deliveryAvailability = product.availability?.deliveryAvailability

        val stringBuilder = StringBuilder()
        deliveryAvailability?.mainText?.apply {
            stringBuilder.append(this)
        }

        deliveryAvailability?.orderableText?.apply {
            stringBuilder.append("<font color='$hexColorGray'>${this}</font>")
        }

        txtField?.apply {
            text = HtmlCompat.fromHtml(stringBuilder.toString(), HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS)
        }

        txtField?.apply {
            // A missing availability flag counts as unavailable, so the view is disabled.
            isEnabled = deliveryAvailability?.available ?: false
        }
    }
}


fun updateStoreAvailabilityStatus(product: Product, txtField: TextView?, storeName: String?, txtFindStoreLink: TextView?) {

    if (product.availability != null) {
        val storeAvailability = product.availability?.storeAvailability
        var storeLabel = storeAvailability?.mainText
        // Only the first placeholder is replaced; if mainText is null the label stays null and no
        // main text is added.
        storeLabel = StringUtils.replaceOnce(storeLabel, "<store>", storeName)

        val stringBuilder = StringBuilder()
        storeLabel?.apply {
            stringBuilder.append(this)
        }
        storeAvailability?.orderableText?.apply {
            stringBuilder.append("<font color='$hexColorGray'>${this}</font>")
        }

        txtField?.apply {
            text = HtmlCompat.fromHtml(stringBuilder.toString(), HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS)
        }

        txtField?.apply {
            isEnabled = storeAvailability?.available ?: false
        }

        // A stock link flagged as a link gets an enabled, underlined view; otherwise its text is
        // shown plain, gray and disabled.
        if (storeAvailability?.stockLink != null && storeAvailability.stockLink?.link!!) {
            txtFindStoreLink?.isEnabled = true
            val textFindStore = storeAvailability.stockLink?.text
            txtFindStoreLink?.text = textFindStore?.let { HtmlCompat.fromHtml("<u>${it}</u>", HtmlCompat.FROM_HTML_MODE_LEGACY) }
        } else {
            // Clears all paint flags, including any underline flag already set on the view.
            txtFindStoreLink?.paintFlags = 0
            txtFindStoreLink?.text = storeAvailability?.stockLink?.text
            txtFindStoreLink?.setTextColor(Color.GRAY)
            txtFindStoreLink?.isEnabled = false
        }


    }
}


fun Product.createShareIntent(): Intent = createShareIntent(code, name)

/**
 * The share message for a product of the app's own model, the same as for the library's product.
 */
fun no.syvavex.model.data.product.Product.createShareIntent(): Intent = createShareIntent(code, name)

/**
 * Builds an ACTION_SEND intent of type text/plain whose text greets the reader, names the product
 * and ends with a link built from the code; a null code or name is inserted as the text null.
 */
private fun createShareIntent(code: String?, name: String?): Intent {
    val packageLink = "https://www.grapemarket.example/p/$code"
    val msg = "Hei, \n" + "Jeg tror du vil like denne: ${name}. \n" + "$packageLink"

    val sendIntent = Intent(Intent.ACTION_SEND)
    sendIntent.type = "text/plain"
    sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Grape Market")
    sendIntent.putExtra(Intent.EXTRA_TEXT, msg)

    return sendIntent
}

/**
 * Requests a warning for the product with a fresh request id, passing null for the last two
 * arguments. Success runs block; an error passes the message of the first error to onError. The
 * lambdas are crossinline because they run inside the anonymous receiver.
 */
inline fun getProductWarning(productCode: String, crossinline block: () -> Unit, crossinline onError: (String) -> Unit) {
    val vmpCommerceService = Injector.kodein.instance<VMPServiceHelper>()
    val requestId = RequestUtils.generateUniqueRequestId()
    vmpCommerceService.getWarningWhenAvailable(object : ResponseReceiverEmpty {
        override fun onResponse(response: Response<EmptyResponse>) {
            block()
        }

        override fun onError(response: Response<ErrorList>) {
            val error = response.data.errors[0] as Error
            onError(error.message)
        }

    }, requestId, productCode, null, null)
}
