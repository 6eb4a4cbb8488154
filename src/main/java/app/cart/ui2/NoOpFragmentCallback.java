package app.cart.ui2;

/**
 * Shared no-op. The arguments must still be an androidx.fragment.app.u_2 and a Boolean, or the
 * casts throw.
 */
public final class NoOpFragmentCallback extends sc.k_2 implements rc.e_2 {
    public static final NoOpFragmentCallback INSTANCE = new NoOpFragmentCallback();

    public NoOpFragmentCallback() {
        super(2);
    }

    @Override
    public final Object E(Object obj, Object obj2) {
        androidx.fragment.app.u_2 fragment = (androidx.fragment.app.u_2) obj;
        ((Boolean) obj2).booleanValue();
        ic.f_2.m("<anonymous parameter 0>", fragment);
        return kotlin.Unit.INSTANCE;
    }
}
