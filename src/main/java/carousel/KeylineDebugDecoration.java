/*
 * For each entry, the colour is recomputed, then the line's position is taken from the carousel
 * layout manager's Keyline helper p. When F0 is true, the line is vertical at x 0, from the
 * helper's centre down to a bottom edge that depends on keylineType. Otherwise it is horizontal at
 * y 0, from start to end.
 */
package carousel;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.a1_2;
import androidx.recyclerview.widget.d1_2;

import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import no.syvavex.android.R;

/**
 * Debug decoration that draws one line for every entry of {@link #keylines}.
 */
public final class KeylineDebugDecoration extends a1_2 {

    public final Paint paint = new Paint();
    /**
     * Starts empty and unmodifiable, so nothing is drawn until the field is given a new list.
     */
    public List keylines = Collections.unmodifiableList(new ArrayList());

    public KeylineDebugDecoration() {
        paint.setStrokeWidth(5f);
        paint.setColor(-65281);
    }

    @Override
    public final void f(Canvas canvas, RecyclerView recyclerView) {
        Paint paint = this.paint;
        // Replaces the 5-pixel width set in the constructor with the dimension resource, on every
        // pass.
        paint.setStrokeWidth(recyclerView.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width));

        for (KeylineItem keyline : (List<KeylineItem>) this.keylines) {
            // Blend of magenta towards blue at a fraction of zero.
            float inverse = 1.0F - 0.0F;
            float alpha = Color.alpha(-16776961) * 0.0F + Color.alpha(-65281) * inverse;
            float red = Color.red(-16776961) * 0.0F + Color.red(-65281) * inverse;
            float green = Color.green(-16776961) * 0.0F + Color.green(-65281) * inverse;
            float blue = Color.blue(-16776961) * 0.0F + Color.blue(-65281) * inverse;
            // Worked through: alpha is 0*255 + 1*255 = 255, red is 255, green is 0 and blue is
            // 255. The result equals the constructor's colour, 0xFFFF00FF.
            paint.setColor(Color.argb((int) alpha, (int) red, (int) green, (int) blue));
            // Throws ClassCastException if the RecyclerView uses any other kind of layout manager.
            if (((CarouselLayoutManager) recyclerView.getLayoutManager()).F0()) {
                float top = ((CarouselLayoutManager) recyclerView.getLayoutManager()).p.getCenter();
                Keyline helper = ((CarouselLayoutManager) recyclerView.getLayoutManager()).p;
                int keylineType = helper.keylineType;
                d1_2 manager = helper.carouselLayoutManager;
                // Type 0 draws to the full height, other types stop at the bottom padding.
                int bottom;
                switch (keylineType) {
                    case 0:
                        bottom = manager.o;
                        break;
                    default:
                        bottom = manager.o - manager.C();
                        break;
                }
                canvas.drawLine(0.0F, top, 0.0F, bottom, paint);
                continue;
            }
            float start = ((CarouselLayoutManager) recyclerView.getLayoutManager()).p.getStart();
            float end = ((CarouselLayoutManager) recyclerView.getLayoutManager()).p.getEnd();
            canvas.drawLine(start, 0.0F, end, 0.0F, paint);
        }
    }
}
