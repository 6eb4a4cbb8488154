package h1

import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider

/**
 * The title (kind 1) and text (kind 3) slots of androidx.compose.material's AlertDialog content:
 * the given content with the dialog's content alpha and text style (title: high alpha,
 * subtitle1; text: medium alpha, body2).
 */
class a_2(private val content: Function2<*, *, *>, private val changed: Int, private val kind: Int) :
    Function2<Composer, Int, Unit> {
    private val body: @Composable () -> Unit = {
        @Suppress("UNCHECKED_CAST")
        val slot = content as @Composable () -> Unit
        if (kind == 1) {
            CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.high) {
                ProvideTextStyle(MaterialTheme.typography.subtitle1, slot)
            }
        } else {
            CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {
                ProvideTextStyle(MaterialTheme.typography.body2, slot)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
