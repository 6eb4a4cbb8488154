/*
 * Keeps an animated scroll offset, its maximum and the orientation in state holders. updateBounds
 * moves the offset so that changed bounds fall inside the viewport, then clamps it.
 */
package app.ui.animation;

import runtime.Intrinsics;

import k1.o3_2;

import app.dispatch.Orientation;

import app.ui.product.a6_2;
import app.ui.product.ua_2;

public final class OrientedScrollState {
    public static final ua_2 defaultSpring = new ua_2(9, 0);

    public static final s1.n_2 defaultSpring_ = o9.b_2.y(q0.k_2.G0, k0_2.s0);

    public final k1.m1_2 offsetAnimatable;
    public final k1.m1_2 maxOffsetAnimatable;
    public final k1.p1_2 orientationState;

    public long lastScrollPosition;
    public z1.d_2 lastBounds;

    public OrientedScrollState(Orientation initialOrientation, float initialOffset) {
        Intrinsics.m("initialOrientation", initialOrientation);
        this.offsetAnimatable = s7.w_2.n(initialOffset);
        this.maxOffsetAnimatable = s7.w_2.n(0.0f);
        this.lastBounds = z1.d_2.e;
        this.lastScrollPosition = v2.a0_2.b;
        this.orientationState = z.f_2.v(initialOrientation, o3_2.a);
    }

    public final float getOffset() {
        return this.offsetAnimatable.c();
    }

    // Moves the offset so that changed bounds come into view, then clamps it to [0, max offset].
    public final void updateBounds(Orientation orientation, z1.d_2 bounds, int viewportSize, int contentSize) {
        // For example, content 300 and viewport 100 give a maximum offset of 200.
        float maxOffset = (float) (contentSize - viewportSize);
        this.maxOffsetAnimatable.d(maxOffset);
        // Only a change in a or b of the bounds moves the offset; changes to c or d alone get just
        // the clamp.
        if (!(bounds.a == this.lastBounds.a) || !(bounds.b == this.lastBounds.b)) {
            boolean isVertical = orientation == Orientation.Vertical;
            float start = isVertical ? bounds.b : bounds.a;
            float end = isVertical ? bounds.d : bounds.c;
            float delta = end;

            float offset = this.getOffset();
            float value = ((float) viewportSize) + offset;
            // With viewport 100 and offset 50, bounds 120..180 shift by 30, bounds 20..60 shift by
            // -30 to offset 20, and bounds 60..90 stay put. A span longer than the viewport that
            // starts before the offset aligns its end instead.
            if (delta > value || start < offset && delta - start > ((float) viewportSize)) {
                delta -= value;
            } else if (start < offset && delta - start <= ((float) viewportSize)) {
                delta = start - offset;
            } else {
                delta = 0.0f;
            }

            this.offsetAnimatable.d(getOffset() + delta);
            this.lastBounds = bounds;
        }

        this.offsetAnimatable.d(a6_2.b(this.getOffset(), 0.0f, maxOffset));
    }
}
