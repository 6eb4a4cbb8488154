/*
 * Serializable bean for one store location: names, assortment, a user Address, a GeoPoint, a
 * preformatted distance string and a list of WeekdayOpeningDay entries. Each setter stores the
 * reference as given and each getter returns it, with no validation or copying, so callers share
 * the same Address, GeoPoint and list objects.
 */
package com.calvitro.mobile.lib.commerce.data.store;

import com.calvitro.mobile.lib.commerce.data.user.Address;
import no.syvavex.model.data.store.GeoPoint;

import java.io.Serializable;
import java.util.List;

public class PointOfService implements Serializable {
    private String                  assortment;
    private Address                 address;
    private String                  displayName;
    private String                  formattedDistance;
    private GeoPoint                geoPoint;
    private String                  name;
    /**
     * Holds whatever list setOpeningTimes received, or null if it was never set; changes made to
     * that list after the call show through getOpeningTimes.
     */
    private List<WeekdayOpeningDay> openingTimes;

    public String getAssortment() {
        return assortment;
    }

    public void setAssortment(String assortment) {
        this.assortment = assortment;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public Address getAddress() {
        return address;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setFormattedDistance(String formattedDistance) {
        this.formattedDistance = formattedDistance;
    }

    public String getFormattedDistance() {
        return formattedDistance;
    }

    public void setGeoPoint(GeoPoint geoPoint) {
        this.geoPoint = geoPoint;
    }

    public GeoPoint getGeoPoint() {
        return geoPoint;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public List<WeekdayOpeningDay> getOpeningTimes() {
        return openingTimes;
    }

    public void setOpeningTimes(List<WeekdayOpeningDay> openingTimes) {
        this.openingTimes = openingTimes;
    }

}
