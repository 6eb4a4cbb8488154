package no.syvavex.model.data.order;

import no.syvavex.model.data.product.Product;
import no.syvavex.model.data.product.Price;

/**
 * The shopping cart. Besides the order fields it carries the checkout state: errors that block
 * checkout, the greeting card offer, the chosen payment and the plastic bag entry.
 */
public class Cart extends AbstractOrder {
    private String broadcastMessage;
    private boolean checkoutDisabled;
    /**
     * Set when the chosen delivery cannot be made.
     */
    private OrderEntry.Error deliveryError;
    private OrderEntry.Error error;
    private boolean greetingCardAvailable;
    private Price packageMaterialCost;
    private String paymentMode;
    private Boolean paymentSaveCard;
    private OrderEntry plasticBagsEntry;

    public String getBroadcastMessage() {
        return this.broadcastMessage;
    }

    public boolean getCheckoutDisabled() {
        return this.checkoutDisabled;
    }

    public OrderEntry.Error getDeliveryError() {
        return this.deliveryError;
    }

    public OrderEntry.Error getError() {
        return this.error;
    }

    public boolean getGreetingCardAvailable() {
        return this.greetingCardAvailable;
    }

    public Price getPackageMaterialCost() {
        return this.packageMaterialCost;
    }

    public String getPaymentMode() {
        return this.paymentMode;
    }

    public Boolean getPaymentSaveCard() {
        return this.paymentSaveCard;
    }

    public OrderEntry getPlasticBagsEntry() {
        return this.plasticBagsEntry;
    }

    /**
     * The entry holding the product with this code, or null when the cart has none.
     */
    public OrderEntry getSpecificEntry(String productCode) {
        if (productCode == null || getEntries() == null) {
            return null;
        }
        for (OrderEntry entry : getEntries()) {
            Product product = entry.getProduct();
            if (product != null && productCode.equals(product.getCode())) {
                return entry;
            }
        }
        return null;
    }

    /**
     * How many of the product with this code the cart holds; 0 when it holds none.
     */
    public int getProductCount(String productCode) {
        OrderEntry entry = getSpecificEntry(productCode);
        return entry != null ? entry.getQuantity() : 0;
    }

    /**
     * True when the greeting card has a recipient, a sender and a message.
     */
    public boolean isGreetingCartFilledIn() {
        return isFilled(getGreetingCardTo()) && isFilled(getGreetingCardFrom()) && isFilled(getGreetingCardMessage());
    }

    private static boolean isFilled(String text) {
        return text != null && !text.isEmpty();
    }
}
