/*
 * Positive-button handler for the delivery cart dialogs. switchId 0 shows the fragment's progress
 * view and calls CartManager.createCart with a CheckoutActionLambda and a CheckoutCallback tied to
 * the fragment. Any other value launches a coroutine on the fragment's CartViewModel that runs a
 * CheckoutActionLambda through SafeBlockRunner.
 */
package app.checkout5;

import android.content.DialogInterface;

import app.api2.CartManager;
import app.checkout4.CartStore;
import app.checkout4.CartViewModel;
import app.checkout4.SafeBlockRunner;
import app.ui.compose2.Coroutines;
import support.NullChecks;

public final class ConfirmDialogListener implements DialogInterface.OnClickListener {
    public final int switchId;
    public final DeliveryCartFragment fragment;

    public ConfirmDialogListener(DeliveryCartFragment deliveryCartFragment, int i) {
        this.switchId = i;
        this.fragment = deliveryCartFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.switchId;
        DeliveryCartFragment deliveryCartFragment = this.fragment;
        switch (i2) {
            case 0: {
                boolean initialized = DeliveryCartFragment.sInitialized;
                NullChecks.checkParameter("this$0", deliveryCartFragment);
                // Progress is switched on before the request starts, so it is already visible
                // while createCart runs.
                deliveryCartFragment.setProgressVisible(true);
                CartManager.INSTANCE.createCart(new CheckoutActionLambda(deliveryCartFragment, 13), new CheckoutCallback(deliveryCartFragment, 4));
                return;
            }
            default: {
                boolean initialized = DeliveryCartFragment.sInitialized;
                NullChecks.checkParameter("this$0", deliveryCartFragment);
                // The view model is cast to CartStore and then to CartViewModel, so getViewModel
                // must return a CartViewModel or the click throws ClassCastException.
                CartStore cartStore = (CartStore) deliveryCartFragment.getViewModel();
                CheckoutActionLambda checkoutActionLambda = new CheckoutActionLambda(deliveryCartFragment, 10);
                CartViewModel cartViewModel = (CartViewModel) cartStore;
                cartViewModel.getClass();
                Coroutines.launch(cartViewModel, null, 0, new SafeBlockRunner(cartViewModel, null, checkoutActionLambda, null), 3);
                return;
            }
        }
    }
}
