/*
 * Wraps Compose runtime helpers for Java callers: a state holder, a StateFlow read as state,
 * string resources and composition locals, where each composable call takes the composer.
 */
package z;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.StateFlow;

/** Obfuscated androidx.compose.runtime SnapshotStateKt (w mutableStateOf, k collectAsState) and stringResource (C). */
public final class f_2 {
    private f_2() {
    }

    /** mutableStateOf(value) with the structural equality policy. */
    public static MutableState w(Object value) {
        // With structural equality, writing a value equal to the current one does not invalidate
        // the readers of the state.
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** flow.collectAsState() */
    public static State k(StateFlow flow, Composer composer) {
        // An empty context makes collection run in the composition's own context; both masks are
        // 0, and the first value read is the flow's current one.
        return SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
    }

    /** stringResource(id) */
    public static String C(int id, Composer composer) {
        // Resolved through the composition's resources with changed mask 0.
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** CompositionLocalProvider(values, content) */
    public static void c(androidx.compose.runtime.ProvidedValue[] values, kotlin.jvm.functions.Function2 content, Composer composer, int changed) {
        // changed is handed on as given, and the provided values hold only inside content.
        androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(values, content, composer, changed);
    }
}
