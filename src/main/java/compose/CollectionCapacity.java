package compose;

import kotlin.collections.MapsKt;

/** kotlin.collections.MapsKt.mapCapacity under the name lowered code calls. */
public final class CollectionCapacity {
    private CollectionCapacity() {
    }

    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
