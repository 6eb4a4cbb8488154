/*
 * Static Java wrappers for two Compose calls: mutableStateOf with structural equality, and
 * stringResource read through the caller's composer.
 */
package state;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.res.StringResources_androidKt;

/** androidx.compose.runtime mutableStateOf and androidx.compose.ui.res stringResource under the project's renamed name. */
public final class ComposeState {
    private ComposeState() {
    }

    public static MutableState<Object> mutableStateOf(Object value) {
        // With this policy, writing a value that equals() the current one does not notify readers.
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public static String stringResource(int id, Composer composer) {
        // The trailing 0 is the changed mask.
        return StringResources_androidKt.stringResource(id, composer, 0);
    }
}
