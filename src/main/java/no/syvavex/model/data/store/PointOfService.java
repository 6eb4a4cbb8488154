/*
 * Describes one store in store-finder results: names, Address, GeoPoint, assortment, a
 * preformatted distance, an info message, a mobile checkout flag and per-day opening times. Every
 * field is a plain reference set with no checks or defaults, so any may be null.
 * StoreFinderSearchPage lists these directly, and PointOfServiceStock pairs one with a Stock.
 */
package no.syvavex.model.data.store;

import java.io.Serializable;
import java.util.List;

import no.syvavex.model.data.user.Address;

public class PointOfService implements Serializable {

    private Address address;
    private String assortment;
    private String displayName;
    /**
     * Kept as ready-made text, so no numeric distance is held here to sort or compare stores by.
     */
    private String formattedDistance;
    private GeoPoint geoPoint;
    private String infoMessage;
    private Boolean mobileCheckoutEnabled;
    private String name;
    /**
     * Each entry is a WeekdayOpeningDay, carrying the inherited opening and closing times plus
     * that day's date and closed flag; the list is stored and returned as the same instance.
     */
    private List<WeekdayOpeningDay> openingTimes;

    public Address getAddress() {
        return address;
    }

    public String getAssortment() {
        return assortment;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getFormattedDistance() {
        return formattedDistance;
    }

    public GeoPoint getGeoPoint() {
        return geoPoint;
    }

    public String getInfoMessage() {
        return infoMessage;
    }

    public Boolean getMobileCheckoutEnabled() {
        return mobileCheckoutEnabled;
    }

    public String getName() {
        return name;
    }

    public List<WeekdayOpeningDay> getOpeningTimes() {
        return openingTimes;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public void setAssortment(String assortment) {
        this.assortment = assortment;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setFormattedDistance(String formattedDistance) {
        this.formattedDistance = formattedDistance;
    }

    public void setGeoPoint(GeoPoint geoPoint) {
        this.geoPoint = geoPoint;
    }

    public void setInfoMessage(String infoMessage) {
        this.infoMessage = infoMessage;
    }

    public void setMobileCheckoutEnabled(Boolean mobileCheckoutEnabled) {
        this.mobileCheckoutEnabled = mobileCheckoutEnabled;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpeningTimes(List<WeekdayOpeningDay> openingTimes) {
        this.openingTimes = openingTimes;
    }
}
