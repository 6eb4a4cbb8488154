/*
 * Reaches a Material scaffold through one static method that passes its twenty-two arguments on to
 * ScaffoldDefaults.Scaffold in the same order and unchanged. The class keeps no state.
 */
package material;

import androidx.compose.material.ScaffoldState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import app.verification.ScaffoldDefaults;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * androidx.compose.material.Scaffold under the name ScreenComposablesKt calls (scaffold), with
 * Material's parameters, the composer, both changed masks and the defaults mask; hands on to
 * app.verification.ScaffoldDefaults.Scaffold.
 */
public final class Scaffolds {

    /**
     * Private, so outside code cannot create an instance; callers use only the static scaffold
     * method.
     */
    private Scaffolds() {
    }

    /**
     * Colours arrive as packed longs, and the slot lambdas arrive as raw Function2 or Function3.
     * changed and changed1 are two change words, and defaults is the defaults mask; all three are
     * passed on to the callee.
     */
    @SuppressWarnings({"rawtypes"})
    public static void scaffold(Modifier modifier, ScaffoldState scaffoldState, Function2 topBar, Function2 bottomBar,
            Function3 snackbarHost, Function2 floatingActionButton, int floatingActionButtonPosition,
            boolean isFloatingActionButtonDocked, Function3 drawerContent, boolean drawerGesturesEnabled, Shape drawerShape,
            float drawerElevation, long drawerBackgroundColor, long drawerContentColor, long drawerScrimColor,
            long backgroundColor, long contentColor, Function3 content, Composer composer, int changed, int changed1,
            int defaults) {
        // Nothing here is checked or converted, so null lambdas, both change words and the
        // defaults mask reach ScaffoldDefaults exactly as the caller gave them.
        ScaffoldDefaults.Scaffold(modifier, scaffoldState, topBar, bottomBar, snackbarHost, floatingActionButton,
                floatingActionButtonPosition, isFloatingActionButtonDocked, drawerContent, drawerGesturesEnabled, drawerShape,
                drawerElevation, drawerBackgroundColor, drawerContentColor, drawerScrimColor, backgroundColor, contentColor,
                content, composer, changed, changed1, defaults);
    }
}
