/*
 * Click handler that ties one row's view holder and Address to an action code. On click it passes
 * the address to the holder's listener: as an edit when the code is 0, and as a selection for any
 * other code. AddressAdapter uses 0 for the edit button and 1 for the whole row.
 */
package app.address;

import android.view.View;

import no.syvavex.model.data.user.Address;

public final class AddressClickListener implements View.OnClickListener
{
    /**
     * Set once at construction. Only 0 is matched explicitly, so any unexpected code falls through
     * to selection.
     */
    public final int action;
    public final AddressViewHolder owner;
    public final Address address;

    @Override
    public final void onClick(final View view) {
        switch (this.action) {
            default: {
                final AddressViewHolder owner = this.owner;
                final Address address = this.address;
                ic.f_2.m("this$0", owner);
                ic.f_2.m("$item", address);
                owner.listener.onAddressSelected(address);
                return;
            }
            case 0: {
                final AddressViewHolder owner2 = this.owner;
                final Address address2 = this.address;
                ic.f_2.m("this$0", owner2);
                ic.f_2.m("$item", address2);
                owner2.listener.onAddressEdit(address2);
                return;
            }
        }
    }

    public AddressClickListener(final AddressViewHolder owner, final Address address, final int action) {
        this.action = action;
        this.owner = owner;
        this.address = address;
    }
}
