// A stand-in for the missing proprietary library class com.calvitro.mobile.lib.commerce.data.user.AddressList,
// written from its callers: the user's saved addresses ("addresses").
package com.calvitro.mobile.lib.commerce.data.user;

import java.io.Serializable;
import java.util.List;

public class AddressList implements Serializable {

    private List<Address> addresses;

    public List<Address> getAddresses() {
        return addresses;
    }

    public void setAddresses(List<Address> addresses) {
        this.addresses = addresses;
    }
}
