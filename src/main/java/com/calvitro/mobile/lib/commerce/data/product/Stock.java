/*
 * Serializable holder for a single stock level, stored as a boxed Long that stays null until set.
 */
package com.calvitro.mobile.lib.commerce.data.product;

import java.io.Serializable;

public class Stock implements Serializable {
    private Long stockLevel;

    public void setStockLevel(Long stockLevel) {
        this.stockLevel = stockLevel;
    }

    public Long getStockLevel() {
        return stockLevel;
    }

}
