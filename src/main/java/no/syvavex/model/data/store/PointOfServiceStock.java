/*
 * Pairs one PointOfService with its Stock so a stock search page can list per-store counts; either
 * part can be null, and the level inside Stock is nullable too.
 */
package no.syvavex.model.data.store;

import java.io.Serializable;

import no.syvavex.model.data.product.Stock;

public class PointOfServiceStock implements Serializable {

    private PointOfService pointOfService;
    private Stock stockInfo;

    public PointOfService getPointOfService() {
        return pointOfService;
    }

    public Stock getStockInfo() {
        return stockInfo;
    }

    public void setPointOfService(PointOfService pointOfService) {
        this.pointOfService = pointOfService;
    }

    public void setStockInfo(Stock stockInfo) {
        this.stockInfo = stockInfo;
    }
}
