/*
 * Holds the login pair given through the setters. Both fields are null until set, and nothing here
 * checks them for blanks.
 */
package no.syvavex.model.query;

/**
 * User name and password for a login.
 */
public class QueryLogin {
    private String password;
    private String username;

    public String getPassword() {
        return this.password;
    }

    public String getUsername() {
        return this.username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
