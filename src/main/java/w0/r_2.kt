package w0

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.text.font.FontWeight

/**
 * A tab's text in ContentSlotLambda's tab row (kind 20): label, in bold while the tab at index is
 * the selected one.
 */
class r_2(private val index: Int, private val kind: Int, private val selectedIndex: State<*>, private val label: String) :
    Function2<Composer, Int, Unit> {
    private val body: @Composable () -> Unit = {
        val selected = app.ui.compose2.dc_2.f(selectedIndex) == index
        Text(label, fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
