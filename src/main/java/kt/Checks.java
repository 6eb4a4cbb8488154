package kt;

/** kotlin.jvm.internal.Intrinsics (the runtime.Intrinsics shim) under the name kt.Checks; same = areEqual. */
public final class Checks extends runtime.Intrinsics {

    private Checks() {
    }

    public static boolean same(Object first, Object second) {
        return areEqual(first, second);
    }
}
