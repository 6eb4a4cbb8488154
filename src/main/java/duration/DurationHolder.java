package duration;

/**
 * kotlin.time.Duration.Companion's class-init read that the lowered toDuration keeps (int
 * infiniteMark = DurationHolder.INFINITE_MARK); the value is not used further.
 */
public final class DurationHolder {
    public static final int INFINITE_MARK = 0;

    private DurationHolder() {
    }
}
