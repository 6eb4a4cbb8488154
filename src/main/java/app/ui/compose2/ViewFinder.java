package app.ui.compose2;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * View lookups for the hand-written view holders.
 */
public final class ViewFinder {

    private ViewFinder() {
    }

    /**
     * The view with the given id below rootView (rootView itself is not matched), or null.
     */
    public static View findChildView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
