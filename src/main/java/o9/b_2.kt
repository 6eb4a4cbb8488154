package o9

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/**
 * androidx.navigation.fragment.FragmentKt under the obfuscated name o9.b_2 that files use: p is
 * findNavController.
 */
object b_2 {
    @JvmStatic
    fun p(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
}
