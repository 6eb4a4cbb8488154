package app.util;

import android.view.View;

/**
 * View visibility helpers for Java callers: hide makes the view GONE (it gives up its layout
 * space), show makes it VISIBLE.
 */
public final class Extensions {
    private Extensions() {
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }
}
