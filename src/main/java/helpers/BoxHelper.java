package helpers;

import androidx.compose.runtime.Composer;

/** The outlined steps of lowered Layout code (as v.d_2) under the names CartItemsKt calls them by. */
public final class BoxHelper {
    private BoxHelper() {
    }

    /** Runs the node's materialized modifier content, then starts the content group key. */
    public static void Box(int changed, r1.d_2 content, k1.q2_2 updater, Composer composer, int key) {
        content.C(updater, composer, changed);
        composer.startReplaceableGroup(key);
    }

    /** Closes the groups of a layout: end(isNode) for each flag in order. */
    public static void endBox(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        k1.y_2 impl = k1.y_2.of(composer);
        impl.v(first);
        impl.v(second);
        impl.v(third);
        impl.v(fourth);
    }
}
