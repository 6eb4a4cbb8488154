package app.address2;

import no.syvavex.model.data.user.Address;

/**
 * The presenter side of the receiver-address screen (ReceiverPresenter): what the screen asks of it.
 */
public interface ReceiverPresenterContract {
    void saveAddress(boolean update, Address address, String firstName, String lastName, String phone, String line1, String postalCode, String town);
}
