package p2;

import androidx.compose.ui.node.ComposeUiNode;

/** The obfuscated androidx.compose.ui.node.ComposeUiNode: B is its Companion. */
public final class i_2 {
    public static final ComposeUiNode.Companion B = ComposeUiNode.Companion;

    private i_2() {
    }
}
