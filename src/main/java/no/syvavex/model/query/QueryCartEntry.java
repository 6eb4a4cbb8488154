/*
 * Carries three request values for a cart entry: an entry number and a pickup store as strings,
 * and a price as a boxed Integer so a missing price stays null instead of reading as zero.
 */
package no.syvavex.model.query;

public class QueryCartEntry {
    private String entryNumber;
    private String pickupStore;
    private Integer price;

    public String getEntryNumber() {
        return this.entryNumber;
    }

    public String getPickupStore() {
        return this.pickupStore;
    }

    public Integer getPrice() {
        return this.price;
    }

    public void setEntryNumber(String entryNumber) {
        this.entryNumber = entryNumber;
    }

    public void setPickupStore(String pickupStore) {
        this.pickupStore = pickupStore;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }
}
