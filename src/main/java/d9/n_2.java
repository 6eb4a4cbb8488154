package d9;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * com.google.android.material.snackbar.Snackbar under the obfuscated name the files use:
 * f(view, text, duration) is make, g() is show.
 */
public final class n_2 {
    private final Snackbar snackbar;

    private n_2(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    public static n_2 f(View view, CharSequence text, int duration) {
        return new n_2(Snackbar.make(view, text, duration));
    }

    public void g() {
        snackbar.show();
    }
}
