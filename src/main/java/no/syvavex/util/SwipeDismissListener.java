/*
 * Turns a sideways swipe on a product row into a dismiss. onTouch records the down point with a
 * VelocityTracker and turns a mostly horizontal move past the touch slop into a drag that shifts
 * and fades the row. On release it slides the row out or animates it back, and both release and
 * cancel reset the shared drag fields.
 */
package no.syvavex.util;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import no.syvavex.model.WishListProduct;

import app.product.ProductListItemView;
import app.progress.WishListFragmentDelegate;

public final class SwipeDismissListener implements View.OnTouchListener, Runnable {

    public final View view;
    public final long animationDuration;
    public final int minFlingVelocity;
    public final int maxFlingVelocity;
    public final WishListFragmentDelegate listener;
    public final Object product;
    public final int touchSlop;
    public int viewWidth = 1; // 1 and not 0 to prevent dividing by zero
    public float downRawX;
    public float downRawY;
    public float dragOffset;
    public boolean isSwiping;
    public int slopOffset;
    public VelocityTracker velocityTracker;

    public SwipeDismissListener(ProductListItemView view, WishListProduct product, WishListFragmentDelegate listener) {
        ViewConfiguration vc = ViewConfiguration.get(view.getContext());
        this.touchSlop = vc.getScaledTouchSlop();
        // Sixteen times the system minimum, so only a fast flick dismisses a row that has not
        // passed half its width; e.g. a 50 px/s minimum becomes 800 px/s.
        this.minFlingVelocity = vc.getScaledMinimumFlingVelocity() * 16;
        this.maxFlingVelocity = vc.getScaledMaximumFlingVelocity();
        this.animationDuration = view.getContext().getResources().getInteger(android.R.integer.config_shortAnimTime);
        this.view = view;
        this.product = product;
        this.listener = listener;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Shifts only the event's local X by the current drag; the raw coordinates used for every
        // delta below are unaffected.
        event.offsetLocation(this.dragOffset, 0.0f);
        View view = this.view;
        // Read lazily because the view may be unmeasured at construction; it is re-read on each
        // event until it is at least 2.
        if (this.viewWidth < 2) {
            this.viewWidth = view.getWidth();
        }
        switch (event.getActionMasked()) {
            // Down: remember the raw start point and begin a fresh velocity track.
            case 0:
                this.downRawX = event.getRawX();
                this.downRawY = event.getRawY();
                this.velocityTracker = VelocityTracker.obtain();
                this.velocityTracker.addMovement(event);
                break;
            case 1:
                if (this.velocityTracker != null) {
                    float deltaX2 = event.getRawX() - this.downRawX;
                    this.velocityTracker.addMovement(event);
                    // Units of 1000 give pixels per second, the unit of the fling bounds.
                    this.velocityTracker.computeCurrentVelocity(1000);
                    float velocityX = this.velocityTracker.getXVelocity();
                    float absVelocityX = Math.abs(velocityX);
                    float absVelocityY = Math.abs(this.velocityTracker.getYVelocity());
                    boolean dismiss = false;
                    boolean dismissRight = false;
                    // Distance rule: moving past half the width while swiping dismisses toward the
                    // drag; e.g. width 400 and deltaX -250 dismisses left.
                    if (Math.abs(deltaX2) > ((float) (this.viewWidth / 2)) && this.isSwiping) {
                        dismiss = true;
                        dismissRight = deltaX2 > 0.0f;
                    } else if (((float) this.minFlingVelocity) <= absVelocityX && absVelocityX <= ((float) this.maxFlingVelocity) && absVelocityY < absVelocityX && absVelocityY < absVelocityX && this.isSwiping) {
                        boolean dismiss2 = (velocityX < 0.0f) == (deltaX2 < 0.0f);
                        dismiss = dismiss2;
                        dismissRight = this.velocityTracker.getXVelocity() > 0.0f;
                    }
                    if (dismiss) {
                        view.animate().translationX(dismissRight ? (float) this.viewWidth : (float) (-this.viewWidth)).alpha(0.0f).setDuration(this.animationDuration).setListener(new androidx.appcompat.widget.d_2(11, this));
                    } else if (this.isSwiping) {
                        view.animate().translationX(0.0f).alpha(1.0f).setDuration(this.animationDuration).setListener(null);
                    }
                    // The tracker is recycled and nulled, so later move or up events without a new
                    // down are ignored.
                    this.velocityTracker.recycle();
                    this.velocityTracker = null;
                    this.dragOffset = 0.0f;
                    this.downRawX = 0.0f;
                    this.downRawY = 0.0f;
                    this.isSwiping = false;
                }
                break;
            case 2:
                VelocityTracker velocityTracker2 = this.velocityTracker;
                if (velocityTracker2 != null) {
                    velocityTracker2.addMovement(event);
                    float deltaX3 = event.getRawX() - this.downRawX;
                    float deltaY = event.getRawY() - this.downRawY;
                    // A horizontal move past the slop, with vertical under half of it, starts the
                    // swipe; e.g. slop 16, dx 30 and dy 10 qualify because 10 < 15.
                    if (Math.abs(deltaX3) > ((float) this.touchSlop) && Math.abs(deltaY) < Math.abs(deltaX3) / 2.0f) {
                        this.isSwiping = true;
                        // Offsetting by the slop lets the row start moving from zero rather than
                        // jumping.
                        this.slopOffset = deltaX3 > 0.0f ? this.touchSlop : -this.touchSlop;
                        // Keeps the parent from taking over the gesture once swiping starts.
                        view.getParent().requestDisallowInterceptTouchEvent(true);
                        MotionEvent motionEvent = MotionEvent.obtain(event);
                        // Action 3 is ACTION_CANCEL, with the pointer index in the upper bits;
                        // sending it cancels any press or click the view had started.
                        motionEvent.setAction((event.getActionIndex() << 8) | 3);
                        view.onTouchEvent(motionEvent);
                        motionEvent.recycle();
                    }
                    if (this.isSwiping) {
                        this.dragOffset = deltaX3;
                        view.setTranslationX(deltaX3 - ((float) this.slopOffset));
                        // Alpha falls twice as fast as the drag and is clamped to 0..1; e.g. with
                        // width 400, a deltaX of 100 gives 0.5 and 200 or more gives 0.
                        view.setAlpha(Math.max(0.0f, Math.min(1.0f, 1.0f - ((Math.abs(deltaX3) * 2.0f) / ((float) this.viewWidth)))));
                        return true;
                    }
                }
                break;
            case 3:
                if (this.velocityTracker != null) {
                    view.animate().translationX(0.0f).alpha(1.0f).setDuration(this.animationDuration).setListener(null);
                    this.velocityTracker.recycle();
                    this.velocityTracker = null;
                    this.dragOffset = 0.0f;
                    this.downRawX = 0.0f;
                    this.downRawY = 0.0f;
                    this.isSwiping = false;
                    break;
                }
                break;
        }
        return false;
    }

    /**
     * Runs once the row has slid out: its height shrinks to 1 px over the same duration, and then
     * ProductCollapseListener removes the product and restores the row.
     */
    @Override
    public final void run() {
        final View view = this.view;
        final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // The starting height goes to ProductCollapseListener because the layout params are
        // overwritten frame by frame.
        int height = view.getHeight();
        ValueAnimator collapse = ValueAnimator.ofInt(height, 1).setDuration(this.animationDuration);
        collapse.addListener(new ProductCollapseListener(this, layoutParams, height));
        collapse.addUpdateListener(animator -> {
            layoutParams.height = (Integer) animator.getAnimatedValue();
            view.setLayoutParams(layoutParams);
        });
        collapse.start();
    }
}
