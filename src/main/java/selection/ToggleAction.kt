package selection

import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/**
 * The composed factory of Modifier.selectable(selected, enabled, role, onClick) as OrderUiKt builds it:
 * applied to a modifier, it makes that modifier selectable.
 */
class ToggleAction(
    private val selected: Boolean,
    private val enabled: Boolean,
    private val role: Any?,
    private val onClick: Function0<*>
) : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier =
        modifier.selectable(selected = selected, enabled = enabled, role = role as Role?, onClick = { onClick() })
}
