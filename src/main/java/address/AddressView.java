package address;

import java.util.List;

import no.syvavex.model.data.user.Address;

/**
 * Presenters hold this view only weakly, so every call is null-checked first.
 */
public interface AddressView {
    void onAddressSaved(no.syvavex.model.data.user.Address address);

    void showAddresses(List<Address> list);

    void showAddress(no.syvavex.model.data.user.Address address);

    void showError(Throwable th);

    /** The address the user picked from the list (TaskAction kind 18 hands it here). */
    void onAddressSelected(no.syvavex.model.data.user.Address address);
}
