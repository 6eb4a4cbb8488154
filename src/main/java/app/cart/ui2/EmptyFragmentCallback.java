/*
 * A shared singleton with the same (Fragment, Boolean) shape as CartScreenContent kind 0. It only
 * passes the fragment to ic.f_2.m and returns Unit, without forwarding anything.
 */
package app.cart.ui2;

import androidx.fragment.app.Fragment;

public final class EmptyFragmentCallback extends sc.k_2 implements rc.e_2 {
    public static final EmptyFragmentCallback INSTANCE = new EmptyFragmentCallback();

    public EmptyFragmentCallback() {
        super(2);
    }

    @Override
    public final Object E(Object obj, Object obj2) {
        Fragment fragment = (Fragment) obj;
        ((Boolean) obj2).booleanValue();
        ic.f_2.m("<anonymous parameter 0>", fragment);
        return kotlin.Unit.INSTANCE;
    }
}
