// A stand-in for the missing proprietary library class com.calvitro.mobile.lib.commerce.data.store.GeoPoint,
// written from its callers: the position of a PointOfService.
package com.calvitro.mobile.lib.commerce.data.store;

import java.io.Serializable;

public class GeoPoint implements Serializable {

    private Double latitude;

    private Double longitude;

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }
}
