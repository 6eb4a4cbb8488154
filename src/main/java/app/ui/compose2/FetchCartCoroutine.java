package app.ui.compose2;

import java.util.Collection;
import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.navigation.compose.DialogHostKt;

/**
 * androidx.navigation.compose's PopulateVisibleList under the name the merged ScreenLambda calls
 * (kind 16): keeps visibleEntries in step with the entries of transitionsInProgress as their
 * lifecycles move.
 */
public final class FetchCartCoroutine {

    private FetchCartCoroutine() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void fetchEntries(List visibleEntries, Collection transitionsInProgress, Composer composer, int changed) {
        DialogHostKt.PopulateVisibleList(visibleEntries, transitionsInProgress, composer, changed);
    }
}
