/*
 * Checks in turn for fingerprint hardware, the fingerprint permission and an enrolled fingerprint,
 * returning false at the first check that fails. Also offers an SDK-level test and the
 * AndroidKeyStore instance obtained when the class initialises.
 */
package no.syvavex.util;

import android.content.Context;
import android.os.Build;

import java.security.KeyStore;

import androidx.core.content.ContextCompat;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import app.di.AppContextHolder;

public abstract class FingerprintHelper {
    public static final KeyStore keyStore;

    public static boolean isPieOrLater() {
        return Build.VERSION.SDK_INT >= 28;
    }

    public static boolean isFingerprintAvailable() {
        Context context = AppContextHolder.getContext();
        d9.i_2.h(new Object[0]);
        boolean detected = FingerprintManagerCompat.from(context).isHardwareDetected();
        if (!detected) {
            d9.i_2.h();
            return false;
        }
        // checkSelfPermission returns 0 (PERMISSION_GRANTED) only when the permission is granted,
        // so any other value counts as denied.
        if (ContextCompat.checkSelfPermission(AppContextHolder.getContext(), "android.permission.USE_FINGERPRINT") != 0) {
            d9.i_2.h();
            return false;
        }
        boolean enrolled = FingerprintManagerCompat.from(context).hasEnrolledFingerprints();
        if (!enrolled) {
            d9.i_2.j();
            return false;
        }
        return true;
    }

    static {
        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore");
        } catch (Throwable th) {
            // Throwing the helper's result lets the compiler accept that the final keyStore is
            // always assigned; a failure here surfaces as ExceptionInInitializerError on first use
            // of the class.
            throw sneakyRethrow(th);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
