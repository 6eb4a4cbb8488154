package rc;

/**
 * Four-argument callback; CartItemsContent implements it to draw one list item.
 */
public interface g_2 extends ec.a_2, app.functions.FourArgFunction {
    Object l0(Object p0, Object p1, Object p2, Object p3);

    /** The function type's invoke is this callback's l0. */
    @Override
    default Object invoke(Object p0, Object p1, Object p2, Object p3) {
        return l0(p0, p1, p2, p3);
    }
}
