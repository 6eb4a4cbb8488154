package com.google.android.material.datepicker;

/**
 * The app's merged view-binding holder under the obfuscated name its screens use (not a Material
 * class): a screen builds it from its root view and the views or nested bindings it looks up, in
 * layout order, plus a kind that tells which layout it holds (4 pay confirmation, 6 payment
 * choice, 5 stored cards, 3 wish list products). a is the root; b to h are read back and cast by
 * the screen.
 */
public final class d_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;
    public final Object h;
    public final int kind;

    public d_2(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.kind = kind;
    }
}
