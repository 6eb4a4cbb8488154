// A stand-in for the missing proprietary library class com.calvitro.mobile.lib.commerce.data.order.PaymentDetails,
// written from its callers: a saved payment card as the legacy checkout and profile screens read it.
package com.calvitro.mobile.lib.commerce.data.order;

import java.io.Serializable;
import com.calvitro.mobile.lib.commerce.data.user.Address;

public class PaymentDetails implements Serializable {

    private String id;

    private String accountHolderName;

    private String cardNumber;

    private CardType cardType;

    private String expiryMonth;

    private String expiryYear;

    private String readableValue;

    private Boolean defaultPayment;

    private Boolean saved;

    private boolean expired;

    private Address billingAddress;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAccountHolderName() {
        return accountHolderName;
    }

    public void setAccountHolderName(String accountHolderName) {
        this.accountHolderName = accountHolderName;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public CardType getCardType() {
        return cardType;
    }

    public void setCardType(CardType cardType) {
        this.cardType = cardType;
    }

    public String getExpiryMonth() {
        return expiryMonth;
    }

    public void setExpiryMonth(String expiryMonth) {
        this.expiryMonth = expiryMonth;
    }

    public String getExpiryYear() {
        return expiryYear;
    }

    public void setExpiryYear(String expiryYear) {
        this.expiryYear = expiryYear;
    }

    public String getReadableValue() {
        return readableValue;
    }

    public void setReadableValue(String readableValue) {
        this.readableValue = readableValue;
    }

    public Boolean getDefaultPayment() {
        return defaultPayment;
    }

    public void setDefaultPayment(Boolean defaultPayment) {
        this.defaultPayment = defaultPayment;
    }

    public Boolean getSaved() {
        return saved;
    }

    public void setSaved(Boolean saved) {
        this.saved = saved;
    }

    public boolean isExpired() {
        return expired;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    public Address getBillingAddress() {
        return billingAddress;
    }

    public void setBillingAddress(Address billingAddress) {
        this.billingAddress = billingAddress;
    }
}
