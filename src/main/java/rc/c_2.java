package rc;

/**
 * One-argument callback; implementers cast the untyped argument to what they expect.
 */
public interface c_2 extends ec.a_2 {
    Object K(Object p0);
}
