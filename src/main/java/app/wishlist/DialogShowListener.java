package app.wishlist;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

import app.handlers.AlertDialog;

import colors.ColorCompat;
import colors.ColorResources;

import no.syvavex.android.R;

import runtime.Intrinsics;

/**
 * Recolours the alert dialog's label once the dialog is shown.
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
        int flag = ListDialog.DEFAULT_FLAG;
        AlertDialog alertDialog = this.dialog;
        Intrinsics.checkNotNullParameter("$dialog", alertDialog);
        ListDialog listDialog = this.fragment;
        Intrinsics.checkNotNullParameter("this$0", listDialog);
        // Assumes the controller's label view exists at show time; a null throws here.
        TextView textView = alertDialog.controller.labelView;
        Context context = listDialog.D0();
        Object lock = ColorResources.lock;
        // Runs on every show, so the colour is applied again each time the dialog reappears.
        textView.setTextColor(ColorCompat.getColor(context, R.color.vmp_blue_stone));
    }
}
