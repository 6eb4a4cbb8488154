package app.address;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import no.syvavex.databinding.ItemAddressLayoutBinding;

import app.ui.product.ShopComposablesKt;

import no.syvavex.android.R;
import no.syvavex.model.data.user.Address;

/**
 * Binds the caller's address list to rows; the list is stored, not copied, so changes to it show
 * on the next bind.
 */
public final class AddressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    public final List addresses;
    public final AddressActionListener listener;
    // 1: the whole row selects the address, 2: the edit button is shown.
    public static int layoutMode = 2;
    public Address pendingAddress;
    public Integer pendingPosition;

    @Override
    public final void onAttachedToRecyclerView(final RecyclerView recyclerView) {
        ic.f_2.m("recyclerView", recyclerView);
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int n) {
        final AddressViewHolder addressViewHolder = (AddressViewHolder)holder;
        // n must lie within the list, which is read directly on each bind.
        final Address address = (Address)this.addresses.get(n);
        ic.f_2.m("item", address);
        addressViewHolder.firstNameView.setText(address.getFirstName());
        addressViewHolder.lastNameView.setText(address.getLastName());
        addressViewHolder.addressView.setText(address.getLine1());
        addressViewHolder.zipView.setText(address.getPostalCode());
        addressViewHolder.cityView.setText(address.getTown());
        // A null phone hides the label; 0 and 8 are View.VISIBLE and View.GONE.
        if (address.getPhone() != null) {
            addressViewHolder.phoneView.setText(address.getPhone());
            addressViewHolder.phoneView.setVisibility(0);
            addressViewHolder.phoneLabelView.setVisibility(0);
        }
        else {
            addressViewHolder.phoneView.setVisibility(8);
            addressViewHolder.phoneLabelView.setVisibility(8);
        }
        // Modes 1 and 2 exclude each other; any other value attaches no click listener.
        if (AddressAdapter.layoutMode == 1) {
            addressViewHolder.userInfoLayout.setOnClickListener(new AddressClickListener(addressViewHolder, address, 1));
        }
        if (AddressAdapter.layoutMode == 2) {
            final ImageButton editButton = addressViewHolder.editButton;
            // The edit button is made visible only in mode 2.
            ShopComposablesKt.show(editButton);
            editButton.setOnClickListener(new AddressClickListener(addressViewHolder, address, 0));
        }
    }

    public AddressAdapter(final List addresses, final AddressActionListener listener) {
        ic.f_2.m("delegate", listener);
        this.addresses = addresses;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return this.addresses.size();
    }

    /**
     * Inserts pendingAddress at pendingPosition and notifies the list through notifyItemInserted; it does nothing
     * unless both are set.
     */
    public final void insertPendingAddress() {
        final Integer pendingPosition = this.pendingPosition;
        if (pendingPosition != null) {
            final int intValue = pendingPosition;
            final Address pendingAddress = this.pendingAddress;
            if (pendingAddress != null) {
                ic.f_2.j(pendingAddress);
                // The position must be from 0 to the list size, or add throws
                // IndexOutOfBoundsException; the pending fields stay set, so a second call inserts
                // the address again.
                this.addresses.add(intValue, pendingAddress);
                this.notifyItemInserted(intValue);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup recyclerView, final int n) {
        ic.f_2.m("parent", recyclerView);
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        final ItemAddressLayoutBinding bind = ItemAddressLayoutBinding.bind(LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_address_layout, recyclerView, false));
        return new AddressViewHolder(bind, this.listener);
    }

    /**
     * Takes the swiped address out of the list and holds it as pending; the listener then asks
     * whether to delete it.
     */
    public final void removeToPending(final int position) {
        final Address address = (Address)this.addresses.remove(position);
        this.pendingAddress = address;
        this.pendingPosition = position;
        this.notifyItemRemoved(position);
        this.listener.onAddressRemove(address);
    }

    /**
     * The deletion was confirmed: the pending address is deleted on the server as DialogClickListener
     * kind 0 does it for the fragment in listener, and is no longer held.
     */
    public final void deletePendingAddress() {
        final Address address = this.pendingAddress;
        if (address != null && this.listener instanceof Fragment) {
            new DialogClickListener(0, (Fragment)this.listener, address).onClick(null, 0);
        }
        this.pendingAddress = null;
        this.pendingPosition = null;
    }

    /**
     * The deletion was cancelled: the pending address goes back to its place in the list.
     */
    public final void unDeletePendingAddress() {
        this.insertPendingAddress();
        this.pendingAddress = null;
        this.pendingPosition = null;
    }
}
