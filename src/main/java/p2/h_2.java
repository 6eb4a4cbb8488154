/*
 * Keeps ComposeUiNode.Companion's node constructor and six of its setters in static fields, read
 * once at class load. Callers use these short handles to build a node and apply its density,
 * locals, measure policy, layout direction, view configuration and key hash.
 */
package p2;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The obfuscated androidx.compose.ui.node.ComposeUiNode.Companion: the node factory and setters. */
public final class h_2 {
    /**
     * The Function0 yields a new node, and each Function2 takes that node and the value to set on
     * it.
     */
    public static final Function0 b = ComposeUiNode.Companion.getConstructor();
    public static final Function2 d = ComposeUiNode.Companion.getSetDensity();
    public static final Function2 e = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 f = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 g = ComposeUiNode.Companion.getSetLayoutDirection();
    public static final Function2 h = ComposeUiNode.Companion.getSetViewConfiguration();
    public static final Function2 i = ComposeUiNode.Companion.getSetCompositeKeyHash();

    private h_2() {
    }
}
