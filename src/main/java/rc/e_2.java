package rc;

/**
 * Two-argument callback; callers pass arguments by position, so their order matters.
 */
public interface e_2 extends ec.a_2, app.functions.TwoArgFunction {
    Object E(Object p0, Object p1);

    /** The function type's invoke is this callback's E. */
    @Override
    default Object invoke(Object p0, Object p1) {
        return E(p0, p1);
    }
}
