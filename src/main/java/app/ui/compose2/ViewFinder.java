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

    // The names the callers use for the same lookup.

    public static View findChildViewById(View rootView, int id) {
        return findChildView(rootView, id);
    }

    public static View findChild(View rootView, int id) {
        return findChildView(rootView, id);
    }

    public static View findById(View rootView, int id) {
        return findChildView(rootView, id);
    }

    public static View findView(View rootView, int id) {
        return findChildView(rootView, id);
    }

    public static View find(View rootView, int id) {
        return findChildView(rootView, id);
    }

    /**
     * The same lookup for a view the layout must have: a missing one throws, naming the id, as a
     * generated view binding does.
     */
    public static View findRequiredViewAsType(View rootView, int id) {
        View view = findChildView(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
