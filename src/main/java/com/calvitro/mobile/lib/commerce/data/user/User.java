/*
 * Customer profile extending Principal with a favourite store, default address and payment
 * details, personal names, phone, roles, title and two consent-related flags. Most fields pass
 * straight through setters and getters. The date of birth is the exception: it is stored as the
 * given LocalDate but returned as a Calendar built on each call.
 */
package com.calvitro.mobile.lib.commerce.data.user;

import com.calvitro.mobile.lib.commerce.data.LocalDate;
import no.syvavex.model.data.order.PaymentDetails;
import no.syvavex.model.data.user.Principal;
import com.calvitro.mobile.lib.commerce.data.store.PointOfService;

import java.util.Calendar;
import java.util.List;

public class User extends Principal{
    private PointOfService favouriteStore;
    private String         customerId;
    private Address        defaultAddress;
    private PaymentDetails defaultPaymentInfo;

    private LocalDate      dateOfBirth;
    private String         phone;
    private String         firstName;
    private String         lastName;
    private String         displayUid;
    private List<String>   roles;
    private String         titleCode;
    private String         title;
    /**
     * These are primitive booleans, so both flags read false until set, unlike the reference
     * fields, which read null.
     */
    private boolean        requiredConsent;
    private boolean        requiresEmailVerification;


    public PaymentDetails getDefaultPaymentInfo() {
        return defaultPaymentInfo;
    }

    public void setDefaultPaymentInfo(PaymentDetails defaultPaymentInfo) {
        this.defaultPaymentInfo = defaultPaymentInfo;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public PointOfService getFavouriteStore() {
        return favouriteStore;
    }

    public void setFavouriteStore(PointOfService favouriteStore) {
        this.favouriteStore = favouriteStore;
    }

    /**
     * Builds a fresh Calendar from Calendar.getInstance, which uses the default time zone and
     * locale, and sets it to the instant from dateOfBirth.asDate(). setTime copies that instant,
     * so changing the returned Calendar leaves the stored LocalDate untouched. Returns null when
     * no date was set, so callers must check before use.
     */
    public Calendar getDateOfBirth() {
        if(dateOfBirth==null){
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dateOfBirth.asDate());
        return calendar;
    }

    /**
     * Takes a LocalDate while getDateOfBirth hands back a Calendar, so a value read from the
     * getter cannot be passed straight back here.
     */
    public void setDateOfBirth(LocalDate dateOfBirth) {

        this.dateOfBirth = dateOfBirth;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setDisplayUid(String displayUid) {
        this.displayUid = displayUid;
    }

    public String getDisplayUid() {
        return displayUid;
    }

    /**
     * Keeps the caller's list itself, so later edits to it change this user's roles as well.
     */
    public void setRoles(List<String> roles) {
        this.roles = roles;
    }

    public List<String> getRoles() {
        return roles;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitleCode(String titleCode) {
        this.titleCode = titleCode;
    }

    public String getTitleCode() {
        return titleCode;
    }

    public void setDefaultAddress(Address defaultAddress){
        this.defaultAddress=defaultAddress;
    }

    public Address getDefaultAddress(){
        return defaultAddress;
    }

    public boolean isRequiredConsent() {
        return requiredConsent;
    }

    public void setRequiredConsent(boolean requiredConsent) {
        this.requiredConsent = requiredConsent;
    }

    public boolean isRequiresEmailVerification() {
        return requiresEmailVerification;
    }

    public void setRequiresEmailVerification(boolean requiresEmailVerification) {
        this.requiresEmailVerification = requiresEmailVerification;
    }
}
