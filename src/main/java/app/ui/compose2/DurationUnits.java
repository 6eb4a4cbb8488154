package app.ui.compose2;

import duration.TimeUnitKind;

/** kotlin.time convertDurationUnit (JVM) as ScreenComposablesKt calls it: value in sourceUnit converted to targetUnit. */
final class DurationUnits {

    private DurationUnits() {
    }

    static long convert(long value, TimeUnitKind sourceUnit, TimeUnitKind targetUnit) {
        return targetUnit.timeUnit.convert(value, sourceUnit.timeUnit);
    }
}
