/*
 * Lets code that passes the composer explicitly read a string resource or collect a StateFlow as
 * Compose state; each stored composable lambda is cast to its JVM shape.
 */
package composeres

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.StateFlow

/** androidx.compose.ui.res.stringResource under the name ScreenComposablesKt calls with the explicit composer. */
object ComposeRes {
    private val stringBlock: @Composable (Int) -> String = { id -> stringResource(id) }

    /**
     * Calling through the cast lambda appends the composer and a changed mask of 0.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun string(id: Int, composer: Composer): String = (stringBlock as (Int, Composer, Int) -> String)(id, composer, 0)

    /**
     * The returned State starts at the flow's current value and follows its emissions, recomposing
     * whatever reads it.
     */
    private val collectBlock: @Composable (StateFlow<Any?>) -> State<Any?> = { flow -> flow.collectAsState() }

    /** androidx.compose.runtime.collectAsState for a StateFlow, with the explicit composer. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun collect(flow: StateFlow<*>, composer: Composer): State<Any?> =
        (collectBlock as (StateFlow<*>, Composer, Int) -> State<Any?>)(flow, composer, 0)
}
