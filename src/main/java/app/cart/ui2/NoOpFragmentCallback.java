package app.cart.ui2;

/**
 * Shared no-op. The arguments must still be a Fragment and a Boolean, or the
 * casts throw.
 */
public final class NoOpFragmentCallback extends sc.k_2 implements rc.e_2 {
    public static final NoOpFragmentCallback INSTANCE = new NoOpFragmentCallback();

    public NoOpFragmentCallback() {
        super(2);
    }

    @Override
    public final Object E(Object obj, Object obj2) {
        androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) obj;
        ((Boolean) obj2).booleanValue();
        ic.f_2.m("<anonymous parameter 0>", fragment);
        return kotlin.Unit.INSTANCE;
    }
}
