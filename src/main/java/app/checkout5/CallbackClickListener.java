/*
 * Runs the stored ClickCallback when the view is clicked, if that callback is non-null. switchId
 * picks one of two branches, and both of them do the same thing.
 */
package app.checkout5;

import android.view.View;

import app.functions.ClickCallback;

public final class CallbackClickListener implements View.OnClickListener {
    public final int switchId;
    public final ClickCallback callback;

    public CallbackClickListener(ClickCallback clickCallback, int i) {
        this.switchId = i;
        this.callback = clickCallback;
    }

    @Override
    public final void onClick(View view) {
        int i = this.switchId;
        ClickCallback clickCallback = this.callback;
        switch (i) {
            case 0: {
                boolean initialized = DeliveryCartFragment.sInitialized;
                // A null callback turns the click into a no-op instead of a failed call.
                if (clickCallback != null) {
                    clickCallback.invoke();
                }
                return;
            }
            default: {
                int defaultIndex = PayConfirmFragment.DEFAULT_INDEX;
                if (clickCallback != null) {
                    clickCallback.invoke();
                }
                return;
            }
        }
    }
}
