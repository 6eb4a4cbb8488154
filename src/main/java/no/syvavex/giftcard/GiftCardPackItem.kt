package no.syvavex.giftcard

import no.syvavex.android.databinding.ItemGiftcardPackBinding
import no.syvavex.model.data.product.Product

/**
 * One gift card on the gift card screen: init shows the name and the formatted price of the gift
 * card product in geitem.
 */
class GiftCardPackItem(private val binding: ItemGiftcardPackBinding) {
    var geitem: Product? = null

    fun init() {
        binding.giftcardName.text = geitem?.name
        binding.giftcardPrice.text = geitem?.price?.formattedValue
    }
}
