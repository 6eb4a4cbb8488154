package app.ui.support;

import androidx.compose.ui.node.ComposeUiNode;

/** androidx.compose.ui.node.ComposeUiNode.Companion under the name lowered code reads it by. */
public final class LayoutNodeCompanion {
    public static final ComposeUiNode.Companion INSTANCE = ComposeUiNode.Companion;

    private LayoutNodeCompanion() {
    }

    // The same under the name CartItemsKt reads it by.
    public static final ComposeUiNode.Companion Companion = INSTANCE;

    // The same under the name the merged ScreenLambda reads it by.
    public static final ComposeUiNode.Companion companion = INSTANCE;
}
