package app.ui.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;

import kotlin.jvm.functions.Function0;

/**
 * androidx.compose.runtime.saveable's rememberSaveable(inputs, saver, init) under the project's
 * renamed name; the key is left to the library (its default), and so is the saver when none is
 * given.
 */
public final class SaveableValues {

    private SaveableValues() {
    }

    public static <T> T rememberSaveable(Object[] inputs, Saver<T, ? extends Object> saver, Function0<? extends T> init, Composer composer, int changed) {
        // Default mask: bit 1 the saver, bit 2 the key.
        return RememberSaveableKt.<T>rememberSaveable(inputs, saver, (String) null, init, composer, changed, saver == null ? 6 : 4);
    }
}
