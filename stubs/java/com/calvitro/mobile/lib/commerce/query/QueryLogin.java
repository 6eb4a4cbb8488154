// A stand-in for the missing proprietary library class com.calvitro.mobile.lib.commerce.query.QueryLogin,
// written from its callers: the credentials of a password login.
package com.calvitro.mobile.lib.commerce.query;

public class QueryLogin {

    private String username;

    private String password;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
