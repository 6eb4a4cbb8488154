/*
 * A WebViewClient for the payment terminal page that reports to its hosting
 * PaymentTerminalFragment. When a page starts, the progress view is hidden; load errors are
 * logged; SSL errors show a non-cancelable dialog. On navigation, progress is shown, and a URL
 * containing "/apps/bestilling" marks payment as finished. The first time that happens, it also
 * submits the current cart guid through the fragment's terminalCallbacks, with a DispatchLambda
 * carrying the responseCode parameter. The paymentStarted and paymentFinished flags are static on
 * the fragment class, so they are shared across instances and persist between navigations.
 */
package app.payment;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import no.syvavex.databinding.FragmentCheckoutTerminalBinding;

import no.syvavex.databinding.LoadProgressViewBinding;

import app.dispatch.DispatchLambda;
import app.api2.CartManager;
import no.syvavex.util.ScreenUtils;
import app.ui.snackbar.Logger2;

import runtime.Intrinsics;

import no.syvavex.model.data.order.AbstractOrder;

import app.logging.LoggerHolder;

import org.apache.commons.lang3.StringUtils;

public final class SslWebViewClient extends WebViewClient {
    public final PaymentTerminalFragment host;

    public SslWebViewClient(PaymentTerminalFragment host) {
        super();
        this.host = host;
    }

    @Override
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
        PaymentTerminalFragment paySActivity = host;
        // Any null along the binding chain skips the hide without raising an error.
        FragmentCheckoutTerminalBinding activityCardSelectBinding = paySActivity.terminalBinding;
        if (activityCardSelectBinding != null) {
            LoadProgressViewBinding inc = activityCardSelectBinding.webviewPaymentProgress;
            if (inc != null) {
                LinearLayout linearLayout = inc.getRoot();
                if (linearLayout != null) {
                    ScreenUtils.hide(linearLayout);
                }
            }
        }
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        Logger2 logger = LoggerHolder.logger;
        if (webView != null) {
            webView.getUrl();
        }
        Object[] objArr = new Object[0];
        logger.getClass();
        Logger2.error(objArr);
        super.onReceivedError(webView, webResourceRequest, webResourceError);
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        Intrinsics.checkNotNullParameter("handler", sslErrorHandler);
        Intrinsics.checkNotNullParameter("error", sslError);
        AlertDialog.Builder builder = new AlertDialog.Builder(host.requireContext());
        String str = "SSL Sertifikat feilet.";

        // Primary error codes 0 to 3 select messages for not yet valid, expired, hostname mismatch
        // and untrusted authority. Any other code keeps the generic certificate failure text set
        // above.
        switch (sslError.getPrimaryError()) {
            case 0:
                str = "Sertifikatet er ikke gyldig ennå.";
                break;
            case 1:
                str = "Sertifikatet har utløpt.";
                break;
            case 2:
                str = "Sertifikatets vertsnavn matcher ikke.";
                break;
            case 3:
                str = "Sertifikatets autorisasjon kan ikke stoles på.";
        }
        builder.setTitle("SSL Sertifikatfeil");
        builder.setMessage(str);
        // The dialog cannot be dismissed by back or outside touch, so the only way out is the
        // single negative button, which calls handler.cancel through listener kind 1.
        builder.setCancelable(false);
        builder.setNegativeButton("Avbryt", new SslErrorClickListener(sslErrorHandler, 1));
        builder.create().show();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        PaymentTerminalFragment fragment = host;
        // Progress is shown for every navigation, before the URL is inspected.
        fragment.showProgress();

        Logger2 logger = LoggerHolder.logger;
        Object[] objArr = new Object[0];
        logger.getClass();
        Logger2.info(objArr);

        // The double negative reads as url != null && url contains "/apps/bestilling"; only such
        // URLs enter this branch.
        if (!(url == null || !StringUtils.contains(url, "/apps/bestilling"))) {
            Uri parse = Uri.parse(url);
            // responseCode is null when the URL lacks that parameter, and it is passed to
            // DispatchLambda as it is.
            String queryParameter = parse.getQueryParameter("responseCode");
            // Set before the paymentStarted check, so a repeat hit on this URL still ends in the
            // interception at the bottom.
            PaymentTerminalFragment.paymentFinished = true;
            fragment.showProgress();
            // paymentStarted is set before submitCart runs, so a second redirect to the same page
            // does not check out the cart again.
            if (!PaymentTerminalFragment.paymentStarted) {
                Logger2.log();
                PaymentTerminalFragment.paymentStarted = true; 
				fragment.showProgress();
				
                CartManager cartManager = CartManager.INSTANCE; 
				// When there is no cart, a null guid is passed to submitCart.
				AbstractOrder order2 = cartManager.getCart();
				String guid;
				if (order2 != null) {
					guid = order2.getGuid();
				} else {
					guid = null;
				}
				 
                DispatchLambda dispatch = 
						new DispatchLambda(
							fragment,  13, queryParameter);
				
                fragment
						.terminalCallbacks
						.submitCart(
							guid, dispatch);
            }
        }
		
		boolean paymentStarted = PaymentTerminalFragment.paymentStarted;
        Logger2.info();
        // Returning true stops the WebView from loading the URL itself. Because the flag is static
        // and is never cleared here, every later navigation is intercepted too; false lets the
        // load go ahead.
        if (PaymentTerminalFragment.paymentFinished) {
            fragment.showProgress();
            return true;
        }
        return false;
    }
}
