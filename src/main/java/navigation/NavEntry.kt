package navigation

/** androidx.navigation.NavBackStackEntry under the name files use. */
typealias NavEntry = androidx.navigation.NavBackStackEntry
