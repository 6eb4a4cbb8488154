/*
 * Matches only null references, accepting null and rejecting every other object.
 */
package app.util.predicates;

import java.util.Objects;
import java.util.function.Predicate;

public final class NullPredicate implements Predicate {
    @Override
    public final boolean test(Object obj) {
        return Objects.isNull(obj);
    }
}
