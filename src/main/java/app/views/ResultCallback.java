/*
 * Adapts a target into a callback whose method a receives a value, treating it as an image for
 * variant 0. Every path through a ends in throw null, which raises a NullPointerException.
 */
package app.views;

import com.google.android.gms.internal.measurement.n4_2;

import app.ui.animation.i1_2;

import app.ui.product.sa_2;

import v.x0_2;

public final class ResultCallback implements g4.a_2 {
    public final int variant;
    public final n4_2 target;

    public ResultCallback(n4_2 target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void a(Object value) {
        int variant = this.variant;
        n4_2 target = this.target;
        switch (variant) {
            default: {
                a.a_2.A(value);
                sa_2.i();
                throw null;
            }
            case 0: 
        }
        x0_2 image = (x0_2)value;
        sa_2.i();
        a.a_2.A(target.Y);
        i1_2.k(null, false);
        image.m().b();
        a.a_2.A(target.Y);
        throw null;
    }
}
