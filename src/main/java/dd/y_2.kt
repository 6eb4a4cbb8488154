package dd

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/**
 * Library functions under the obfuscated name dd.y_2 that files call: v is painterResource (for the
 * lowered Java callers, with their composer), w is LifecycleOwner.repeatOnLifecycle(STARTED) (the
 * launchers of the store screens collect their states while the view is started).
 */
object y_2 {

    private val painter: @Composable (Int) -> Painter = { id -> painterResource(id) }

    /** painterResource(id) */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun v(id: Int, composer: Composer): Painter =
        (painter as Function3<Int, Composer, Int, Painter>).invoke(id, composer, 0)

    /** Runs block each time the owner is started, cancelling it when stopped, until destroyed. */
    suspend fun w(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit) =
        owner.repeatOnLifecycle(Lifecycle.State.STARTED, block)
}
