/*
 * Resets a host activity's dialog flag when a dialog closes, chosen by type. Type 0 clears
 * CartActivity.isDialogVisible, which lets CartBroadcastReceiver open its maintenance dialog
 * again. Any other type calls setMaintenanceAlertCreated(false) on a BaseActivity.
 */
package app.cart.ui2;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

import no.syvavex.cart.CartActivity;
import no.syvavex.main.BaseActivity;

public final class CartDismissListener implements DialogInterface.OnDismissListener {
    public final int type;
    public final AppCompatActivity host;

    public CartDismissListener(AppCompatActivity hostActivity, int i) {
        this.type = i;
        this.host = hostActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        AppCompatActivity hostActivity = this.host;
        switch (this.type) {
            case 0: {
                // Type 0 requires a CartActivity host. Other types cast to BaseActivity, and a host of
                // the wrong class throws ClassCastException.
                CartActivity cartActivity = (CartActivity) hostActivity;
                int requestCode = CartBroadcastReceiver.REQUEST_CODE;
                ic.f_2.m("this$0", cartActivity);
                // Without this reset the receiver's guard would stay true, and no later
                // maintenance dialog would be shown.
                cartActivity.isDialogVisible = false;
                return;
            }
            default: {
                // Every type other than 0 lands here, so the host must be a BaseActivity.
                BaseActivity activity = (BaseActivity) hostActivity;
                ic.f_2.m("this$0", activity);
                activity.setMaintenanceAlertCreated(false);
                return;
            }
        }
    }
}
