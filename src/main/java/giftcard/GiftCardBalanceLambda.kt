package giftcard

import app.checkout5.GiftCardSheet
import no.syvavex.android.R
import no.syvavex.model.data.order.Cart
import no.syvavex.model.data.product.Price
import no.syvavex.util.ScreenUtils
import java.math.BigDecimal

/**
 * Takes the cart once a gift card's balance is known and tells on the gift card sheet whether the
 * card covers the cart total. [covers] and [exceeds] are the results of comparing the balance with
 * the total that mean the card covers it (equal, more); [short] the one that means it does not.
 * The OK button is shown when the card covers the total, or when it is short but has money on it.
 */
class GiftCardBalanceLambda(
    private val balance: Price,
    private val covers: Int,
    private val exceeds: Int,
    private val sheet: GiftCardSheet,
    private val short: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val total = (p1 as Cart).totalPriceWithTax
        val context = sheet.appContext
        if (total != null) {
            when (balance.value!!.compareTo(total.value!!)) {
                covers, exceeds -> {
                    sheet.infoText?.text = context?.getString(R.string.checkout_giftcard_enough)
                    sheet.okButton?.let { ScreenUtils.show(it) }
                }
                short -> {
                    val difference = total.value?.subtract(balance.value)
                    if (difference != null && difference > BigDecimal.ZERO && context != null) {
                        val amountText = String.format(context.resources.getString(R.string.product_price_pattern), difference)
                        sheet.infoText?.text = context.getString(R.string.checkout_giftcard_not_enough, amountText)
                        if (balance.value!! > BigDecimal.ZERO) {
                            sheet.okButton?.let { ScreenUtils.show(it) }
                        }
                    }
                }
            }
        }
        return Unit
    }
}
