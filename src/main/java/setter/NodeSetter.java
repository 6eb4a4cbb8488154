/*
 * Keeps a node setter in a final field, with its value parameter widened to Object so any value
 * can be passed.
 */
package setter;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A ComposeUiNode.Companion setter (SetMeasurePolicy, SetResolvedCompositionLocals, ...) as ScreenComposablesKt holds it. */
public final class NodeSetter {
    public final Function2<ComposeUiNode, Object, Unit> block;

    @SuppressWarnings("unchecked")
    public NodeSetter(Function2<ComposeUiNode, ?, Unit> block) {
        // The cast is unchecked, so a wrong value type fails only inside the setter's body.
        this.block = (Function2<ComposeUiNode, Object, Unit>) block;
    }
}
