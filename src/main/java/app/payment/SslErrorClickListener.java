/*
 * A dialog button listener that settles a pending SSL error for a WebView: kinds 0 and 2 let the
 * load proceed, while kind 1 and every other value cancel it.
 */
package app.payment;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

import app.checkout.PaymentWebViewClient;

import runtime.Intrinsics;

public final class SslErrorClickListener implements DialogInterface.OnClickListener {

	public final SslErrorHandler handler;
	public final int kind;

	public SslErrorClickListener(SslErrorHandler handler, int flag) {
		this.kind = flag;
		this.handler = handler;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		// The button index i is ignored; the outcome depends only on the kind set at construction.
		int kind = this.kind;
		SslErrorHandler handler = this.handler;

		switch (kind) {
			case 0:
				// Throws a null-parameter error at once if no handler was supplied, before proceed
				// is called.
				Intrinsics.checkNotNullParameter("$handler", handler);
				handler.proceed();
				return;
			case 1:
				Intrinsics.checkNotNullParameter("$handler", handler);
				handler.cancel();
				return;
			case 2:
				int k = PaymentWebViewClient.DEFAULT_FLAG;
				Intrinsics.checkNotNullParameter("$handler", handler);
				handler.proceed();
				return;
			default:
				k = PaymentWebViewClient.DEFAULT_FLAG;
				Intrinsics.checkNotNullParameter("$handler", handler);
				handler.cancel();
		}
	}
}
