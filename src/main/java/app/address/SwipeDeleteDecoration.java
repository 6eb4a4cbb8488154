/*
 * Paints a swipe-to-delete backdrop for RecyclerView rows: a left swipe reveals a crimson strip
 * with a white trash icon behind the item. Subclasses supply onSwiped; this class only paints. The
 * strip grows with the swipe because its left edge is the item's right edge plus the negative
 * horizontal offset. Dragging is disabled.
 */
package app.address;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import no.syvavex.android.R;

import ic.f_2;

public abstract class SwipeDeleteDecoration extends ItemTouchHelper.SimpleCallback {
    public final ColorDrawable background;
    public final Paint clearPaint;
    public final Context context;
    public final Drawable icon;

    public SwipeDeleteDecoration(Context context2) {
        // No drag directions and only LEFT as swipe direction, so only right-to-left swipes start
        // and the horizontal offset is zero or negative.
        super(0, ItemTouchHelper.LEFT);
        this.context = context2;
        this.icon = ContextCompat.getDrawable(context2, R.drawable.soppel);
        this.background = new ColorDrawable(ContextCompat.getColor(context2, R.color.vmp_crimson));
        Paint paint = new Paint();
        // CLEAR mode erases pixels instead of painting them; it is used to wipe the strip area.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        this.clearPaint = paint;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Returning false means no item is ever moved.
        return false;
    }

    @Override
    public final void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float f, float f2, int i, boolean z) {
        Canvas canvas2 = canvas;
        f_2.m("c", canvas);
        f_2.m("recyclerView", recyclerView);
        f_2.m("viewHolder", viewHolder);
        View view = viewHolder.itemView;
        f_2.l("viewHolder.itemView", view);
        boolean z2 = true;
        // Clearing runs only when the item is at rest (offset 0) and not being touched; every
        // other state paints the strip and icon.
        boolean z3 = f == 0.0f;
        if (!z3 || z) {
            z2 = false;
        }
        if (!z2) {
            ColorDrawable colorDrawable = this.background;
            // With a right edge at 1080 and an offset of -300, the strip spans x 780 to 1080.
            colorDrawable.setBounds(view.getRight() + ((int) f), view.getTop(), view.getRight(), view.getBottom());
            colorDrawable.draw(canvas2);
            Drawable drawable = this.icon;
            if (drawable != null) {
                DrawableCompat.setTint(drawable, ContextCompat.getColor(this.context, R.color.vmp_white));
                // The quarter gap becomes the icon's right margin; for a 100 px row and a 24 px
                // icon the margin is 19 and the icon top sits 38 px below the row top, centring it
                // vertically.
                int height = (view.getHeight() - drawable.getIntrinsicHeight()) / 4;
                int top = view.getTop() + ((view.getHeight() - drawable.getIntrinsicHeight()) / 2);
                int intrinsicHeight = drawable.getIntrinsicHeight() + top;
                drawable.setBounds((view.getRight() - height) - drawable.getIntrinsicWidth(), top, view.getRight() - height, intrinsicHeight);
                drawable.draw(canvas2);
            }
            // The superclass call applies the item's translation by the two offsets after the
            // backdrop is drawn.
            super.onChildDraw(canvas, recyclerView, viewHolder, f, f2, i, z);
            return;
        }
        // Swipe was cancelled: clear the area behind the item
        canvas2.drawRect(((float) view.getRight()) + f, (float) view.getTop(), (float) view.getRight(), (float) view.getBottom(), this.clearPaint);
        super.onChildDraw(canvas, recyclerView, viewHolder, f, f2, i, z);
    }
}
