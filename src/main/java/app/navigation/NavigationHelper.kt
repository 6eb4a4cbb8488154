@file:JvmName("NavigationHelper")

package app.navigation

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/**
 * The pager hook of the merged ScreenLambda (kind 2): onPageChange runs each time the pager settles
 * on a page (its current page, the first one included). Java callers pass the composer and changed
 * flags.
 */
@Composable
fun showPagerControls(onPageChange: Function0<*>, state: PagerState) {
    LaunchedEffect(state) {
        snapshotFlow { state.settledPage }.collect { onPageChange.invoke() }
    }
}

/** The NavController of the NavHostFragment the fragment sits in. */
fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
