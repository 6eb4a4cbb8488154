package navigation

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavigatorState
import kotlinx.coroutines.flow.StateFlow

/** androidx.navigation.NavigatorState under the name files use. */
typealias EntryState = NavigatorState

/** The entries whose transitions are still in progress (NavigatorState.transitionsInProgress). */
val NavigatorState.pendingEntries: StateFlow<Set<NavBackStackEntry>>
    get() = transitionsInProgress
