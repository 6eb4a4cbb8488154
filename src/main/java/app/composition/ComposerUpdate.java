package app.composition;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * The composite-key-hash step of androidx.compose.runtime.Updater.set: remembers value, then
 * applies key to the current node through block.
 */
public final class ComposerUpdate {

    private ComposerUpdate() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void updateIfChanged(int value, Composer composer, int key, Function2 block) {
        composer.updateRememberedValue(value);
        composer.apply(key, block);
    }

    /** The same step under the name the Kotlin lowered callers use. */
    @SuppressWarnings("rawtypes")
    public static void updateCompositeKeyHash(int value, Composer composer, int key, Function2 block) {
        updateIfChanged(value, composer, key, block);
    }
}
