/*
 * Attaches inspector information to a modifier chain so layout tools can report it.
 */
package androidx.compose.ui.platform

import androidx.compose.ui.Modifier

/** Obfuscated androidx.compose.ui.platform.InspectableValueKt: a = inspectableWrapper(modifier, inspectorInfo, wrapped). */
object n1_2 {
    /**
     * The wrapped modifier is placed inside the inspectable region, so inspectorInfo describes it.
     */
    @JvmStatic
    fun a(modifier: Modifier, inspectorInfo: (InspectorInfo) -> Unit, wrapped: Modifier): Modifier =
        modifier.inspectable(inspectorInfo) { wrapped }
}
