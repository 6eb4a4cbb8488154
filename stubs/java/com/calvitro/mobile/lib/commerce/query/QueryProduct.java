// A stand-in for the missing proprietary library class com.calvitro.mobile.lib.commerce.query.QueryProduct,
// written from its callers: the product to fetch; callers set its code.
package com.calvitro.mobile.lib.commerce.query;

public class QueryProduct {

    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
