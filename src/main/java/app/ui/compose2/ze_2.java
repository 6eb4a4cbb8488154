package app.ui.compose2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** The obfuscated androidx.compose.runtime.Updater.set as lowered code calls it (l). */
public final class ze_2 {
    private ze_2() {
    }

    /** Updater.set(composer, value, block): applies block when inserting or when value changed. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void l(Composer composer, Object value, Function2 block) {
        if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }
}
