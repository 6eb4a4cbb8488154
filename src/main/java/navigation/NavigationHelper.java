package navigation;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Navigation lookups for fragments, handing on to the navigation library.
 */
public final class NavigationHelper {

    private NavigationHelper() {
    }

    /**
     * The NavController of the NavHostFragment the fragment sits in.
     */
    public static NavController findNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }
}
