// A stand-in for the missing proprietary library class com.calvitro.mobile.lib.commerce.query.QueryOrder,
// written from its callers: the order to fetch; callers set its code.
package com.calvitro.mobile.lib.commerce.query;

public class QueryOrder {

    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
