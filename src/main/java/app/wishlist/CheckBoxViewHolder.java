package app.wishlist;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.s1_2;

import databinding.SettingsBinding;

import runtime.Intrinsics;

public final class CheckBoxViewHolder extends s1_2 {
    public final AppCompatCheckBox checkBox;

    public CheckBoxViewHolder(SettingsBinding settingsBinding) {
        super(settingsBinding.getRoot());
        // The checkbox must be present; a null fails here, when the holder is built, not later at
        // bind.
        AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) settingsBinding.dialogCheckbox;
        Intrinsics.checkNotNullExpressionValue("view.dialogCheckbox", appCompatCheckBox);
        this.checkBox = appCompatCheckBox;
    }
}
