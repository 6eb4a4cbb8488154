package runtime;

/** runtime.Intrinsics (kotlin.jvm.internal.Intrinsics) under the name runtime.Checks that files use. */
public final class Checks extends runtime.Intrinsics {

    private Checks() {
    }
}
