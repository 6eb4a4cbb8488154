package app.ui.snackbar;

import android.view.View;

import app.ui.compose2.ViewHelpersKt;

/**
 * Short snackbar for Java callers: hands on to showSnackbar (shown only when the view is attached
 * and the message is not null).
 */
public final class Snackbars {
    private Snackbars() {
    }

    public static void show(View view, String message) {
        ViewHelpersKt.showSnackbar(view, message);
    }
}
