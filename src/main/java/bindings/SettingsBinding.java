package bindings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * The view binding of a row whose only content is one view (the order-history item: a LinearLayout
 * holding the ComposeView compose_item_holder), under the merged binding name files use; kind is
 * the layout slot of the merged binding that built it.
 */
public final class SettingsBinding implements ViewBinding {

    public final LinearLayout root;
    public final View content;
    public final int kind;

    public SettingsBinding(LinearLayout root, View content, int kind) {
        this.root = root;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
