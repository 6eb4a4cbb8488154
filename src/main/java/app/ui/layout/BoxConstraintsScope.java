/*
 * Holds a Density and a packed constraints value. ScreenLambda kind 1 builds one for each measure
 * pass and hands it to the box-with-constraints content. Equality and hashing cover both fields,
 * so two scopes with equal density and equal constraints compare equal.
 */
package app.ui.layout;

import app.ui.unit.Constraints;
import androidx.compose.ui.unit.Density;
import runtime.Intrinsics;

public final class BoxConstraintsScope {
    public final Density density;
    public final long constraints;

    public BoxConstraintsScope(Density density, long constraints) {
        // Density must not be null; the packed constraints are stored without any check.
        Intrinsics.checkNotNullParameter("density", density);
        this.density = density;
        this.constraints = constraints;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BoxConstraintsScope)) {
            return false;
        }
        BoxConstraintsScope other = (BoxConstraintsScope) obj;
        Density otherDensity = other.density;
        if (!Intrinsics.areEqual(this.density, otherDensity)) {
            return false;
        }
        // Constraints are compared in packed form through Constraints.equalsImpl.
        if (!Constraints.equalsImpl(this.constraints, other.constraints)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier mix: the density's hash times 31, plus the long hash of the
        // packed constraints.
        int i = this.density.hashCode() * 31;
        return Long.hashCode(this.constraints) + i;
    }

    @Override
    public final String toString() {
        return "BoxWithConstraintsScopeImpl(density=" + this.density + ", constraints=" + Constraints.toStringImpl(this.constraints) + ")";
    }
}
