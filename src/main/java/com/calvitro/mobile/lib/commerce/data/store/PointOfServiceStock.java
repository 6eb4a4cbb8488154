/*
 * Serializable pair linking one PointOfService to its Stock, so a stock search page can report a
 * store and its stock level together; both references are null until their setters run.
 */
package com.calvitro.mobile.lib.commerce.data.store;

import com.calvitro.mobile.lib.commerce.data.product.Stock;

import java.io.Serializable;

public class PointOfServiceStock implements Serializable {

    private PointOfService pointOfService;
    private Stock          stockInfo;

    public PointOfService getPointOfService() {
        return pointOfService;
    }

    public void setPointOfService(PointOfService pointOfService) {
        this.pointOfService = pointOfService;
    }

    public void setStockInfo(Stock stockInfo) {
        this.stockInfo = stockInfo;
    }

    public Stock getStockInfo() {
        return stockInfo;
    }

}
