package no.syvavex.model.data.order;

/**
 * Result of adding, changing or removing a cart entry. quantity is null when the server sent
 * none.
 */
public class CartModification {
    private boolean outOfStock;
    private Integer quantity;
    /**
     * True when fewer items than asked for could be added.
     */
    private boolean quantityAddedNotFulfilled;

    public Integer getQuantity() {
        return this.quantity;
    }

    public boolean isOutOfStock() {
        return this.outOfStock;
    }

    public boolean isQuantityAddedNotFulfilled() {
        return this.quantityAddedNotFulfilled;
    }

    @Override
    public String toString() {
        return "CartModification(quantity=" + this.quantity + ", outOfStock=" + this.outOfStock + ", quantityAddedNotFulfilled=" + this.quantityAddedNotFulfilled + ")";
    }
}
