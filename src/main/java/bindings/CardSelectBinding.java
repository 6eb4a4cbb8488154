package bindings;

import layouts.ReceiverAddressBinding;

import no.syvavex.databinding.FragmentReceiverAddressBinding;

/**
 * ReceiverFragment's binding (fragment_receiver_address) as ActionClickListener reads it: its
 * address form under the name addressForm.
 */
public final class CardSelectBinding {
    public final FragmentReceiverAddressBinding binding;
    public final ReceiverAddressBinding addressForm;

    private CardSelectBinding(FragmentReceiverAddressBinding binding) {
        this.binding = binding;
        this.addressForm = new ReceiverAddressBinding(binding.contentReceiverAddress);
    }

    /** The fragment's binding seen as this class; null while the fragment has no view. */
    public static CardSelectBinding of(FragmentReceiverAddressBinding binding) {
        return binding == null ? null : new CardSelectBinding(binding);
    }
}
