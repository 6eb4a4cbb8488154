/*
 * Reacts only when at least one of the view's four edges differs from its previous value, and then
 * queues a runnable holding the layout manager on the view. Queuing it lets that work run after
 * the current layout pass instead of inside it.
 */
package carousel;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

/**
 * Posts an update to the carousel layout manager whenever the view's bounds change.
 */
public final class CarouselLayoutListener implements View.OnLayoutChangeListener {
    public final int position;
    public final CarouselLayoutManager carouselLayoutManager;

    public CarouselLayoutListener(CarouselLayoutManager carouselLayoutManager, int position) {
        this.position = position;
        this.carouselLayoutManager = carouselLayoutManager;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Both branches act the same, so the value of position does not change the outcome.
        switch (this.position) {
            case 0:
                CarouselLayoutManager carouselLayoutManager = this.carouselLayoutManager;
                // Example: bounds moving from (0,0,100,50) to (10,0,110,50) post the runnable,
                // while an identical relayout posts nothing.
                if (!(left == oldLeft && top == oldTop && right == oldRight && bottom == oldBottom)) {
                    view.post(new androidx.activity.d_2(29, carouselLayoutManager)
                    );
                }
                break;
            default:
                CarouselLayoutManager carouselLayoutManager2 = this.carouselLayoutManager;
                if (!(left == oldLeft && top == oldTop && right == oldRight && bottom == oldBottom)) {
                    view.post(new androidx.activity.d_2(29, carouselLayoutManager2));
                }
                break;
        }
    }
}
