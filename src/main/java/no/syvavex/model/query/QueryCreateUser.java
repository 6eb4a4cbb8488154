/*
 * Collects the registration form through setters. Only email and password can be read back; the
 * other fields are just carried in the request. Every field is an object type and stays null until
 * its setter runs, consentGiven included. An untouched form therefore has no consent value at all.
 */
package no.syvavex.model.query;

/**
 * The registration form of a new user. birthDate is given as ddMMyyyy, e.g. "05031990".
 */
public class QueryCreateUser {
    private String birthDate;
    private Boolean consentGiven;
    private String email;
    private String firstName;
    private String lastName;
    private String line1;
    private String password;
    private String phone;
    private String postalCode;
    private String town;

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    /**
     * Boolean rather than boolean, so null (never set) stays distinct from false.
     */
    public void setConsentGiven(Boolean consentGiven) {
        this.consentGiven = consentGiven;
    }

    public String getEmail() {
        return this.email;
    }

    public String getPassword() {
        return this.password;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLine1(String line1) {
        this.line1 = line1;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setTown(String town) {
        this.town = town;
    }
}
