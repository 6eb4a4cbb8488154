package helpers

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/**
 * The nav controller of the activity's shown tab: MainActivity makes the selected tab's nav host
 * the primary navigation fragment.
 */
fun findNavController(activity: Activity): NavController =
    ((activity as FragmentActivity).supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController
