/*
 * Shows a non-cancelable bottom sheet for fingerprint sign-in and reports status messages in it.
 * The constructor inflates the layout and caches the title, subtitle, icon and status views. When
 * a context exists and fingerprint is reported available, show() launches a
 * FingerprintAuthenticator coroutine in the scope the dialog itself provides. showFailure paints
 * the status red and, unless the text mentions attempts, schedules a BiometricResetTimer that
 * later restores the sensor prompt through showStatus. onStop cancels the signal of any handler
 * stored in authenticator, so a closed sheet stops listening.
 */
package app.wishlist;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.datepicker.m_2;

import app.ui.compose2.Coroutines;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import androidx.core.content.ContextCompat;

import androidx.core.graphics.drawable.DrawableCompat;

import no.syvavex.android.R;
import no.syvavex.util.FingerPrintHandler;
import no.syvavex.util.FingerprintHelper;

import kotlin.coroutines.CoroutineContext;
import runtime.Intrinsics;

import androidx.core.os.CancellationSignal;

public final class BiometricDialog extends BottomSheetDialog implements CoroutineScope {
    public static final int DEFAULT_STATE;
    /**
     * Not assigned anywhere in this class; onStop acts only when it and its signal are both
     * non-null.
     */
    public FingerPrintHandler authenticator;
    public final FingerPrintHandler.BiometricCallback biometricCallback;
    public final Context context;
    public ImageView iconView;
    public TextView statusView;
    public TextView subtitleView;
    public TextView titleView;
    /**
     * Holds the pending reset so a newer failure can cancel it before starting another; it stays
     * null until the first failure whose text lacks the attempts word.
     */
    public CountDownTimer timer;

    static {
        DEFAULT_STATE = 0;
    }

    public BiometricDialog(Context context, FingerPrintHandler.BiometricCallback resultCallback) {
        super(context);
        Intrinsics.checkNotNullParameter("biometricCallback", resultCallback);
        // The application context is kept for colour and string lookups, while the dialog itself
        // is built with the caller's context.
        this.context = context.getApplicationContext();
        this.biometricCallback = resultCallback;
        setContentView(getLayoutInflater().inflate(R.layout.bottom_sheet_finger_print, null));
        // Back press and outside taps do not close the sheet.
        setCancelable(false);
        this.titleView = (TextView) findViewById(R.id.title);
        this.subtitleView = (TextView) findViewById(R.id.subtitle);
        TextView textView = (TextView) findViewById(R.id.description);
        this.iconView = (ImageView) findViewById(R.id.icon);
        this.statusView = (TextView) findViewById(R.id.status);
        Button button = (Button) findViewById(R.id.button_dismiss);
        // A layout without a dismiss button is tolerated.
        if (button != null) {
            button.setOnClickListener(new m_2(18, this));
        }
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        // Coroutines launched with this dialog as their scope run on the main thread, so they may
        // touch views directly.
        return Dispatchers.getMain();
    }

    /**
     * The icon is tinted crimson only when the requested colour is exactly crimson, and oxford
     * otherwise, while the text always takes the requested colour. For example, showFailure passes
     * red, so the text turns red but the icon is tinted oxford.
     */
    public final void showStatus(String str, int i) {
        int i2 = R.color.vmp_oxford;
        if (i == R.color.vmp_crimson) {
            i2 = R.color.vmp_crimson;
        }
        Context context = this.context;
        if (context != null) {
            ImageView imageView = this.iconView;
            if (imageView != null) {
                // mutate() gives this icon its own drawable state, so the tint does not recolour
                // other users of the same drawable.
                Drawable drawable = imageView.getDrawable().mutate();
                DrawableCompat.setTint(drawable, ContextCompat.getColor(context, i2));
            }
            TextView textView = this.statusView;
            if (textView != null) {
                textView.setTextColor(context.getResources().getColor(i, null));
            }
        }
        // The text is still set when context is null, just without any recolouring.
        TextView textView2 = this.statusView;
        if (textView2 != null) {
            textView2.setText(str);
        }
    }

    @Override
    public final void onStop() {
        CancellationSignal cancelSignal;
        super.onStop();
        FingerPrintHandler callbackViewModel = this.authenticator;
        if (callbackViewModel != null && (cancelSignal = callbackViewModel.getSignal()) != null) {
            cancelSignal.cancel();
        }
    }

    public final void showFailure(String str) {
        Intrinsics.checkNotNullParameter("status", str);
        Context context = this.context;
        // The prompt is resolved here for the reset timer and is null when there is no context.
        String string = context != null ? context.getString(R.string.use_fingerprint_sensor) : null;
        showStatus(str, R.color.vmp_red);
        // Cancelling the earlier timer stops an older reset from overwriting this newer failure
        // text too soon.
        CountDownTimer countDownTimer = this.timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Statuses mentioning attempts stay; others fall back to the sensor prompt after a delay
        if (!str.contains("forsøk")) {
            BiometricResetTimer biometricResetTimer = new BiometricResetTimer(this, string);
            this.timer = biometricResetTimer;
            biometricResetTimer.start();
        }
    }

    @Override
    public final void show() {
        super.show();
        Context context = this.context;
        // Without a context or available fingerprint, the sheet still shows but no authentication
        // starts.
        if (context != null && FingerprintHelper.isFingerprintAvailable()) {
            Coroutines.launch(this, null, 0, new FingerprintAuthenticator(this, context), 3);
        }
    }
}
