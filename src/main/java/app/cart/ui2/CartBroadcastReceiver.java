/*
 * Handles broadcasts for a CartActivity in one of two ways, picked by type. Type 0 copies the
 * intent's "message" extra into broadcast_text and passes the broadcast_cart view to
 * ScreenUtils.show. Any other type opens a maintenance AlertDialog. The activity's isDialogVisible
 * flag is shared with CartDismissListener: the receiver sets it before showing the dialog and the
 * listener clears it on dismiss. So repeated broadcasts open at most one dialog until it is
 * dismissed.
 */
package app.cart.ui2;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import no.syvavex.android.R;
import no.syvavex.cart.CartActivity;
import no.syvavex.util.ScreenUtils;

public final class CartBroadcastReceiver extends BroadcastReceiver {
    public static final int REQUEST_CODE;
    public final int type;
    public final CartActivity cartActivity;

    static {
        REQUEST_CODE = 0;
    }

    public CartBroadcastReceiver(CartActivity cartActivity, int i) {
        this.type = i;
        this.cartActivity = cartActivity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // This stays null when the intent is null. getStringExtra also returns null when the extra
        // is absent, and that null goes straight to setText.
        String str = null;
        CartActivity cartActivity = this.cartActivity;
        switch (this.type) {
            case 0: {
                TextView textView = (TextView) cartActivity.findViewById(R.id.broadcast_text);
                if (intent != null) {
                    str = intent.getStringExtra("message");
                }
                textView.setText(str);
                View findViewById = cartActivity.findViewById(R.id.broadcast_cart);
                ic.f_2.l("findViewById<View>(R.id.broadcast_cart)", findViewById);
                ScreenUtils.show(findViewById);
                return;
            }
            default: {
                d9.i_2 logger = sg.a_2.a;
                Object[] args = new Object[0];
                logger.getClass();
                d9.i_2.k(args);
                // This check, and the set on the next line, stop a second broadcast from stacking
                // another dialog. CartDismissListener type 0 resets the flag when the dialog
                // closes.
                if (!cartActivity.isDialogVisible) {
                    cartActivity.isDialogVisible = true;
                    View titleView = cartActivity.getLayoutInflater().inflate(R.layout.dialog_maintenance, null);
                    cartActivity.dialog = new AlertDialog.Builder(cartActivity).setCustomTitle(titleView)
                            .setMessage(R.string.maintenance_message)
                            .setPositiveButton(R.string.ok_button, new DialogButtonListener(0))
                            .setOnDismissListener(new CartDismissListener(cartActivity, 0))
                            .show();
                }
                return;
            }
        }
    }
}
