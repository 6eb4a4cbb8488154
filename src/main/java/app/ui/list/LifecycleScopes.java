/*
 * Hands a LazyColumn call, with all its parameters plus composer, changed flags and defaults mask,
 * straight on to LazyDslKt.LazyColumn, so Java code holding these values can reach it.
 */
package app.ui.list;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/**
 * androidx.compose.foundation.lazy.LazyColumn under the project's renamed name, for lowered callers
 * that pass their composer, changed flags and defaults mask.
 */
public final class LifecycleScopes {

    private LifecycleScopes() {
    }

    /**
     * content is a raw Function1, the LazyListScope builder, hence the suppressed warnings;
     * changed and defaults go through untouched, so a set bit in defaults makes the library use
     * its own default for that parameter instead of the argument given.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void lazyColumn(Modifier modifier, LazyListState state, PaddingValues contentPadding, boolean reverseLayout,
            Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, FlingBehavior flingBehavior,
            boolean userScrollEnabled, Function1 content, Composer composer, int changed, int defaults) {
        LazyDslKt.LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment,
                flingBehavior, userScrollEnabled, content, composer, changed, defaults);
    }
}
