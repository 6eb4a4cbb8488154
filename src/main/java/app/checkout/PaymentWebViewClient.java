/*
 * WebViewClient for the payment page that watches navigations for the return path and, on a match,
 * submits the cart and routes the outcome to PaymentResultHandler. In shouldOverrideUrlLoading it
 * marks the view model busy and reads responseCode from a matching URL. It then raises the shared
 * override flag and, guarded by the in-progress state, submits the cart by GUID with a
 * DispatchLambda that wraps the handler. Once the override flag is true, that navigation and every
 * later one are kept out of the WebView. Page starts clear the busy flag, and load errors are
 * logged before the default handling.
 */
package app.checkout;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Objects;

import androidx.compose.runtime.MutableState;

import app.cart.CheckoutViewModel;

import no.syvavex.model.data.order.Cart;

import app.lambdas.JobHolder;

import app.dispatch.DispatchLambda;

import app.functions.ClickCallback;
import app.functions.OneArgFunction;


import app.ui.snackbar.Logger;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentWebViewClient extends WebViewClient {
    // Read by SslErrorClickListener before it proceeds or cancels; the read only makes sure this
    // class is initialized.
    public static final int DEFAULT_FLAG = 0;

    public final String returnPath;
    public final String cancelCode;
    public final CheckoutViewModel viewModel;
    /**
     * Shared with the factory's loading state, and this class never resets it once it has been
     * set.
     */
    public final MutableState overrideFlag;
    /**
     * Stops a second redirect to the return path from submitting the cart again.
     * PaymentResultHandler clears it on failure.
     */
    public final MutableState isInProgress;
    public final OneArgFunction onNavigate;
    public final ClickCallback onSuccess;
    public final Context context;
    public final JobHolder jobHolder;
    public final WebView webView;

    public PaymentWebViewClient(
            CheckoutViewModel checkoutViewModel,
            Context context,
            MutableState composeState,
            String str,
            MutableState composeState2,
            OneArgFunction oneArgFunction,
            ClickCallback clickCallback,
            String str2,
            JobHolder jobHolder,
            WebView webView) {
        this.viewModel = checkoutViewModel;
        this.context = context;
        this.overrideFlag = composeState;
        this.returnPath = str;
        this.isInProgress = composeState2;
        this.onNavigate = oneArgFunction;
        this.onSuccess = clickCallback;
        this.cancelCode = str2;
        this.jobHolder = jobHolder;
        this.webView = webView;
    }

    @Override // android.webkit.WebViewClient
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
        // Clears the busy flag that shouldOverrideUrlLoading raised, once a page actually starts
        // loading.
        this.viewModel.setBusy(false);
    }

    @Override // android.webkit.WebViewClient
    public void onReceivedError(
            WebView webView,
            WebResourceRequest webResourceRequest,
            WebResourceError webResourceError) {
        if (webView != null) {
            webView.getUrl();
        }
        Object[] args = new Object[0];
        Logger.warn(args);
        super.onReceivedError(webView, webResourceRequest, webResourceError);
    }

    @Override // android.webkit.WebViewClient
    public void onReceivedSslError(
            WebView webView,
            SslErrorHandler sslErrorHandler,
            SslError sslError) {
        Intrinsics.checkNotNullParameter(
                sslErrorHandler,
                "handler"
        );
        Intrinsics.checkNotNullParameter(
                sslError,
                "error"
        );
        super.onReceivedSslError(webView, sslErrorHandler, sslError);
    }

    @Override // android.webkit.WebViewClient
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        this.viewModel.setBusy(true);
        Object[] args = new Object[0];
        Logger.debug(args);
        // A case-sensitive substring test, so the path may appear anywhere in the URL. For
        // example, a URL ending in /apps/bestilling?responseCode=Cancel matches.
        if (str != null &&
            StringsKt.contains(
                    str,
                    this.returnPath, false
            )) {
            // Null when the URL has no responseCode parameter, in which case the handler compares
            // null with the cancel code.
            String queryParameter =
                    Uri.parse(
                               str
                       )
                       .getQueryParameter("responseCode");
            this.overrideFlag.setValue(Boolean.TRUE);
            this.viewModel.setBusy(true);
            // Only the first matching redirect submits, because later ones find the flag already
            // true until the handler clears it.
            if (!((Boolean) this.isInProgress.getValue()).booleanValue()) {
                Logger.debug();
                this.isInProgress.setValue(Boolean.TRUE);
                CheckoutViewModel checkoutViewModel = this.viewModel;
                // The GUID comes from the view model's own cart state, not from the redirect URL.
                String guidStrVal = ((Cart) checkoutViewModel.cart.getValue())
                                                     .getGuid()
                                                     .toString();
                this.viewModel.setBusy(true);
                CheckoutViewModel vm = this.viewModel;
                // The handler receives this client's WebView so that its failure snackbar can
                // attach to it.
                PaymentResultHandler paymentResultHandler = new PaymentResultHandler(
                        this.onNavigate,
                        vm,
                        this.onSuccess,
                        queryParameter,
                        this.cancelCode,
                        this.isInProgress,
                        jobHolder,
                        this.webView
                );
                vm.getClass();
                Intrinsics.checkNotNullParameter(
                        guidStrVal,
                        "guid"
                );

                // @formatter:off
                DispatchLambda dispatchLambda =
                        new DispatchLambda(
                                vm,
                                19,
                                paymentResultHandler
                        );

                vm.navigation
                  .submitCart(
                          guidStrVal,
                          dispatchLambda
                  );
                // @formatter:on
            }
        }
        Objects.toString(this.overrideFlag);
        Logger.debug();
        // Returning false lets the WebView load the URL itself, and true keeps it from loading.
        // Once any match has raised the flag, every later URL is also blocked.
        if (!((Boolean) this.overrideFlag.getValue()).booleanValue()) {
            return false;
        }
        this.viewModel.setBusy(true);
        return true;
    }
}
