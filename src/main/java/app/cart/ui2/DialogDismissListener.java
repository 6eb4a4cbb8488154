package app.cart.ui2;

import android.content.DialogInterface;

/**
 * Negative-button listener of a confirmation dialog: closes the dialog and does nothing else. kind
 * records which dialog it was built for (12: adding a wish list to the cart).
 */
public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogDismissListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
