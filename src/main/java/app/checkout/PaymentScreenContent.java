/*
 * Composable content for the payment screen. Unless Compose can skip this call, it builds a
 * PaymentWebViewFactory from the captured context, states, view model and callbacks. It then hands
 * the factory to PaymentWebHost, which creates the WebView from it. The return path and cancel
 * code are fixed literals here and travel down to PaymentWebViewClient and PaymentResultHandler.
 */
package app.checkout;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.cart.CheckoutViewModel;

import app.functions.ClickCallback;
import app.functions.OneArgFunction;
import app.functions.TwoArgFunction;

import app.lambdas.JobHolder;
import lambdas.LambdaBase;

import app.ui.compose2.PaymentWebHost;

import kotlin.Unit;

public final class PaymentScreenContent extends LambdaBase implements TwoArgFunction {

    /**
     * Holds the payment status whose terminal URL the factory opens.
     */
    public final State paymentStatus;
    public final CheckoutViewModel viewModel;
    /**
     * Becomes the client's in-progress guard against submitting the cart twice.
     */
    public final MutableState processingState;
    public final OneArgFunction onNavigate;
    public final ClickCallback onSuccess;
    public final Context context;
    /**
     * Passed on as the factory's loading state, which the client uses as its override flag.
     */
    public final MutableState loadingState;
    public final JobHolder jobHolder;

    public PaymentScreenContent(Context context,
                                State mutableState,
                                CheckoutViewModel checkoutViewModel,
                                MutableState composeState,
                                MutableState composeState2,
                                OneArgFunction function,
                                ClickCallback clickCallback,
                                JobHolder jobHolder) {
        super(2);
        this.context = context;
        this.paymentStatus = mutableState;
        this.viewModel = checkoutViewModel;
        this.loadingState = composeState;
        this.processingState = composeState2;
        this.onNavigate = function;
        this.onSuccess = clickCallback;
        this.jobHolder = jobHolder;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        // Skipping is allowed only when bits 0, 1 and 3 of the changed mask equal exactly 2 and
        // the composer reports skipping. For example, changed=2 or 6 may skip, while changed=3
        // always recomposes.
        if ((((Number) changed).intValue() & 0xB) == 2 &&
            ((ComposerImpl) composer2).getSkipping()) {
            ((ComposerImpl) composer2).skipToGroupEnd();
        } else {
            // The client treats any URL containing this path as the return redirect. A
            // responseCode exactly equal to "Cancel", case included, counts as a cancellation.
            PaymentWebViewFactory paymentWebViewFactory = new PaymentWebViewFactory(
                    this.context,
                    this.paymentStatus,
                    this.viewModel,
                    this.loadingState,
                    "/apps/bestilling",
                    this.processingState,
                    this.onNavigate,
                    this.onSuccess,
                    "Cancel",
                    jobHolder
            );
            // A new factory is built on each recomposition that is not skipped.
            PaymentWebHost.show(
                    paymentWebViewFactory,
                    null,
                    null,
                    composer2,
                    0,
                    6
            );
        }
        return Unit.INSTANCE;
    }
}
