package androidx.compose.foundation.layout;

/** The obfuscated name of androidx.compose.foundation.layout.BoxScopeInstance. */
public final class b_2 {
    public static final BoxScope a = BoxScopeInstance.INSTANCE;

    private b_2() {
    }
}
