/*
 * Six-argument callback x0 whose last parameter is a boxed Integer.
 */
package rc;

public interface i_2 extends ec.a_2 {
    Object x0(Object p0, Object p1, Object p2, Object p3, Object p4, Integer p5);
}
