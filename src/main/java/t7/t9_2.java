package t7;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Obfuscated kotlin.collections.CollectionsKt: K = listOf(vararg elements). */
public final class t9_2 {
    private t9_2() {
    }

    public static List K(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
