/*
 * Holds a store search position as boxed values that stay null until set. Accuracy is a Float, the
 * coordinates are Double, and the radius is a whole number.
 */
package no.syvavex.model.query;

/**
 * Where to search for stores: a position with its accuracy and the search radius.
 */
public class QueryLocation {
    private Float accuracy;
    private Double latitude;
    private Double longitude;
    /**
     * An Integer, so a null radius is possible and differs from zero.
     */
    private Integer radius;

    public Float getAccuracy() {
        return this.accuracy;
    }

    public Double getLatitude() {
        return this.latitude;
    }

    public Double getLongitude() {
        return this.longitude;
    }

    public Integer getRadius() {
        return this.radius;
    }

    public void setAccuracy(Float accuracy) {
        this.accuracy = accuracy;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setRadius(Integer radius) {
        this.radius = radius;
    }
}
