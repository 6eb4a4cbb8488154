package no.syvavex.model;

import com.calvitro.mobile.lib.commerce.data.product.Price;

/**
 * A gift card as looked up by its number and pin code: what is left on it.
 */
public class GiftCard {
    private Price balance;

    public Price getBalance() {
        return this.balance;
    }
}
