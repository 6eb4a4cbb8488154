package app.ui.compose2;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import app.logging.LoggerHolder;
import app.ui.snackbar.Logger2;
import no.syvavex.android.R;
import runtime.Intrinsics;

/**
 * The navigation helpers of ShopUiKt, which MainActivity's tabs and the screens' links use.
 */
public class ShopNavigation {

    // Reuses the host fragment with this tag, else adds a new one for the given graph
    public static final NavHostFragment findOrAddNavHost(FragmentManager fragmentManager, String tag, int graphId) {
        // This cast throws ClassCastException if another fragment type is registered under this
        // tag.
        NavHostFragment navHostFragment = (NavHostFragment) fragmentManager.findFragmentByTag(tag);
        if (navHostFragment != null) {
            return navHostFragment;
        }
        Bundle bundle = null;
        // A graph id of 0 means no graph: no arguments bundle is set.
        if (graphId != 0) {
            bundle = new Bundle();
            // This is the argument key from which NavHostFragment reads its graph id.
            bundle.putInt("android-support-nav:fragment:graphId", graphId);
        }
        NavHostFragment navHostFragment2 = new NavHostFragment();
        if (bundle != null) {
            navHostFragment2.setArguments(bundle);
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.main_content, navHostFragment2, tag);
        // Committed now, so the returned host is attached and its navController can be read.
        transaction.commitNow();
        return navHostFragment2;
    }

    // Navigates only when the current destination knows the action
    public static final void navigateIfPresent(NavController navController, int actionId, Bundle bundle) {
        Intrinsics.checkNotNullParameter("<this>", navController);
        Logger2 logger2 = LoggerHolder.logger;
        Object[] args = new Object[0];
        logger2.getClass();
        Logger2.log(args);
        NavDestination destination = navController.getCurrentDestination();
        // NavController.navigate throws IllegalArgumentException for an action the current
        // destination does not know. Checking first turns that case into a logged no-op, and the
        // same happens when there is no current destination.
        if ((destination != null ? destination.getAction(actionId) : null) != null) {
            navController.navigate(actionId, bundle);
        } else {
            Logger2.log();
        }
    }
}
