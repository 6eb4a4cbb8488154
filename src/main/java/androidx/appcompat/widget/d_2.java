package androidx.appcompat.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * An animator listener under the obfuscated name the files use; kind 11 (the only one built) ends
 * a wish-list row's swipe-out by running its SwipeDismissListener, which then collapses the row.
 */
public final class d_2 extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;

    public d_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        ((Runnable) this.target).run();
    }
}
