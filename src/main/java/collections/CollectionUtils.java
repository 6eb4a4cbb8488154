package collections;

import kotlin.collections.CollectionsKt;

/**
 * kotlin.collections.CollectionsKt under the name the store callbacks use: the size a new list
 * for the mapped elements starts with.
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    /**
     * The collection's size, or 10 for an iterable that is not a collection.
     */
    public static int sizeOrDefault(Iterable<?> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
