/*
 * Builds the request body for an address from an Address. The constructor copies the fields once;
 * after that, only the id can change, through setAddressId. formattedAddress is not carried. Later
 * setter calls on the source Address do not reach a QueryAddress that is already built.
 */
package no.syvavex.model.query;

import com.calvitro.mobile.lib.commerce.data.user.Region;

import no.syvavex.model.data.user.Address;

/**
 * An address as sent to the server when it is saved, updated or chosen for delivery. The address
 * id goes as addressId.
 */
public class QueryAddress {
    /**
     * Holds Address.getId, and is null when the source address had no id.
     */
    private String addressId;
    private String companyName;
    private boolean defaultAddress;
    private String firstName;
    private String lastName;
    private String line1;
    private String line2;
    private String phone;
    private String postalCode;
    private Region region;
    private boolean shippingAddress;
    private String town;
    private boolean visibleInAddressBook;

    /**
     * Copies every field of the address.
     */
    public QueryAddress(Address address) {
        // A null address throws NullPointerException here, before any field is set.
        this.addressId = address.getId();
        this.companyName = address.getCompanyName();
        this.defaultAddress = address.isDefaultAddress();
        this.firstName = address.getFirstName();
        this.lastName = address.getLastName();
        this.line1 = address.getLine1();
        this.line2 = address.getLine2();
        this.phone = address.getPhone();
        this.postalCode = address.getPostalCode();
        // Region is copied by reference, so this object and the source Address share one Region
        // instance.
        this.region = address.getRegion();
        this.shippingAddress = address.isShippingAddress();
        this.town = address.getTown();
        this.visibleInAddressBook = address.isVisibleInAddressBook();
    }

    public String getAddressId() {
        return this.addressId;
    }

    public String getCompanyName() {
        return this.companyName;
    }

    public String getFirstName() {
        return this.firstName;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String getLine1() {
        return this.line1;
    }

    public String getLine2() {
        return this.line2;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getPostalCode() {
        return this.postalCode;
    }

    public Region getRegion() {
        return this.region;
    }

    public String getTown() {
        return this.town;
    }

    public boolean isDefaultAddress() {
        return this.defaultAddress;
    }

    public boolean isShippingAddress() {
        return this.shippingAddress;
    }

    public boolean isVisibleInAddressBook() {
        return this.visibleInAddressBook;
    }

    /**
     * This is the only setter, so the id can be replaced or cleared after construction while every
     * other field stays as copied.
     */
    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }
}
