/*
 * Builds the full-size WebView for the payment step when PaymentWebHost asks for a view. It
 * enables JavaScript, sets a user agent built from system properties, and installs a
 * PaymentWebViewClient wired to the same states and callbacks. It then acts on the terminal URL of
 * the current payment status. A URL starting with http is loaded in the WebView, and any other
 * scheme is handed to the system through a VIEW intent. With no status or no terminal URL, a blank
 * WebView is returned and nothing is tracked.
 */
package app.checkout;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.cart.CheckoutViewModel;
import app.cart.ui2.ReadyState;

import app.lambdas.JobHolder;
import lambdas.LambdaBase;

import app.functions.ClickCallback;
import app.functions.OneArgFunction;

import app.analytics.Analytics;

import app.ui.compose2.ViewHelpersKt;

import kotlin.text.StringsKt;

import no.syvavex.model.OrderPaymentStatus;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentWebViewFactory extends LambdaBase implements OneArgFunction {

    public final Context context;
    public final State paymentStatus;
    public final CheckoutViewModel viewModel;
    public final MutableState loadingState;
    public final String returnPath;
    public final MutableState processingState;
    public final OneArgFunction onNavigate;
    public final ClickCallback onSuccess;
    public final String cancelCode;
    public final JobHolder jobHolder;

    public PaymentWebViewFactory(Context context,
                                 State mutableState,
                                 CheckoutViewModel checkoutViewModel,
                                 MutableState composeState,
                                 String str,
                                 MutableState composeState2,
                                 OneArgFunction function,
                                 ClickCallback clickCallback,
                                 String str2,
                                 JobHolder jobHolder) {
        super(1);
        this.context = context;
        this.paymentStatus = mutableState;
        this.viewModel = checkoutViewModel;
        this.loadingState = composeState;
        this.returnPath = str;
        this.processingState = composeState2;
        this.onNavigate = function;
        this.onSuccess = clickCallback;
        this.cancelCode = str2;
        this.jobHolder = jobHolder;
    }

    @Override // app.functions.OneArgFunction
    public final Object invoke(Object context) {
        Intrinsics.checkNotNullParameter(
                (Context) context,
                "it"
        );
        WebView webView = new WebView(this.context);
        Context context2 = this.context;
        CheckoutViewModel viewModel = this.viewModel;
        MutableState composeState = this.loadingState;
        String str = this.returnPath;
        MutableState composeState2 = this.processingState;
        OneArgFunction oneArgFunction = this.onNavigate;
        ClickCallback clickCallback = this.onSuccess;
        String str2 = this.cancelCode;
        JobHolder jobHolder = this.jobHolder;
        // -1 is MATCH_PARENT, so the view fills its parent in both directions.
        webView.setLayoutParams(
                new ViewGroup.LayoutParams(
                        -1,
                        -1
                )
        );
        webView.getSettings()
               .setJavaScriptEnabled(true);
        WebSettings settings = webView.getSettings();
        // Gives flavor/version : default agent, so flavor prod, version 1.2 and agent X give
        // prod/1.2 : X. A missing property is appended as the text null rather than throwing.
        StringBuilder sb = new StringBuilder();
        try {
            sb.append(System.getProperty("vmp.projectFlavor"));
            sb.append("/");
            sb.append(System.getProperty("vmp.projectVersion"));
            sb.append(" : ");
            sb.append(System.getProperty("http.agent"));
        } catch (Exception unused) {
            sb.append(System.getProperty("http.agent"));
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(
                sb2,
                "userAgent.toString()"
        );
        settings.setUserAgentString(sb2);
        // The client receives this same WebView so that its result handler can anchor snackbars to
        // it.
        webView.setWebViewClient(
                new PaymentWebViewClient(
                        viewModel,
                        context2,
                        composeState,
                        str,
                        composeState2,
                        oneArgFunction,
                        clickCallback,
                        str2,
                        jobHolder,
                        webView
                )
        );
        // The activity is needed only for the branch below that handles other URL schemes.
        Activity activity = ViewHelpersKt.findActivity(context2);
        OrderPaymentStatus status = (OrderPaymentStatus) this.paymentStatus.getValue();
        if (status != null) {
            String terminalUrl = status.getTerminalUrl();
            if (terminalUrl != null) {
                // A case-sensitive prefix test on http, so https URLs also load in the WebView,
                // while a custom app scheme goes to an activity.
                if (!StringsKt.startsWith(
                        terminalUrl,
                        "http", false
                )) {
                    // Busy is raised before the URL is handed off and is cleared only if no
                    // activity can handle it.
                    viewModel.setBusy(true);
                    try {
                    activity.startActivity(new Intent(
                            "android.intent.action.VIEW",
                            Uri.parse(terminalUrl)
                    ));
                    // Reached only when startActivity returns without throwing.
                    viewModel.receiptsState
                             .setValue(ReadyState.INSTANCE);
                    } catch (ActivityNotFoundException e) {
                        viewModel.setBusy(false);
                    }
                } else {
                    webView.loadUrl(terminalUrl);
                }
                // Step 3 is tracked whether the URL was loaded, handed off or failed to start an
                // activity.
                Analytics.trackCheckoutStep(3);
            }
        }
        return webView;
    }
}
