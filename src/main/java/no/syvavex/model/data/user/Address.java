/*
 * Carries one address as plain fields behind getters and setters. QueryAddress copies it field by
 * field when an address goes to the server, taking id as addressId and leaving formattedAddress
 * out. The boolean flags are primitives, so the copy always carries a definite true or false.
 */
package no.syvavex.model.data.user;

import java.io.Serializable;

import com.calvitro.mobile.lib.commerce.data.user.Region;

/**
 * A postal address of the user, a delivery receiver or a store. Every field starts null (the
 * flags false) until the JSON or a setter fills it.
 */
public class Address implements Serializable {
    private String companyName;
    private boolean defaultAddress;
    private String firstName;
    /**
     * The whole address as one display line, made by the server.
     */
    private String formattedAddress;
    /**
     * QueryAddress sends this as addressId. setId lets a caller give an id to an address built in
     * code.
     */
    private String id;
    private String lastName;
    private String line1;
    private String line2;
    private String phone;
    private String postalCode;
    /**
     * getRegion hands back the same Region object that was set, not a copy of it.
     */
    private Region region;
    private boolean shippingAddress;
    private String town;
    private boolean visibleInAddressBook;

    public String getCompanyName() {
        return this.companyName;
    }

    public String getFirstName() {
        return this.firstName;
    }

    /**
     * No setter matches this getter, so formattedAddress changes only through deserialization. It
     * keeps the server's text even after setters change the other fields.
     */
    public String getFormattedAddress() {
        return this.formattedAddress;
    }

    public String getId() {
        return this.id;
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
     * Every field except formattedAddress has a setter. Each setter stores the value as given,
     * with no check, so null or blank values pass straight through.
     */
    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setDefaultAddress(boolean defaultAddress) {
        this.defaultAddress = defaultAddress;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLine1(String line1) {
        this.line1 = line1;
    }

    public void setLine2(String line2) {
        this.line2 = line2;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setRegion(Region region) {
        this.region = region;
    }

    public void setShippingAddress(boolean shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public void setVisibleInAddressBook(boolean visibleInAddressBook) {
        this.visibleInAddressBook = visibleInAddressBook;
    }
}
