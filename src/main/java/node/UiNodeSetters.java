/*
 * Exposes ComposeUiNode's node constructor and its measure-policy, composition-locals and
 * composite-key-hash setters as static constants. Each is handed to a NodeFactory or NodeSetter
 * once, when the class loads, so every caller reads the same instance.
 */
package node;

import androidx.compose.ui.node.ComposeUiNode;

import factory.NodeFactory;
import setter.NodeSetter;

/** The ComposeUiNode.Companion constructor and setters under the names ScreenComposablesKt uses. */
public final class UiNodeSetters {
    public static final NodeFactory CONSTRUCTOR = new NodeFactory(ComposeUiNode.Companion.getConstructor());
    public static final NodeSetter SET_MEASURE_POLICY = new NodeSetter(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final NodeSetter SET_LOCALS = new NodeSetter(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final NodeSetter SET_KEY_HASH = new NodeSetter(ComposeUiNode.Companion.getSetCompositeKeyHash());

    private UiNodeSetters() {
    }
}
