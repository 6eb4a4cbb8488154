package app.ui.product;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.geometry.CornerRadiusKt;
import androidx.compose.ui.unit.IntSizeKt;

/**
 * Compose library facades under the project's renamed name: updateChangedFlags (also reached as
 * changedFlags / changedFlagsOf) is androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags,
 * cornerRadius is CornerRadius(x, y) and packIntPair is IntSize(width, height), both packed into
 * a long as the library does.
 */
public final class ChangedFlagsKt {

    private ChangedFlagsKt() {
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int changedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int changedFlagsOf(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static long cornerRadius(float x, float y) {
        return CornerRadiusKt.CornerRadius(x, y);
    }

    public static long packIntPair(int width, int height) {
        return IntSizeKt.IntSize(width, height);
    }
}
