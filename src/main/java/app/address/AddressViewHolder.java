/*
 * Holds one address row's views, taken from its generated binding, plus the listener that
 * AddressClickListener reaches through the holder. AddressAdapter fills these views and attaches
 * the click handlers on bind.
 */
package app.address;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import no.syvavex.databinding.ItemAddressLayoutBinding;

public final class AddressViewHolder extends RecyclerView.ViewHolder
{
    public final TextView addressView;
    public final TextView cityView;
    /**
     * Made visible and given the edit handler only when AddressAdapter.layoutMode is 2.
     */
    public final ImageButton editButton;
    public final TextView firstNameView;
    public final TextView lastNameView;
    /**
     * Every click handler created for this row goes through this field, so row actions reach the
     * same listener the adapter was built with.
     */
    public final AddressActionListener listener;
    /**
     * Shown and hidden together with phoneView: both are visible when the address has a phone and
     * gone when it is null.
     */
    public final TextView phoneLabelView;
    public final TextView phoneView;
    public final TextView zipView;
    /**
     * Gets the select-on-click handler only when AddressAdapter.layoutMode is 1.
     */
    public final ConstraintLayout userInfoLayout;

    public AddressViewHolder(final ItemAddressLayoutBinding aboutBinding, final AddressActionListener listener) {
        // The binding's root becomes the item view that RecyclerView recycles. Each field below
        // caches one of its children, so binding only sets text and listeners on them.
        super(aboutBinding.getRoot());
        ic.f_2.m("delegate", listener);
        this.listener = listener;
        final ConstraintLayout userInfo = (ConstraintLayout)aboutBinding.userInfo;
        ic.f_2.l("view.userInfo", userInfo);
        this.userInfoLayout = userInfo;
        final TextView firstNameView = (TextView)aboutBinding.receiverFirstName;
        ic.f_2.l("view.receiverFirstName", firstNameView);
        this.firstNameView = firstNameView;
        final TextView lastNameView = (TextView)aboutBinding.receiverLastName;
        ic.f_2.l("view.receiverLastName", lastNameView);
        this.lastNameView = lastNameView;
        final ImageButton editButton = (ImageButton)aboutBinding.addressEdit;
        ic.f_2.l("view.addressEdit", editButton);
        this.editButton = editButton;
        final TextView addressView = aboutBinding.receiverAddress;
        ic.f_2.l("view.receiverAddress", addressView);
        this.addressView = addressView;
        final TextView zipView = (TextView)aboutBinding.receiverZip;
        ic.f_2.l("view.receiverZip", zipView);
        this.zipView = zipView;
        final TextView cityView = aboutBinding.receiverCity;
        ic.f_2.l("view.receiverCity", cityView);
        this.cityView = cityView;
        final TextView phoneLabelView = aboutBinding.phoneLabel;
        ic.f_2.l("view.phoneLabel", phoneLabelView);
        this.phoneLabelView = phoneLabelView;
        final TextView phoneView = (TextView)aboutBinding.receiverPhone;
        ic.f_2.l("view.receiverPhone", phoneView);
        this.phoneView = phoneView;
    }
}
