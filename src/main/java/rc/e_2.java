package rc;

/**
 * Two-argument callback; callers pass arguments by position, so their order matters.
 */
public interface e_2 extends ec.a_2 {
    Object E(Object p0, Object p1);
}
