@file:JvmName("NavigationHelper")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.navigation

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.offset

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

/** androidx.compose.ui.unit's Constraints.offset on packed constraints: the bounds moved by horizontal and vertical. */
fun offsetConstraints(horizontal: Int, vertical: Int, constraints: Long): Long = Constraints(constraints).offset(horizontal, vertical).value

/** Constraints.constrainWidth on packed constraints: width clamped to the width bounds. */
fun constrainWidth(width: Int, constraints: Long): Int = Constraints(constraints).constrainWidth(width)

/** Constraints.constrainHeight on packed constraints: height clamped to the height bounds. */
fun constrainHeight(height: Int, constraints: Long): Int = Constraints(constraints).constrainHeight(height)
