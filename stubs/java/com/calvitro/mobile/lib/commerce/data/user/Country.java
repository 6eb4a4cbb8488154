// A stand-in for the missing proprietary library class com.calvitro.mobile.lib.commerce.data.user.Country,
// written from its callers: the country of an address; callers set and read its isocode.
package com.calvitro.mobile.lib.commerce.data.user;

import java.io.Serializable;

public class Country implements Serializable {

    private String isocode;

    private String name;

    public String getIsocode() {
        return isocode;
    }

    public void setIsocode(String isocode) {
        this.isocode = isocode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
