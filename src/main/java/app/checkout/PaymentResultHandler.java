/*
 * Handles the outcome of submitting the cart after the payment page redirects back, given a
 * payment status and an exception. It checks four cases in order. A completed status navigates to
 * the receipt route. A cancelled status, or a response code equal to the cancel code, clears
 * errors and runs onSuccess. Anything else drops the loading flag and shows a snackbar whose
 * action is a TaskAction bound to the view model and onSuccess. In every case the view model's
 * busy flag is cleared at the end.
 */
package app.checkout;

import android.webkit.WebView;

import java.util.Objects;

import androidx.compose.runtime.MutableState;

import app.cart.CheckoutViewModel;
import app.cart.Route;

import app.checkout3.TaskAction;

import app.lambdas.JobHolder;
import lambdas.LambdaBase;

import app.functions.ClickCallback;
import app.functions.OneArgFunction;
import app.functions.TwoArgFunction;

import com.google.android.material.snackbar.Snackbar;
import app.ui.snackbar.Logger;

import app.ui.compose2.ViewHelpersKt;

import no.syvavex.model.OrderPaymentStatus;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentResultHandler extends LambdaBase implements TwoArgFunction {

    public final OneArgFunction onNavigate;
    public final CheckoutViewModel viewModel;
    public final ClickCallback onSuccess;
    public final MutableState isLoading;
    public final String cancelCode;
    /**
     * Compared with cancelCode by value and null-safely, so two nulls would also count as a match.
     */
    public final String responseCode;
    public final WebView webView;
    public final JobHolder jobHolder;

    public PaymentResultHandler(OneArgFunction oneArgFunction,
                                CheckoutViewModel checkoutViewModel,
                                ClickCallback clickCallback,
                                String str,
                                String str2,
                                MutableState composeState,
                                JobHolder jobHolder,
                                WebView webView) {
        super(2);
        this.onNavigate = oneArgFunction;
        this.viewModel = checkoutViewModel;
        this.onSuccess = clickCallback;
        this.responseCode = str;
        this.cancelCode = str2;
        this.isLoading = composeState;
        this.jobHolder = jobHolder;
        this.webView = webView;
    }

    @Override
    public final Object invoke(Object paymentStatus, Object error) {
        // Either argument may be null, and a null status skips the first two branches.
        OrderPaymentStatus orderPaymentStatus = (OrderPaymentStatus) paymentStatus;
        Exception exc = (Exception) error;
        Objects.toString(orderPaymentStatus);
        Objects.toString(exc);
        Object[] args = new Object[0];
        Logger.debug(args);
        if (orderPaymentStatus != null &&
            orderPaymentStatus.getCompleted()) {
            Logger.debug();
            // Completion takes priority even when an exception is passed alongside it.
            this.onNavigate.invoke(Route.RECEIPT);
        } else if (orderPaymentStatus != null &&
                   orderPaymentStatus.getCancelled()) {
            Logger.debug();
            this.viewModel.clearErrors();
            this.onSuccess.invoke();
        } else if (Intrinsics.areEqual(this.responseCode,
                                       this.cancelCode)) {
            Logger.debug();
            this.viewModel.clearErrors();
            this.onSuccess.invoke();
        } else {
            Logger.debug();
            // The loading state is the client's in-progress guard, so clearing it allows a later
            // redirect to submit again.
            this.isLoading.setValue(Boolean.FALSE);
            // The failure branch shows the exception's localized message, falling back to its
            // string form, or to an empty message when there is no exception.
            String localizedMessage = exc != null ? exc.getLocalizedMessage() : null;
            if (localizedMessage == null) {
                localizedMessage = exc != null ? exc.toString() : "";
            }
            Intrinsics.checkNotNull(localizedMessage);

            // @formatter:off
            Snackbar snackbar =
                    ViewHelpersKt.showSnackbarWithAction(
                            this.webView,
                            localizedMessage,
                            new TaskAction(this.viewModel,
                                           24,
                                           this.onSuccess
                            )
                    );

            // The snackbar is stored in the shared JobHolder, replacing any earlier value held
            // there.
            this.jobHolder.value = snackbar;
            // @formatter:on
        }
        // Runs after every branch, so the busy flag raised while submitting is always cleared
        // here.
        this.viewModel.setBusy(false);
        return Unit.INSTANCE;
    }
}
