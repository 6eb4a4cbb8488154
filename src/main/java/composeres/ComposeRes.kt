package composeres

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

/** androidx.compose.ui.res.stringResource under the name ScreenComposablesKt calls with the explicit composer. */
object ComposeRes {
    private val stringBlock: @Composable (Int) -> String = { id -> stringResource(id) }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun string(id: Int, composer: Composer): String = (stringBlock as (Int, Composer, Int) -> String)(id, composer, 0)
}
