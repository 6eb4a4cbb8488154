package units;

/**
 * androidx.compose.ui.unit.Dp.Companion's class-init read that the lowered dp literals keep
 * (int dpMarker = DpUnit.SENTINEL); the value is not used further.
 */
public final class DpUnit {
    public static final int SENTINEL = 0;

    private DpUnit() {
    }
}
