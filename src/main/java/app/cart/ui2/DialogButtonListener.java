package app.cart.ui2;

import android.content.DialogInterface;

import app.checkout5.DeliveryCartFragment;

import no.syvavex.profile.MyPageFragment;
import no.syvavex.wishlists.AllFavoritesFragment;

/**
 * One listener class serves many dialogs. type picks the branch, and unknown values fall to the
 * default.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int type;

    public DialogButtonListener(int i) {
        this.type = i;
    }

    // The unused static reads below only make sure the owning class is initialized.
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.type) {
            case 0: {
                int requestCode = CartBroadcastReceiver.REQUEST_CODE;
                // Type 0 is the OK button of the maintenance dialog; it only dismisses.
                dialogInterface.dismiss();
                return;
            }
            case 1: {
                boolean flag = DeliveryCartFragment.sInitialized;
                return;
            }
            case 2: {
                boolean flag2 = DeliveryCartFragment.sInitialized;
                return;
            }
            case 3: {
                dialogInterface.dismiss();
                return;
            }
            case 4: {
                return;
            }
            case 5: {
                int initialState = MyPageFragment.INITIAL_STATE;
                return;
            }
            case 6: {
                int initialState2 = MyPageFragment.INITIAL_STATE;
                return;
            }
            case 7: {
                int initialState3 = MyPageFragment.INITIAL_STATE;
                return;
            }
            case 8: {
                // Types 8 and 11 cancel rather than dismiss, which also fires any cancel listener
                // set on the dialog.
                dialogInterface.cancel();
                return;
            }
            // Types 9 and 10 leave the switch and return without touching the dialog.
            case 9:
                break;
            case 10: {
                int numTabs = AllFavoritesFragment.NUM_TABS;
                break;
            }
            case 11: {
                int numTabs2 = AllFavoritesFragment.NUM_TABS;
                ic.f_2.m("dialog", dialogInterface);
                dialogInterface.cancel();
                return;
            }
            default: {
                return;
            }
        }
    }
}
