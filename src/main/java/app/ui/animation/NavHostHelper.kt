@file:JvmName("NavHostHelper")

package app.ui.animation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

/**
 * androidx.navigation.compose.NavHost over a NavHostController, as the merged ScreenLambda (kind 6)
 * calls it: the host shows the controller's graph; entries is the back stack the caller holds,
 * which NavHost tracks itself. Java callers pass the composer and changed flags.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun showNavHost(navController: NavHostController, entries: List<*>) {
    NavHost(navController, navController.graph)
}
