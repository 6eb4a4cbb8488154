package ic;

/** runtime.Intrinsics (kotlin.jvm.internal.Intrinsics) under the name ic.f_2 that files use. */
public final class f_2 extends runtime.Intrinsics {

    private f_2() {
    }
}
