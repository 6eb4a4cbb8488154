package layouts;

import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import no.syvavex.databinding.ContentReceiverAddressBinding;

/**
 * The receiver address form (content_receiver_address) under the field names ActionClickListener
 * reads, in the order ReceiverPresenter.saveAddress takes them: first name, last name, phone,
 * address line, zip code and the city text; the three layouts carry the length errors.
 */
public final class ReceiverAddressBinding {
    public final ContentReceiverAddressBinding binding;
    public final TextInputEditText nameInput;
    public final TextInputEditText surnameInput;
    public final TextInputEditText postCodeInput;
    public final TextInputEditText addressInput;
    public final TextInputEditText cityInput;
    public final TextView countryView;
    public final TextInputLayout nameLayout;
    public final TextInputLayout surnameLayout;
    public final TextInputLayout addressLayout;

    public ReceiverAddressBinding(ContentReceiverAddressBinding binding) {
        this.binding = binding;
        this.nameInput = binding.addressFirstName;
        this.surnameInput = binding.addressLastName;
        this.postCodeInput = binding.addressReceiverPhone;
        this.addressInput = binding.addressReceiverAddress;
        this.cityInput = binding.addressZipCode;
        this.countryView = binding.addressCity;
        this.nameLayout = binding.firstNameContainer;
        this.surnameLayout = binding.lastNameContainer;
        this.addressLayout = binding.changeAddressContainer;
    }
}
