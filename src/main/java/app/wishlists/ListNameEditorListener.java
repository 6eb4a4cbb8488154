/*
 * Handles editor actions by passing the edited field, the stored dialog and the list name to the
 * fragment's submitListName. It returns true for every actionId and KeyEvent, so each action
 * counts as handled.
 */
package app.wishlists;

import android.app.AlertDialog;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import no.syvavex.wishlists.AllFavoritesFragment;

public final class ListNameEditorListener implements TextView.OnEditorActionListener {
    public final AllFavoritesFragment fragment;
    public final AlertDialog dialog;
    public final String listName;

    public ListNameEditorListener(AllFavoritesFragment fragment, AlertDialog dialog, String listName) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.listName = listName;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        int marker = AllFavoritesFragment.INIT_MARKER;
        AllFavoritesFragment fragment = this.fragment;
        ic.f_2.m("this$0", fragment);
        ic.f_2.m("v1", v);
        // The view is cast to EditText, so this listener must sit on the dialog's input field; any
        // other TextView throws ClassCastException.
        fragment.submitListName((EditText) v, this.dialog, this.listName);
        return true;
    }
}
