/*
 * Wraps one nullable stock count, used as the stock part of PointOfServiceStock.
 */
package no.syvavex.model.data.product;

import java.io.Serializable;

public class Stock implements Serializable {

    private Long stockLevel;

    public Long getStockLevel() {
        return stockLevel;
    }

    public void setStockLevel(Long stockLevel) {
        this.stockLevel = stockLevel;
    }
}
