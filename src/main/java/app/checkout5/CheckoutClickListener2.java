/*
 * A click listener for the delivery cart screen whose switchId picks one of four actions on a
 * DeliveryCartFragment. They are: a dialog with the shopping-cart-empty texts, opening the
 * pay-confirm step, the greeting card sheet, or a dialog with the remove-card message. The two
 * dialogs use a ConfirmDialogListener with branch 0 or 1 as the positive button, which does the
 * real work, and a DialogButtonListener as the cancel button.
 */
package app.checkout5;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

import no.syvavex.android.R;

import app.analytics.Analytics;
import app.cart.ui2.CartController;
import app.cart.ui2.DialogButtonListener;
import app.ui.compose2.StickerComposables;
import app.ui.compose2.ViewHelpersKt;
import support.NullChecks;

public final class CheckoutClickListener2 implements View.OnClickListener {
    /**
     * 0 opens the empty-cart dialog, 1 the pay-confirm step, 2 the greeting sheet, and any other
     * value the remove-card dialog.
     */
    public final int switchId;
    public final DeliveryCartFragment fragment;

    public CheckoutClickListener2(DeliveryCartFragment deliveryCartFragment, int i) {
        this.switchId = i;
        this.fragment = deliveryCartFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.switchId;
        DeliveryCartFragment deliveryCartFragment = this.fragment;
        switch (i) {
            case 0: {
                boolean initialized = DeliveryCartFragment.sInitialized;
                NullChecks.checkParameter("this$0", deliveryCartFragment);
                ViewHelpersKt.vibrate(deliveryCartFragment.getContext());
                AlertDialog.Builder builder = new AlertDialog.Builder(deliveryCartFragment.getActivity());
                builder.setTitle(R.string.shopping_cart_empty_title)
                        .setMessage(R.string.shopping_cart_empty_message);
                builder.setNegativeButton(R.string.action_cancel, new DialogButtonListener(1));
                // The positive button runs ConfirmDialogListener branch 0, which shows progress
                // and calls CartManager.createCart.
                builder.setPositiveButton(R.string.shopping_cart_empty_confirm, new ConfirmDialogListener(deliveryCartFragment, 0));
                builder.show();
                return;
            }
            case 1: {
                boolean initialized = DeliveryCartFragment.sInitialized;
                NullChecks.checkParameter("this$0", deliveryCartFragment);
                CartController cartController = deliveryCartFragment.deliveryListener;
                // With no CartController attached, the click does nothing; otherwise each click
                // creates a new PayConfirmFragment.
                if (cartController != null) {
                    StickerComposables.showCart(cartController, new PayConfirmFragment());
                }
                return;
            }
            case 2: {
                boolean initialized = DeliveryCartFragment.sInitialized;
                NullChecks.checkParameter("this$0", deliveryCartFragment);
                // Nothing happens while the fragment reports a greeting card error, or when its
                // context is gone. The screen view is logged only if the activity is still
                // present, with the confirm-greeting string as the screen name.
                if (!deliveryCartFragment.hasGreetingCardError) {
                    Context context = deliveryCartFragment.getContext();
                    if (context != null) {
                        new GreetingCardSheet(context, deliveryCartFragment).show();
                        FragmentActivity activity = deliveryCartFragment.getActivity();
                        if (activity != null) {
                            FirebaseAnalytics firebaseAnalytics = Analytics.getFirebaseAnalytics();
                            String string = deliveryCartFragment.getString(R.string.checkout_confirm_greeting);
                            NullChecks.checkExpression("getString(R.string.checkout_confirm_greeting)", string);
                            Analytics.logScreenView(activity, string);
                        }
                    }
                }
                return;
            }
            default: {
                boolean initialized = DeliveryCartFragment.sInitialized;
                NullChecks.checkParameter("this$0", deliveryCartFragment);
                AlertDialog.Builder builder = new AlertDialog.Builder(deliveryCartFragment.getActivity());
                builder.setTitle("Fjern hilsningskort").setMessage(R.string.remove_card_message);
                builder.setNegativeButton(R.string.action_cancel, new DialogButtonListener(2));
                // The positive button runs ConfirmDialogListener branch 1, which launches a
                // CheckoutActionLambda through the fragment's CartViewModel.
                builder.setPositiveButton("Fjern", new ConfirmDialogListener(deliveryCartFragment, 1));
                builder.show();
                return;
            }
        }
    }
}
