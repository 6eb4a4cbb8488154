package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt under the name lowered code calls (joinTo with its $default mask). */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static Object firstOrNull(List<?> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /**
     * joinTo$default with separator given: the mask bits 2..6 leave prefix, postfix, limit,
     * truncated and transform at their defaults ("", "", -1, "...", none); bit 1 the separator (", ").
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Appendable joinTo(Iterable iterable, Appendable buffer, CharSequence separator, int mask) {
        return CollectionsKt.joinTo(iterable, buffer, (mask & 2) != 0 ? ", " : separator, "", "", -1, "...", null);
    }
}
