package support;

/** runtime.Intrinsics (kotlin.jvm.internal.Intrinsics) under the name support.NullChecks that files use. */
public final class NullChecks extends runtime.Intrinsics {

    private NullChecks() {
    }
}
