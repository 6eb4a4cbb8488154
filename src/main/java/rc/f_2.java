package rc;

/**
 * Three-argument callback; arguments arrive untyped and each implementer casts them itself.
 */
public interface f_2 extends ec.a_2 {
    Object C(Object p0, Object p1, Object p2);
}
