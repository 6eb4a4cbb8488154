package duration;

/**
 * kotlin.time.DurationJvmKt's class-init read that the lowered toDuration keeps (int jvmFlag =
 * DurationJvm.FLAG); the value is not used further.
 */
public final class DurationJvm {
    public static final int FLAG = 0;

    private DurationJvm() {
    }
}
