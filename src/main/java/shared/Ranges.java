package shared;

import kotlin.ranges.RangesKt;

/** kotlin.ranges coerceIn under the name ScreenComposablesKt uses. */
public final class Ranges {

    private Ranges() {
    }

    public static long coerce(long value, long minimum, long maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }
}
