package app.ui.compose2;

import kotlin.collections.CollectionsKt;

/** The obfuscated kotlin.collections facade as ContentSlotLambda calls it: Y = throwIndexOverflow. */
public final class t9_2 {
    private t9_2() {
    }

    public static void Y() {
        CollectionsKt.throwIndexOverflow();
    }
}
