/*
 * Wraps the saved addresses. getAddresses returns null when nothing filled the list.
 */
package no.syvavex.model.data.user;

import java.util.List;

/**
 * The user's saved addresses.
 */
public class AddressList {
    private List<Address> addresses;

    public List<Address> getAddresses() {
        return this.addresses;
    }
}
