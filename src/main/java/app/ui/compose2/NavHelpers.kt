package app.ui.compose2

import androidx.compose.runtime.currentComposer
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable as navComposable

/**
 * navigation-compose's NavGraphBuilder.composable(route) { ... } as the lowered NavRouteAction
 * calls it: the destination's content is the composable lambda instance (r1.d_2) of a
 * (AnimatedContentScope, NavBackStackEntry, Composer, Int) function.
 */
fun composable(builder: NavGraphBuilder, route: String, content: r1.d_2) {
    builder.navComposable(route) { entry -> content.c(this, entry, currentComposer, 0) }
}
