package address;

/**
 * The presenter side of the delivery-address screen (AddressPresenter): what the screen asks of it.
 */
public interface AddressPresenterContract {
    void loadAddresses();
}
