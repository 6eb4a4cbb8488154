package checks;

/** runtime.Intrinsics (kotlin.jvm.internal.Intrinsics) under the name checks.LateinitChecks that files use. */
public final class LateinitChecks extends runtime.Intrinsics {

    private LateinitChecks() {
    }
}
