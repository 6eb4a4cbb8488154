/*
 * Implements one TextWatcher whose behaviour is picked by the kind value. The first and second
 * fields hold objects that each branch casts to the types it needs. Kind 0 enables the receiver
 * address button once the watched text has non-blank content, and it clears the error on a
 * TextInputLayout. Kind 1 starts a postal code lookup when the text reaches four characters, and
 * otherwise resets the zip error and the city view. Any other kind compares the profile form
 * fields with the stored user and enables the store button only when something differs.
 */
package app.address2;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.dispatch.DispatchLambda;

import no.syvavex.checkout.receiver.ReceiverFragment;
import no.syvavex.model.data.user.User;
import no.syvavex.profile.ProfileFragment;
import no.syvavex.util.UserSessionUtil;

import no.syvavex.databinding.ContentReceiverAddressBinding;
import no.syvavex.databinding.FragmentReceiverAddressBinding;

import runtime.Checks;

import kotlin.text.StringsKt;

public final class FieldTextWatcher implements TextWatcher {
    /**
     * Selects the branch in every callback. The runtime types of first and second must match the
     * casts of that branch, or those casts throw ClassCastException.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The argument order puts second before kind and first, unlike the field order.
     */
    public FieldTextWatcher(Object second, int kind, Object first) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * Fixes kind 1, with the receiver address binding as first and the fragment as second, which
     * matches the casts in onTextChanged.
     */
    public FieldTextWatcher(ContentReceiverAddressBinding receiverAddressBinding, ReceiverFragment receiverFragment) {
        this.kind = 1;
        this.first = receiverAddressBinding;
        this.second = receiverFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        boolean enabled = false;
        View button = null;
        int kind = this.kind;
        boolean hasText = true;
        Object first = this.first;
        Object second = this.second;
        switch (kind) {
            case 0:
                // Kind 0 casts second to the fragment. A missing binding or content binding leaves
                // button null, so only the error reset below runs.
                FragmentReceiverAddressBinding binding = ((ReceiverFragment) second).getBinding();
                if (binding != null) {
                    ContentReceiverAddressBinding receiverAddressBinding = binding.contentReceiverAddress;
                    if (receiverAddressBinding != null) {
                        button = receiverAddressBinding.handleAddressButton;
                    }
                }
                if (button != null) {
                    if (editable != null) {
                        // Trimming means whitespace alone does not count. For example "  " trims
                        // to length 0 and disables the button, while " a " trims to "a" and
                        // enables it. A null editable also leaves the button disabled.
                        CharSequence trimmed = StringsKt.trim(editable);
                        if (trimmed == null || !(trimmed.length() > 0)) {
                            hasText = false;
                        }
                        if (hasText) {
                            enabled = true;
                        }
                    }
                    button.setEnabled(enabled);
                }
                // The error is cleared on every edit, whether or not the button was found.
                TextInputLayout textInputLayout = (TextInputLayout) first;
                textInputLayout.setError(null);
                textInputLayout.setErrorEnabled(false);
                return;
            // Kind 1 does its work in onTextChanged, so nothing happens here.
            case 1:
                return;
            default:
                // For the remaining kinds, second is the user, which may be null, and first is the
                // profile fragment.
                Checks.checkParameter("s", editable);
                User user = (User) second;
                if (user != null) {
                    String formattedApiValue = user.getBirthDate() != null ? user.getBirthDate().getFormattedApiValue() : null;
                    ProfileFragment profileFragment = (ProfileFragment) first;
                    TextInputEditText firstNameField = profileFragment.firstName;
                    // An unset firstName, lastName, mStoreProfileButton or dateOfBirthField view
                    // ends in an exception rather than a silent skip.
                    if (firstNameField == null) {
                        Checks.throwUninitialized("firstName");
                        throw null;
                    } else if (!Checks.areEqual(String.valueOf(firstNameField.getText()), user.getFirstName())) {
                        View view = profileFragment.mStoreProfileButton;
                        if (view != null) {
                            view.setEnabled(true);
                            return;
                        } else {
                            Checks.throwUninitialized("mStoreProfileButton");
                            throw null;
                        }
                    } else {
                        TextInputEditText lastNameField = profileFragment.lastName;
                        if (lastNameField == null) {
                            Checks.throwUninitialized("lastName");
                            throw null;
                        } else if (!Checks.areEqual(String.valueOf(lastNameField.getText()), user.getLastName())) {
                            View view2 = profileFragment.mStoreProfileButton;
                            if (view2 != null) {
                                view2.setEnabled(true);
                                return;
                            } else {
                                Checks.throwUninitialized("mStoreProfileButton");
                                throw null;
                            }
                        } else {
                            // The date decides only when both names match. The button is enabled
                            // exactly when the date text differs from the user's formatted birth
                            // date, which is null when the user has no birth date.
                            View view3 = profileFragment.mStoreProfileButton;
                            if (view3 == null) {
                                Checks.throwUninitialized("mStoreProfileButton");
                                throw null;
                            }
                            EditText editText = profileFragment.dateOfBirthField;
                            if (editText != null) {
                                view3.setEnabled(!Checks.areEqual(editText.getText().toString(), formattedApiValue));
                                return;
                            }
                            Checks.throwUninitialized("dateOfBirthField");
                            throw null;
                        }
                    }
                } else {
                    // With no user there is nothing to compare against, so saving stays disabled.
                    View view4 = ((ProfileFragment) first).mStoreProfileButton;
                    if (view4 != null) {
                        view4.setEnabled(false);
                        return;
                    } else {
                        Checks.throwUninitialized("mStoreProfileButton");
                        throw null;
                    }
                }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        int kind = this.kind;
        // Only kinds other than 0 and 1 require a non-null sequence here; those two kinds ignore
        // this callback.
        if (kind != 0 && kind != 1) {
            Checks.checkParameter("s", charSequence);
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        int kind = this.kind;
        Object first = this.first;
        switch (kind) {
            case 0:
                return;
            case 1:
                // Four characters make a complete postal code
                if (charSequence != null && charSequence.length() == 4) {
                    // The lookup gets a callback built from the same binding and fragment this
                    // watcher holds, and this method returns without waiting for the lookup's
                    // result.
                    UserSessionUtil.lookupZipCode(charSequence.toString(), new DispatchLambda((ContentReceiverAddressBinding) first, 14, (ReceiverFragment) this.second));
                    return;
                }
                // Any other length, such as 3 or 5 characters, clears the zip error, empties the
                // city text and changes the city view's visibility.
                ContentReceiverAddressBinding receiverAddressBinding = (ContentReceiverAddressBinding) first;
                receiverAddressBinding.zipCodeContainer.setError(null);
                TextView textView = receiverAddressBinding.addressCity;
                textView.setText("");
                Checks.checkValue("contentReceiverAddress.addressCity", textView);
                textView.setVisibility(4);
                return;
            default:
                // The remaining kinds only require a non-null sequence here.
                Checks.checkParameter("s", charSequence);
                return;
        }
    }
}
