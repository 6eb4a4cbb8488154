package rc;

/**
 * Four-argument callback; CartItemsContent implements it to draw one list item.
 */
public interface g_2 extends ec.a_2 {
    Object l0(Object p0, Object p1, Object p2, Object p3);
}
