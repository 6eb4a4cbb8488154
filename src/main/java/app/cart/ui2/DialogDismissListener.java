package app.cart.ui2;

import android.content.DialogInterface;

/**
 * Negative-button listener of a confirmation dialog (kind 12 is the only kind built, the "no"
 * button of the wish list's add-to-cart question). It does nothing itself: the dialog closes on
 * its own after a button is clicked.
 */
public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogDismissListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
    }
}
