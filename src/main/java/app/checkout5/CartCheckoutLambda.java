/*
 * Handles a Cart passed to this one-argument function from the pay-confirm screen. If the
 * fragment's canConfirm accepts the cart, the code works out whether a payment app's package is
 * installed. It builds a redirect URL from the cart guid and passes both to the launcher of the
 * fragment's lazily fetched WeakViewHolder. Otherwise it shows an error message in a snackbar,
 * stores the snackbar's result in loadingIndicator and hides the loading view.
 */
package app.checkout5;

import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import no.syvavex.android.R;
import no.syvavex.model.data.order.Cart;

import no.syvavex.databinding.LoadProgressViewBinding;

import app.ui.layout.MultiLambda;
import app.functions.OneArgFunction;
import app.ui.compose2.ViewHelpersKt;
import lambdas.LambdaBase;
import app.network.WeakViewHolder;
import kotlin.Unit;
import support.NullChecks;

public final class CartCheckoutLambda extends LambdaBase implements OneArgFunction {
    public final PayConfirmFragment fragment;

    public CartCheckoutLambda(PayConfirmFragment payConfirmFragment) {
        super(1);
        this.fragment = payConfirmFragment;
    }

    @Override
    public final Object invoke2(Object obj) {
        FrameLayout frameLayout;
        Cart cart = (Cart) obj;
        NullChecks.checkParameter("it", cart);
        PayConfirmFragment payConfirmFragment = this.fragment;
        if (payConfirmFragment.canConfirm(cart)) {
            Object networkHolder = payConfirmFragment.lazyHelper.getValue();
            Context context = payConfirmFragment.getContext();
            PackageManager packageManager = context != null ? context.getPackageManager() : null;
            boolean appInstalled = false;
            // With no Context there is no PackageManager, and the app is then treated as
            // installed, so the launcher still receives true.
            if (packageManager != null) {
                try {
                    // Only a successful getPackageInfo lookup sets the flag to true; a
                    // NameNotFoundException is how an absent package shows up.
                    packageManager.getPackageInfo(payConfirmFragment.getString(R.string.vipps_package_name), 8192);
                    appInstalled = true;
                } catch (PackageManager.NameNotFoundException unused) {
                    appInstalled = false;
                }
            } else {
                appInstalled = true;
            }
            // The cart guid fills the format argument of the redirect URL resource, so each cart
            // gets its own URL.
            String string = payConfirmFragment.getString(R.string.redirect_url, cart.getGuid());
            NullChecks.checkExpression("getString(R.string.redirect_url, it.guid)", string);
            WeakViewHolder weakViewHolder = (WeakViewHolder) networkHolder;
            MultiLambda callback = new MultiLambda(11, weakViewHolder);
            weakViewHolder.launcher.launchAction(null, appInstalled, string, callback);
        } else {
            String message;
            // The cart's own error message is used first; the generic resource text appears only
            // when getError returns null.
            if (cart.getError() != null) {
                message = cart.getError().getMessage().toString();
            } else {
                message = payConfirmFragment.getString(R.string.default_error_message);
                NullChecks.checkExpression("getString(R.string.default_error_message)", message);
            }
            com.google.android.material.datepicker.d_2 payConfirmBinding = payConfirmFragment.binding;
            // When binding is null, the snackbar is given a null anchor view.
            if (payConfirmBinding != null) {
                frameLayout = (FrameLayout) payConfirmBinding.b;
            } else {
                frameLayout = null;
            }
            payConfirmFragment.loadingIndicator = ViewHelpersKt.showSnackbarWithAction(frameLayout, message, null);
            com.google.android.material.datepicker.d_2 loaderBinding = payConfirmFragment.binding;
            // The loader's root is hidden only if every link of the binding chain exists;
            // otherwise this step is skipped without error.
            if (loaderBinding != null) {
                LoadProgressViewBinding cardLoaderBinding = (LoadProgressViewBinding) loaderBinding.h;
                if (cardLoaderBinding != null) {
                    LinearLayout linearLayout = cardLoaderBinding.getRoot();
                    if (linearLayout != null) {
                        ViewHelpersKt.setVisibleOrGone(linearLayout, false);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
