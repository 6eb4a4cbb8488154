package app.cart.ui2;

public abstract class CartStyles {
    /**
     * Both values are created once, when the class is first initialized.
     */
    public static final r1.d_2 cartStyle = y.p_2.h(j3.i_2.z0, false, 1254721231);

    static {
        y.p_2.h(j3.i_2.A0, false, -1058413756);
    }
}
