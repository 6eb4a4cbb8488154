package app.ui.compose2;

import android.app.Activity;

import androidx.navigation.NavController;

import helpers.NavigationHelpersKt;

/**
 * The activity's findNavController under the obfuscated name files call (a): the nav controller of
 * the tab the activity shows.
 */
public final class s9_2 {
    private s9_2() {
    }

    public static NavController a(Activity activity) {
        return NavigationHelpersKt.findNavController(activity);
    }
}
