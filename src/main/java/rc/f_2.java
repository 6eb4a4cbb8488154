package rc;

/**
 * Three-argument callback; arguments arrive untyped and each implementer casts them itself.
 */
public interface f_2 extends ec.a_2, app.functions.ThreeArgFunction {
    Object C(Object p0, Object p1, Object p2);

    /** The function type's invoke is this callback's C. */
    @Override
    default Object invoke(Object p0, Object p1, Object p2) {
        return C(p0, p1, p2);
    }
}
