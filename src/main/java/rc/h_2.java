/*
 * Five-argument callback n whose last parameter is typed Serializable, with no default invoke.
 */
package rc;

import java.io.Serializable;

public interface h_2 extends ec.a_2 {
    Object n(Object p0, Object p1, Object p2, Object p3, Serializable p4);
}
