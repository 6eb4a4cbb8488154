package androidx.compose.ui.layout;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

/** The obfuscated name of androidx.compose.ui.layout.LayoutKt's materializerOf (@PublishedApi). */
public final class a_2 {
    private a_2() {
    }

    @SuppressWarnings("rawtypes")
    public static Function3 m(Modifier modifier) {
        return LayoutKt.materializerOf(modifier);
    }
}
