/*
 * Holds one checkbox row for the wish list adapter, taking its root view and its checkbox from the
 * inflated binding.
 */
package app.wishlist;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import no.syvavex.databinding.DialogCheckboxBinding;

import runtime.Intrinsics;

public final class CheckBoxViewHolder extends RecyclerView.ViewHolder {
    public final AppCompatCheckBox checkBox;

    public CheckBoxViewHolder(DialogCheckboxBinding settingsBinding) {
        super(settingsBinding.getRoot());
        AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) settingsBinding.dialogCheckbox;
        // Fails at construction if the binding has no checkbox, so binding code can use the field
        // without null checks.
        Intrinsics.checkNotNullExpressionValue("view.dialogCheckbox", appCompatCheckBox);
        this.checkBox = appCompatCheckBox;
    }
}
