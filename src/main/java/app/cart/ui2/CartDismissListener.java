package app.cart.ui2;

import android.content.DialogInterface;

import no.syvavex.cart.CartActivity;

/**
 * Clears the host's dialog-open flag when its dialog closes, so a later broadcast can show a new
 * one.
 */
public final class CartDismissListener implements DialogInterface.OnDismissListener {
    public final int type;
    public final f.m_2 host;

    public CartDismissListener(f.m_2 hostActivity, int i) {
        this.type = i;
        this.host = hostActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        f.m_2 hostActivity = this.host;
        switch (this.type) {
            case 0: {
                // Type 0 requires a CartActivity host. Other types cast to je.g_2, and a host of
                // the wrong class throws ClassCastException.
                CartActivity cartActivity = (CartActivity) hostActivity;
                int requestCode = CartBroadcastReceiver.REQUEST_CODE;
                ic.f_2.m("this$0", cartActivity);
                cartActivity.isDialogVisible = false;
                return;
            }
            default: {
                je.g_2 activity = (je.g_2) hostActivity;
                int code = f.b0_2.c;
                ic.f_2.m("this$0", activity);
                activity.P0 = false;
                return;
            }
        }
    }
}
