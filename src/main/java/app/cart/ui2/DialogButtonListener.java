/*
 * Handles dialog button clicks by type. Types 0 and 3 dismiss the dialog and types 8 and 11 cancel
 * it. Every other type does nothing, including 9 and 10, which break out of the switch.
 * CartBroadcastReceiver uses type 0 for its OK button.
 */
package app.cart.ui2;

import android.content.DialogInterface;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int type;

    public DialogButtonListener(int i) {
        this.type = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.type) {
            case 0: {
                // Reading REQUEST_CODE triggers CartBroadcastReceiver's class initialization,
                // because the field is set in a static block rather than being a compile-time
                // constant.
                int requestCode = CartBroadcastReceiver.REQUEST_CODE;
                dialogInterface.dismiss();
                return;
            }
            case 1: {
                return;
            }
            case 2: {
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
                return;
            }
            case 6: {
                return;
            }
            case 7: {
                return;
            }
            case 8: {
                dialogInterface.cancel();
                return;
            }
            case 9:
                break;
            case 10: {
                break;
            }
            case 11: {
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
