/*
 * Holds the values of a payment-details request: card data, holder name, billing address and
 * several flags, each kept exactly as set. Dates are split into month and year strings, and
 * nothing checks their format or range. The three flags differ in kind: defaultPaymentInfo and
 * saved are boxed and start null, while saveCard is primitive and starts false. toString renders
 * all fourteen fields for logging.
 */
package no.syvavex.model.query;

import no.syvavex.model.data.user.Address;

public class QueryPayment {
    private String accountHolderName;
    /**
     * Uses the Address type from the user model package.
     */
    private Address billingAddress;
    private String cardNumber;
    private String cardType;
    /**
     * Boxed so a caller can leave it unset; a null here is distinct from an explicit false.
     */
    private Boolean defaultPaymentInfo;
    /**
     * Month and year are kept as separate strings, so a value such as 07 keeps its leading zero.
     */
    private String expiryMonth;
    private String expiryYear;
    private String issueNumber;
    private String paymentDetailsId;
    private Boolean saved;
    private String startMonth;
    private String startYear;
    private String subscriptionId;
    /**
     * The explicit false matches the primitive default; unlike saved, this flag can never be null.
     */
    private boolean saveCard = false;

    public String getAccountHolderName() {
        return this.accountHolderName;
    }

    public Address getBillingAddress() {
        return this.billingAddress;
    }

    public String getCardNumber() {
        return this.cardNumber;
    }

    public String getCardType() {
        return this.cardType;
    }

    public Boolean getDefaultPaymentInfo() {
        return this.defaultPaymentInfo;
    }

    public String getExpiryMonth() {
        return this.expiryMonth;
    }

    public String getExpiryYear() {
        return this.expiryYear;
    }

    public String getIssueNumber() {
        return this.issueNumber;
    }

    public String getPaymentDetailsId() {
        return this.paymentDetailsId;
    }

    public boolean getSaveCard() {
        return this.saveCard;
    }

    /**
     * Returns the boxed value, so unboxing it into a boolean throws NullPointerException while
     * saved is unset.
     */
    public Boolean getSaved() {
        return this.saved;
    }

    public String getStartMonth() {
        return this.startMonth;
    }

    public String getStartYear() {
        return this.startYear;
    }

    public String getSubscriptionId() {
        return this.subscriptionId;
    }

    public void setAccountHolderName(String accountHolderName) {
        this.accountHolderName = accountHolderName;
    }

    public void setBillingAddress(Address billingAddress) {
        this.billingAddress = billingAddress;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setDefaultPaymentInfo(Boolean defaultPaymentInfo) {
        this.defaultPaymentInfo = defaultPaymentInfo;
    }

    public void setExpiryMonth(String expiryMonth) {
        this.expiryMonth = expiryMonth;
    }

    public void setExpiryYear(String expiryYear) {
        this.expiryYear = expiryYear;
    }

    public void setIssueNumber(String issueNumber) {
        this.issueNumber = issueNumber;
    }

    public void setPaymentDetailsId(String paymentDetailsId) {
        this.paymentDetailsId = paymentDetailsId;
    }

    public void setSaveCard(boolean saveCard) {
        this.saveCard = saveCard;
    }

    public void setSaved(Boolean saved) {
        this.saved = saved;
    }

    public void setStartMonth(String startMonth) {
        this.startMonth = startMonth;
    }

    public void setStartYear(String startYear) {
        this.startYear = startYear;
    }

    public void setSubscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    @Override
    public String toString() {
        // Fields appear in an order unrelated to their declarations. Strings are single-quoted,
        // while the address and the three flags print bare, and a null Boolean prints as null.
        return "QueryPayment{startMonth='" + this.startMonth + "', saved=" + this.saved + ", issueNumber='" + this.issueNumber + "', cardType='" + this.cardType + "', startYear='" + this.startYear + "', expiryMonth='" + this.expiryMonth + "', expiryYear='" + this.expiryYear + "', accountHolderName='" + this.accountHolderName + "', defaultPaymentInfo=" + this.defaultPaymentInfo + ", paymentDetailsId='" + this.paymentDetailsId + "', billingAddress=" + this.billingAddress + ", subscriptionId='" + this.subscriptionId + "', cardNumber='" + this.cardNumber + "', saveCard=" + this.saveCard + '}';
    }
}
