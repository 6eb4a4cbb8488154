package no.syvavex.model.data.store;

import java.io.Serializable;

/**
 * Position of a store. Either coordinate may be null when the store has none.
 */
public class GeoPoint implements Serializable {
    private Double latitude;
    private Double longitude;

    public Double getLatitude() {
        return this.latitude;
    }

    public Double getLongitude() {
        return this.longitude;
    }
}
