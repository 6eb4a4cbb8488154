package d9;

import app.ui.snackbar.AppLogger;

/**
 * app.ui.snackbar.AppLogger (timber.log.Timber) under the obfuscated name d9.i_2 and its letters;
 * g is called where a Throwable was caught, so it logs as an error.
 */
public final class i_2 {

    public i_2() {
    }

    public static void d(Object... args) {
        AppLogger.d(args);
    }

    public static void g(Object... args) {
        AppLogger.e(args);
    }

    public static void h(Object... args) {
        AppLogger.h(args);
    }

    public static void j(Object... args) {
        AppLogger.j(args);
    }

    public static void k(Object... args) {
        AppLogger.k(args);
    }
}
