package app.ui.support;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** androidx.compose.ui.node.ComposeUiNode.Companion under the project's renamed name. */
public final class LayoutNodeSetters {
    public static final Function0 Constructor = ComposeUiNode.Companion.getConstructor();
    public static final Function2 SetMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 SetResolvedCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 SetCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    // The same setters under the names ComposeScreensKt reads them by.
    public static final Function0 nodeConstructor = Constructor;
    public static final vector.SetterBlock setMeasurePolicy = new vector.SetterBlock(SetMeasurePolicy);
    public static final vector.SetterBlock setCompositionLocals = new vector.SetterBlock(SetResolvedCompositionLocals);
    public static final vector.SetterBlock setCompositeKeyHash = new vector.SetterBlock(SetCompositeKeyHash);
    // The constructor under the name OrderUiKt reads it by.
    public static final nodefactory.LayoutNodeBlock constructor = new nodefactory.LayoutNodeBlock(Constructor);

    private LayoutNodeSetters() {
    }

    // SetResolvedCompositionLocals under the name CartItemsKt reads it by.
    public static final vector.SetterBlock setCompositionContext = setCompositionLocals;

    // The measure-policy, composition-locals and key-hash setters under the names the merged
    // ScreenLambda reads them by, in the order it applies them.
    public static final vector.SetterBlock setModifier = setMeasurePolicy;
    public static final vector.SetterBlock setDensity = setCompositionLocals;
    public static final vector.SetterBlock setLayoutDirection = setCompositeKeyHash;
}
