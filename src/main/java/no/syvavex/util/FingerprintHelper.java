package no.syvavex.util;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;

import java.security.KeyStore;

import core.AppContextHolder;

public abstract class FingerprintHelper {
    public static final KeyStore keyStore;

    public static boolean isPieOrLater() {
        return Build.VERSION.SDK_INT >= 28;
    }

    /**
     * Returns true only when all three checks pass and the permission check returns 0. A null
     * FingerprintManager counts as a failure.
     */
    public static boolean isFingerprintAvailable() {
        Context context = AppContextHolder.getContext();
        d9.i_2.h(new Object[0]);
        FingerprintManager fm2 = b4.b_2.c(context);
        boolean detected = fm2 != null && b4.b_2.e(fm2);
        if (!detected) {
            d9.i_2.h();
            return false;
        }
        if (x3.h_2.a(AppContextHolder.getContext(), "android.permission.USE_FINGERPRINT") != 0) {
            d9.i_2.h();
            return false;
        }
        FingerprintManager fm3 = b4.b_2.c(context);
        boolean enrolled = fm3 != null && b4.b_2.d(fm3);
        if (!enrolled) {
            d9.i_2.j();
            return false;
        }
        return true;
    }

    static {
        // A missing AndroidKeyStore provider is rethrown and fails class initialisation.
        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore");
        } catch (Throwable th) {
            throw sneakyRethrow(th);
        }
    }

    /**
     * Throws the checked exception undeclared. The return type only lets callers write "throw".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
