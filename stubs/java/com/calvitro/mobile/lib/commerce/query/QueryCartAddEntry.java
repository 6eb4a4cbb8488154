// A stand-in for the missing proprietary library class com.calvitro.mobile.lib.commerce.query.QueryCartAddEntry,
// written from its callers: a product to add to the cart (code and quantity).
package com.calvitro.mobile.lib.commerce.query;

public class QueryCartAddEntry {

    private String code;

    private Integer qty;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Integer getQty() {
        return qty;
    }

    public void setQty(Integer qty) {
        this.qty = qty;
    }
}
