// A stand-in for the missing proprietary library class com.calvitro.mobile.lib.commerce.data.order.CardType,
// written from its callers: the card type of saved payment details; callers read its code.
package com.calvitro.mobile.lib.commerce.data.order;

import java.io.Serializable;

public class CardType implements Serializable {

    private String code;

    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
