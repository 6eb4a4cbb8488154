package rc;

/**
 * One-argument callback; implementers cast the untyped argument to what they expect.
 */
public interface c_2 extends ec.a_2, app.functions.OneArgFunction {
    Object K(Object p0);

    /** The function type's invoke is this callback's K. */
    @Override
    default Object invoke(Object p0) {
        return K(p0);
    }
}
