/*
 * Two-argument callback that re-runs Coroutines.ScannerScreen with the modifier, index, callback,
 * flag and flags captured at construction. It takes the composer from its first argument.
 */
package app.scan;

import app.ui.compose2.Coroutines;

import app.ui.product.sa_2;

public final class ScannerScreen extends sc.k_2 implements rc.e_2 {
    public final v1.m_2 modifier;
    public final int index;
    public final rc.c_2 callback;
    public final boolean flag;
    public final int changed;
    public final int flags;

    public ScannerScreen(v1.m_2 modifier, int index, rc.c_2 callback,
                         boolean flag, int changed, int flags) {
        super(2);
        this.modifier = modifier;
        this.index = index;
        this.callback = callback;
        this.flag = flag;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object E(Object obj, Object obj2) {
        k1.j_2 composer = (k1.j_2) obj;
        ((Number) obj2).intValue();
        Coroutines.ScannerScreen(modifier, index, callback, flag, composer,
                sa_2.t(changed | 1), this.flags);
        return kotlin.Unit.INSTANCE;
    }
}
