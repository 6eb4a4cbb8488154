/*
 * As an OnShowListener, it pairs an AlertDialog with the ListDialog fragment that built it, so the
 * button colour can be resolved from the fragment's context.
 */
package app.wishlist;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import no.syvavex.android.R;

import runtime.Intrinsics;

/**
 * Recolours the dialog's close (negative) button once the dialog is shown.
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;
    public final ListDialog fragment;

    public DialogShowListener(AlertDialog alertDialog, ListDialog listDialog) {
        this.dialog = alertDialog;
        this.fragment = listDialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        AlertDialog alertDialog = this.dialog;
        Intrinsics.checkNotNullParameter("$dialog", alertDialog);
        ListDialog listDialog = this.fragment;
        Intrinsics.checkNotNullParameter("this$0", listDialog);
        // AlertDialog creates its buttons only when shown, which is why the lookup waits for
        // onShow.
        TextView textView = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        // requireContext throws if the fragment is no longer attached when the dialog appears.
        Context context = listDialog.requireContext();
        textView.setTextColor(ContextCompat.getColor(context, R.color.vmp_blue_stone));
    }
}
