/*
 * Holds a user's profile as plain mutable state on top of Principal. Each field has a getter and
 * setter that store or return it exactly as given, with no checks or copying. The birth date can
 * be set whole through setBirthDate, or from a single string through setDateOfBirth. Both write
 * the same field, so the later call wins. toString renders the profile for logging.
 */
package no.syvavex.model.data.user;

import java.util.List;

import no.syvavex.model.data.order.PaymentDetails;
import no.syvavex.model.data.store.PointOfService;
import no.syvavex.model.query.BirthDate;

/**
 * Because the class is Serializable, every non-transient field type it holds must also be
 * serializable for an instance to be written out.
 */
public class User extends Principal implements java.io.Serializable {
    /**
     * Written by both setBirthDate and setDateOfBirth; it stays null until one of them runs.
     */
    private BirthDate birthDate;
    private Address defaultAddress;
    private PaymentDetails defaultPaymentInfo;
    private String displayUid;
    private PointOfService favouriteStore;
    private String firstName;
    private String lastName;
    private String loyaltyId;
    private String phone;
    /**
     * Both flags are primitives, so an instance that never had them set reports false rather than
     * unknown.
     */
    private boolean requiresConsent;
    private boolean requiresEmailVerification;
    /**
     * Stored by reference: setRoles keeps the caller's list and getRoles hands back that same
     * list, so a change made through either side is seen by the other.
     */
    private List<String> roles;
    /**
     * toString prints this field under the label customerId, not under its field name.
     */
    private String sapCustomerId;
    private String title;
    private String titleCode;

    public BirthDate getBirthDate() {
        return this.birthDate;
    }

    public Address getDefaultAddress() {
        return this.defaultAddress;
    }

    public PaymentDetails getDefaultPaymentInfo() {
        return this.defaultPaymentInfo;
    }

    public String getDisplayUid() {
        return this.displayUid;
    }

    public PointOfService getFavouriteStore() {
        return this.favouriteStore;
    }

    public String getFirstName() {
        return this.firstName;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String getLoyaltyId() {
        return this.loyaltyId;
    }

    public String getPhone() {
        return this.phone;
    }

    public List<String> getRoles() {
        return this.roles;
    }

    public String getSapCustomerId() {
        return this.sapCustomerId;
    }

    public String getTitle() {
        return this.title;
    }

    public String getTitleCode() {
        return this.titleCode;
    }

    public boolean isRequiresConsent() {
        return this.requiresConsent;
    }

    public boolean isRequiresEmailVerification() {
        return this.requiresEmailVerification;
    }

    public void setBirthDate(BirthDate birthDate) {
        this.birthDate = birthDate;
    }

    /**
     * Passes the string as the first BirthDate constructor argument and leaves the other five
     * null, replacing any BirthDate set earlier.
     */
    public void setDateOfBirth(String dateOfBirth) {
        this.birthDate = new BirthDate(dateOfBirth, null, null, null, null, null);
    }

    public void setDefaultAddress(Address defaultAddress) {
        this.defaultAddress = defaultAddress;
    }

    public void setDefaultPaymentInfo(PaymentDetails defaultPaymentInfo) {
        this.defaultPaymentInfo = defaultPaymentInfo;
    }

    public void setDisplayUid(String displayUid) {
        this.displayUid = displayUid;
    }

    public void setFavouriteStore(PointOfService favouriteStore) {
        this.favouriteStore = favouriteStore;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLoyaltyId(String loyaltyId) {
        this.loyaltyId = loyaltyId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRequiresConsent(boolean requiresConsent) {
        this.requiresConsent = requiresConsent;
    }

    public void setRequiresEmailVerification(boolean requiresEmailVerification) {
        this.requiresEmailVerification = requiresEmailVerification;
    }

    public void setRoles(List<String> roles) {
        this.roles = roles;
    }

    public void setSapCustomerId(String sapCustomerId) {
        this.sapCustomerId = sapCustomerId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleCode(String titleCode) {
        this.titleCode = titleCode;
    }

    @Override
    public String toString() {
        // Lists every field except loyaltyId, in an order unlike the declarations. Nulls print as
        // the word null, and strings are wrapped in single quotes while objects and flags are not.
        return "User{firstName='" + this.firstName + "', lastName='" + this.lastName + "', displayUid='" + this.displayUid + "', roles=" + this.roles + ", title='" + this.title + "', titleCode='" + this.titleCode + "', defaultAddress=" + this.defaultAddress + ", favouriteStore=" + this.favouriteStore + ", phone='" + this.phone + "', requiresConsent=" + this.requiresConsent + ", requiresEmailVerification=" + this.requiresEmailVerification + ", defaultPaymentInfo=" + this.defaultPaymentInfo + ", customerId='" + this.sapCustomerId + "', birthDate=" + this.birthDate + '}';
    }
}
