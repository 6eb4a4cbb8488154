// A stand-in for the missing proprietary library class com.calvitro.mobile.lib.commerce.query.QueryCartUpdateEntry,
// written from its callers: the cart entry (entryNumber) whose quantity is set to qty.
package com.calvitro.mobile.lib.commerce.query;

public class QueryCartUpdateEntry {

    private String entryNumber;

    private Integer qty;

    public String getEntryNumber() {
        return entryNumber;
    }

    public void setEntryNumber(String entryNumber) {
        this.entryNumber = entryNumber;
    }

    public Integer getQty() {
        return qty;
    }

    public void setQty(Integer qty) {
        this.qty = qty;
    }
}
