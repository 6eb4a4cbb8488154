package m7;

import java.util.Set;

import kotlin.collections.SetsKt;

/** The obfuscated kotlin.collections.SetsKt: t is setOf(element). */
public final class h_2 {
    private h_2() {
    }

    public static <T> Set<T> t(T element) {
        return SetsKt.setOf(element);
    }
}
