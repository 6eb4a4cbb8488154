/*
 * Callbacks through which the address list reports a removed, selected or edited Address.
 */
package app.address;

import no.syvavex.model.data.user.Address;

public interface AddressActionListener {
    void onAddressRemove(Address param);

    void onAddressSelected(Address param);

    void onAddressEdit(Address param);
}
