package collections;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt under the name the gift card step uses (contains). */
public final class CollectionUtils2 {

    private CollectionUtils2() {
    }

    public static <T> boolean contains(Iterable<? extends T> iterable, T element) {
        return CollectionsKt.contains(iterable, element);
    }
}
