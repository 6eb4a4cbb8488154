/*
 * Gives Java callers CompositionLocalProvider and stringResource with an explicit Composer.
 */
package app.ui.size;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.functions.Function2;

/**
 * androidx.compose.runtime's CompositionLocalProvider and androidx.compose.ui.res's stringResource
 * under the merged name the merged ScreenLambda calls them by.
 */
public final class SizeKt {

    private SizeKt() {
    }

    /**
     * values is a raw array of provided values. While content runs, each value overrides its
     * CompositionLocal. changed is passed through as the caller computed it.
     */
    @SuppressWarnings("rawtypes")
    public static void ProvideCompositionLocals(ProvidedValue[] values, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(values, content, composer, changed);
    }

    public static String stringResource(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }
}
