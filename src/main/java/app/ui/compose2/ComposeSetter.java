package app.ui.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * androidx.compose.runtime.Updater.set in the form the compiled files call it: when the node is
 * new or value differs from the remembered one, value is remembered and applied to the current
 * node through block.
 */
public final class ComposeSetter {

    private ComposeSetter() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void set(Composer composer, Object value, Function2 block) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    /** androidx.compose.ui.res.stringResource(id), which the compiled files reach under this name as C. */
    public static String C(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }
}
