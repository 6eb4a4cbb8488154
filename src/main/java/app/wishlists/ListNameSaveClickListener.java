/*
 * Handles the save click: the stored input field, dialog and list name are handed to the
 * fragment's submitListName, the same call ListNameEditorListener makes on an editor action.
 */
package app.wishlists;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import no.syvavex.wishlists.AllFavoritesFragment;

public final class ListNameSaveClickListener implements View.OnClickListener {
    public final AllFavoritesFragment fragment;
    public final EditText textField;
    public final AlertDialog dialog;
    public final String listName;

    public ListNameSaveClickListener(AllFavoritesFragment fragment, EditText textField, AlertDialog dialog, String listName) {
        this.fragment = fragment;
        this.textField = textField;
        this.dialog = dialog;
        this.listName = listName;
    }

    @Override
    public final void onClick(View v) {
        int marker = AllFavoritesFragment.INIT_MARKER;
        AllFavoritesFragment fragment = this.fragment;
        ic.f_2.m("this$0", fragment);
        EditText textField = this.textField;
        ic.f_2.m("$dialogInputField", textField);
        // The clicked view is ignored and the text comes from the field captured at construction,
        // so the listener can sit on any button of the dialog.
        fragment.submitListName(textField, this.dialog, this.listName);
    }
}
