package stateutil;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * androidx.compose.runtime.SnapshotStateKt and stringResource under the names lowered code calls.
 * collectState is collectAsState(flow) in the default context; the state it returns is the
 * MutableState produceState remembers.
 */
public final class ComposeStateHelper {
    private ComposeStateHelper() {
    }

    @SuppressWarnings("rawtypes")
    public static MutableState collectState(StateFlow flow, Composer composer) {
        return (MutableState) SnapshotStateKt.collectAsState(flow, null, composer, 8, 1);
    }

    /** An event flow that is no StateFlow: collectAsState(initial = null) in the default context. */
    @SuppressWarnings("rawtypes")
    public static MutableState collectState(Flow flow, Composer composer) {
        return (MutableState) SnapshotStateKt.collectAsState(flow, null, null, composer, 0, 2);
    }

    @SuppressWarnings("rawtypes")
    public static MutableState mutableStateOf(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public static String stringResource(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }
}
