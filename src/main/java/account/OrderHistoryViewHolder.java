/*
 * Holds an order history row and the ComposeView inside it, into which the adapter places each
 * order's content.
 */
package account;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import bindings.SettingsBinding;

import runtime.Checks;

public final class OrderHistoryViewHolder extends RecyclerView.ViewHolder {

    public final ComposeView composeView;

    public OrderHistoryViewHolder(SettingsBinding settingsBinding) {
        super(settingsBinding.getRoot());

        // The binding's content field is the row's compose holder; the check rejects null.
        ComposeView composeView = (ComposeView) settingsBinding.content;
        Checks.checkExpression("v.composeItemHolder", composeView);
        this.composeView = composeView;
    }
}
