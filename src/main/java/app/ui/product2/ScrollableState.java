package app.ui.product2;

/**
 * Scroll methods take a trailing ic.d_2 argument and return Object.
 */
public interface ScrollableState {
    boolean canScroll();

    t2.b_2 getScrollModel();

    Object scrollBy(float distance, ic.d_2 continuation);

    Object scrollToIndex(int index, ic.d_2 continuation);

    float getScrollPosition();
}
