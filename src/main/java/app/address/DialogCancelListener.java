/*
 * Reacts to a dialog being cancelled, such as by back press or a touch outside, by switching on an
 * integer kind: kind 0 restores the pending address, and every kind except 0 and 1 restores a
 * deleted payment card, as the button listener's kinds 0 and 3 do.
 */
package app.address;

import android.content.DialogInterface;

import account.PaymentCardAdapter;

import no.syvavex.address.AddressesFragment;
import no.syvavex.main.MainActivity;
import no.syvavex.user.StoredPaymentCardsFragment;

import ic.f_2;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final int kind;
    public final Object target;

    public DialogCancelListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        int i = this.kind;
        Object obj = this.target;
        // Kind 1 makes no call on the activity, so cancelling that dialog leaves it unchanged.
        switch (i) {
            case 0:
                int i2 = AddressesFragment.NO_FLAGS;
                f_2.m("this$0", (AddressesFragment) obj);
                AddressAdapter addressAdapter = ((AddressesFragment) obj).addressAdapter;
                if (addressAdapter != null) {
                    addressAdapter.insertPendingAddress();
                    return;
                }
                return;
            case 1:
                int i3 = MainActivity.TAB_HOME_INDEX;
                f_2.m("this$0", (MainActivity) obj);
                return;
            // Every kind other than 0 and 1 casts the target to a payment card adapter.
            default:
                int i4 = StoredPaymentCardsFragment.defaultPosition;
                f_2.m("$adapter", (PaymentCardAdapter) obj);
                ((PaymentCardAdapter) obj).restoreDeleted();
                return;
        }
    }
}
