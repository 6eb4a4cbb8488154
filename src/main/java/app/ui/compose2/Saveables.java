/*
 * Java entry to rememberSaveable that returns either the restored value or the one init builds, as
 * Object.
 */
package app.ui.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;

import kotlin.jvm.functions.Function0;

/** androidx.compose.runtime.saveable.rememberSaveable (no key; autoSaver when saver is null) as ScreenComposablesKt calls it. */
final class Saveables {

    private Saveables() {
    }

    @SuppressWarnings("unchecked")
    static Object rememberSaveable(Object[] inputs, Saver<Object, ?> saver, Function0<?> init, Composer composer, int changed) {
        Function0<Object> initializer = (Function0<Object>) init;
        // changed is masked to its bits 1–3 and 8–10; the last argument 4 marks only the key as
        // defaulted, and 6 marks the saver too.
        return RememberSaveableKt.rememberSaveable(inputs, saver, null, initializer, composer, changed & 0x70e,
                saver == null ? 6 : 4);
    }
}
