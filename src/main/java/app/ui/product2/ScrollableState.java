/*
 * Scroll contract. scrollBy and scrollToIndex take a Continuation, so Kotlin callers suspend on
 * them.
 */
package app.ui.product2;

public interface ScrollableState {
    boolean canScroll();

    t2.b_2 getScrollModel();

    Object scrollBy(float distance, kotlin.coroutines.Continuation continuation);

    Object scrollToIndex(int index, kotlin.coroutines.Continuation continuation);

    float getScrollPosition();
}
