package range;

/** kotlin.ranges.LongRange (first..last) under the name ScreenComposablesKt uses. */
public final class LongSpan extends LongRangeBase {

    public LongSpan(long first, long last) {
        super(first, last);
    }
}
