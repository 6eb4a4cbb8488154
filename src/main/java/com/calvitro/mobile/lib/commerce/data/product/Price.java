/*
 * Holds one price as a serializable bean: a BigDecimal amount alongside two preformatted string
 * forms and an optional quantity range, each set and read through plain setters and getters with
 * no checks or conversion between them.
 */
package com.calvitro.mobile.lib.commerce.data.product;

import java.io.Serializable;
import java.math.BigDecimal;

public class Price implements Serializable {
    /**
     * Both bounds are boxed Longs, so they read back as null until set, and nothing here ties them
     * to each other or to value.
     */
    private Long        minQuantity;
    private Long        maxQuantity;
    private String      formattedValue;
    private BigDecimal  value;
    private String      readableValue;

    public void setMinQuantity(Long minQuantity) {
        this.minQuantity = minQuantity;
    }

    public Long getMinQuantity() {
        return minQuantity;
    }

    public void setMaxQuantity(Long maxQuantity) {
        this.maxQuantity = maxQuantity;
    }

    public Long getMaxQuantity() {
        return maxQuantity;
    }

    public void setFormattedValue(String formattedValue) {
        this.formattedValue = formattedValue;
    }

    public String getFormattedValue() {
        return formattedValue;
    }

    public void setValue(BigDecimal value) {
        this.value = value;
    }

    public BigDecimal getValue() {
        return value;
    }

    public void setReadableValue(String readableValue) {
        this.readableValue = readableValue;
    }

    public String getReadableValue() {
        return readableValue;
    }

}
