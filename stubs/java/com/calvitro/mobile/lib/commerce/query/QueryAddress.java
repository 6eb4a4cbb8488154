// A stand-in for the missing proprietary library class com.calvitro.mobile.lib.commerce.query.QueryAddress,
// written from its callers: an address to create, change, delete or pick for delivery; built from an Address and turned back into one by the app's getAddress().
package com.calvitro.mobile.lib.commerce.query;

import com.calvitro.mobile.lib.commerce.data.user.Address;
import com.calvitro.mobile.lib.commerce.data.user.Country;
import com.calvitro.mobile.lib.commerce.data.user.Region;

public class QueryAddress {

    private String addressId;

    private String titleCode;

    private String firstName;

    private String lastName;

    private String companyName;

    private String line1;

    private String line2;

    private String postalCode;

    private String town;

    private Region region;

    private Country country;

    private String phone;

    private boolean shippingAddress;

    private boolean visibleInAddressBook;

    private boolean defaultAddress;

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getTitleCode() {
        return titleCode;
    }

    public void setTitleCode(String titleCode) {
        this.titleCode = titleCode;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getLine1() {
        return line1;
    }

    public void setLine1(String line1) {
        this.line1 = line1;
    }

    public String getLine2() {
        return line2;
    }

    public void setLine2(String line2) {
        this.line2 = line2;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getTown() {
        return town;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public Region getRegion() {
        return region;
    }

    public void setRegion(Region region) {
        this.region = region;
    }

    public Country getCountry() {
        return country;
    }

    public void setCountry(Country country) {
        this.country = country;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public boolean isShippingAddress() {
        return shippingAddress;
    }

    public void setShippingAddress(boolean shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public boolean isVisibleInAddressBook() {
        return visibleInAddressBook;
    }

    public void setVisibleInAddressBook(boolean visibleInAddressBook) {
        this.visibleInAddressBook = visibleInAddressBook;
    }

    public boolean isDefaultAddress() {
        return defaultAddress;
    }

    public void setDefaultAddress(boolean defaultAddress) {
        this.defaultAddress = defaultAddress;
    }

    public QueryAddress() {
    }

    /** Copies every field of the address; its id becomes addressId. */
    public QueryAddress(Address address) {
        this.addressId = address.getId();
        this.titleCode = address.getTitleCode();
        this.firstName = address.getFirstName();
        this.lastName = address.getLastName();
        this.companyName = address.getCompanyName();
        this.line1 = address.getLine1();
        this.line2 = address.getLine2();
        this.postalCode = address.getPostalCode();
        this.town = address.getTown();
        this.region = address.getRegion();
        this.country = address.getCountry();
        this.phone = address.getPhone();
        this.shippingAddress = address.isShippingAddress();
        this.visibleInAddressBook = address.isVisibleInAddressBook();
        this.defaultAddress = address.isDefaultAddress();
    }
}
