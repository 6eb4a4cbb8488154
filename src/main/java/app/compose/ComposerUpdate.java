package app.compose;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * The key-hash step of Compose's inline Layout (Updater.set's body) under the name the merged
 * layout lambdas call: remembers value and applies key to the node through block.
 */
public final class ComposerUpdate {
    private ComposerUpdate() {
    }

    @SuppressWarnings("unchecked")
    public static void update(int value, Composer composer, int key, Function2 block) {
        composer.updateRememberedValue(value);
        composer.apply(key, block);
    }
}
