package core;

/**
 * kotlinx.coroutines.Job.Key's class-init read that the lowered coroutineContext[Job] lookups keep
 * (int keyMark = JobHandle.KEY_MARK); the value is not used further.
 */
public final class JobHandle {
    public static final int KEY_MARK = 0;

    private JobHandle() {
    }
}
