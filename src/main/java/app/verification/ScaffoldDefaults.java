/*
 * Static Java entry points for Material's scaffold. rememberScaffoldState calls the library
 * directly, while Scaffold and its lower-case twin go through the Kotlin wrapper in
 * ScaffoldWithDefaults.kt, whose own defaults fill any parameter flagged in the defaults mask.
 * Colors arrive as packed longs, the elevation as a raw float and the FAB position as an int.
 */
package app.verification;

import androidx.compose.material.ScaffoldKt;
import androidx.compose.material.ScaffoldState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * androidx.compose.material.ScaffoldKt under the project's renamed name, in compiled form:
 * rememberScaffoldState with both states at their defaults, and Scaffold with Material's
 * parameters (see ScaffoldWithDefaults.kt).
 */
public final class ScaffoldDefaults {

    /**
     * The class is never instantiated and only holds static forwards.
     */
    private ScaffoldDefaults() {
    }

    public static ScaffoldState rememberScaffoldState(Composer composer) {
        // Passes null for both states with defaults mask 3 (binary 11, bits 0 and 1), so the
        // library creates and remembers its own drawer and snackbar states. Changed 0 tells it
        // nothing is known about the arguments.
        return ScaffoldKt.rememberScaffoldState(null, null, composer, 0, 3);
    }

    @SuppressWarnings({"rawtypes"})
    public static void Scaffold(Modifier modifier, ScaffoldState scaffoldState, Function2 topBar, Function2 bottomBar, Function3 snackbarHost, Function2 floatingActionButton, int floatingActionButtonPosition, boolean isFloatingActionButtonDocked, Function3 drawerContent, boolean drawerGesturesEnabled, androidx.compose.ui.graphics.Shape drawerShape, float drawerElevation, long drawerBackgroundColor, long drawerContentColor, long drawerScrimColor, long backgroundColor, long contentColor, Function3 content, Composer composer, int changed, int changed1, int defaults) {
        // Every argument, including changed, changed1 and defaults, goes through untouched. A
        // caller's mask bit n therefore refers to the nth parameter of the Kotlin Scaffold, so bit
        // 0 means modifier.
        ScaffoldWithDefaultsKt.Scaffold(modifier, scaffoldState, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition, isFloatingActionButtonDocked, drawerContent, drawerGesturesEnabled, drawerShape, drawerElevation, drawerBackgroundColor, drawerContentColor, drawerScrimColor, backgroundColor, contentColor, content, composer, changed, changed1, defaults);
    }

    /** Scaffold under the lower-case name OrderUiKt calls. */
    public static void scaffold(Modifier modifier, ScaffoldState scaffoldState, Function2 topBar, Function2 bottomBar, Function3 snackbarHost, Function2 floatingActionButton, int floatingActionButtonPosition, boolean isFloatingActionButtonDocked, Function3 drawerContent, boolean drawerGesturesEnabled, androidx.compose.ui.graphics.Shape drawerShape, float drawerElevation, long drawerBackgroundColor, long drawerContentColor, long drawerScrimColor, long backgroundColor, long contentColor, Function3 content, Composer composer, int changed, int changed1, int defaults) {
        // Delegates to Scaffold above, so both names behave identically.
        Scaffold(modifier, scaffoldState, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition, isFloatingActionButtonDocked, drawerContent, drawerGesturesEnabled, drawerShape, drawerElevation, drawerBackgroundColor, drawerContentColor, drawerScrimColor, backgroundColor, contentColor, content, composer, changed, changed1, defaults);
    }
}
