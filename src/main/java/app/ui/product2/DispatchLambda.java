package app.ui.product2;

import no.syvavex.model.WishList;

/**
 * mode selects the behaviour of K; any value other than 0 or 1 takes the default branch.
 */
public final class DispatchLambda extends sc.k_2 implements rc.c_2 {
    public final int mode;
    public final rc.a_2 callback;

    public DispatchLambda(rc.a_2 callback, int mode) {
        super(1);
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final Object K(Object arg) {
        switch (this.mode) {
            // Linear search that returns the first position where an element matches arg, or -1
            // when none does. An empty list gives -1, and [a, b, a] searched for a gives 0.
            case 0:
                ic.f_2.m("needle", arg);
                IndexedList list = (IndexedList) this.callback.invoke();
                int count = list.size();
                int found = 0;
                while (true) {
                    if (found < count) {
                        if (!ic.f_2.e(list.get(found), arg)) {
                            found++;
                            continue;
                        }
                    } else {
                        found = -1;
                    }

                    return found;
                }
            case 1:
                // arg is only passed to the check. The result is a fresh z1.c_2 carrying the
                // callback's packed long.
                ic.f_2.m("$this$magnifier", (i3.b_2) arg);
                long packed = ((z1.c_2) this.callback.invoke()).a;
                return new z1.c_2(packed);
            default:
                // The callback's return value is discarded, and ec.n_2.a is always returned.
                ic.f_2.m("it", (WishList) arg);
                this.callback.invoke();
                return kotlin.Unit.INSTANCE;
        }
    }
}
