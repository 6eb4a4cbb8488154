/*
 * Supplies edge and centre positions for a carousel keyline, chosen by keylineType. Type 0 returns
 * the layout manager's D as start, n minus E as end and 0 as centre. Any other type returns 0, n
 * and F. The offset is stored by the base class.
 */
package carousel;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class Keyline extends KeylineBase {

    public Keyline(int offset, CarouselLayoutManager carouselLayoutManager, int keylineType) {
        super(offset);
        this.keylineType = keylineType;
        this.carouselLayoutManager = carouselLayoutManager;

    }

    public final int keylineType;
    public final CarouselLayoutManager carouselLayoutManager;

    public final int getStart() {
        switch (keylineType) {
            case 0:
                return carouselLayoutManager.D();
            default:
                return 0;
        }
    }

    public final int getEnd() {
        switch (keylineType) {
            case 0:
                return carouselLayoutManager.n - carouselLayoutManager.E();
            default:
                return carouselLayoutManager.n;
        }
    }

    public final int getCenter() {
        switch (keylineType) {
            case 0:
                return 0;
            default:
                return carouselLayoutManager.F();
        }
    }

}
