package dd;

/** The obfuscated kotlinx.coroutines.Active state object (X = Active.INSTANCE). */
public final class b_2 {
    public static final Object X = LibraryFields.read("kotlinx.coroutines.Active", "INSTANCE");

    private b_2() {
    }
}
