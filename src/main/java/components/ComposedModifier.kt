package components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.InspectorInfo

/**
 * androidx.compose.ui.ComposedModifierKt's composed(inspectorInfo, factory) under the name OrderUiKt
 * calls; factory is the lowered composable factory (receiver, composer, changed).
 */
object ComposedModifier {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun composed(modifier: Modifier, inspectorInfo: (InspectorInfo) -> Unit, factory: Function3<*, *, *, *>): Modifier =
        modifier.composed(inspectorInfo) {
            (factory as (Modifier, Composer, Int) -> Modifier)(this, currentComposer, 0)
        }
}
