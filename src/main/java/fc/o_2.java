package fc;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Obfuscated kotlin.collections.CollectionsKt: j0 = filterNotNull. */
public final class o_2 {
    private o_2() {
    }

    /** filterNotNull: a new list of the non-null elements, in order. */
    public static List j0(Iterable iterable) {
        return CollectionsKt.filterNotNull(iterable);
    }
}
