package cb;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * Obfuscated androidx.compose.ui helpers on packed values: colorResource (m), Int.sp (y),
 * TextUnit pack (F) and its arithmetic check (l).
 */
public final class a_2 {
    private a_2() {
    }

    /** colorResource(id): the packed Color. */
    public static long m(int id, Composer composer) {
        return ColorResources_androidKt.colorResource(id, composer, 0);
    }

    /** value.sp: the packed TextUnit. */
    public static long y(int value) {
        return TextUnitKt.getSp(value);
    }

    /** pack(unitType, value): a packed TextUnit. */
    public static long F(float value, long unitType) {
        return TextUnitKt.pack(unitType, value);
    }

    /** checkArithmetic(textUnit): a TextUnit of the Unspecified type (raw type 0) can't be computed with. */
    public static void l(long textUnit) {
        if ((textUnit & 0xFF00000000L) == 0L) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
    }
}
