package range;

/** kotlin.ranges.LongProgression as ScreenComposablesKt reads it: first and last (step 1). */
public class LongRangeBase {
    public final long first;
    public final long last;

    public LongRangeBase(long first, long last) {
        this.first = first;
        this.last = last;
    }
}
