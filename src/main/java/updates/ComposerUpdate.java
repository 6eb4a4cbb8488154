package updates;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** R8-outlined step of androidx.compose.runtime.Updater.set for the compositeKeyHash (as i.g_2.o). */
public final class ComposerUpdate {
    private ComposerUpdate() {
    }

    @SuppressWarnings("rawtypes")
    public static void update(int key, Composer composer, int value, Function2 setter) {
        i.g_2.o(key, composer, value, setter);
    }

    /** The same step under the name CartItemsKt calls it by. */
    @SuppressWarnings("rawtypes")
    public static void updateCompositeKeyHash(int key, Composer composer, int value, Function2 setter) {
        update(key, composer, value, setter);
    }
}
