// A stand-in for the missing proprietary library class com.calvitro.mobile.lib.commerce.data.user.Principal,
// written from its callers: the base of the app's User model (OCC Principal: uid and name).
package com.calvitro.mobile.lib.commerce.data.user;

import java.io.Serializable;

public class Principal implements Serializable {

    private String uid;

    private String name;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
