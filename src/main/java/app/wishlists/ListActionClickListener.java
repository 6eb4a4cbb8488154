/*
 * Handles clicks on the two actions of a WishListEditSheet, chosen by mode. Mode 0 reports the
 * sheet's list to its listener with true. Any other mode asks for confirmation before the list is
 * deleted. Both paths read the sheet's listener and list fields and cast the listener to
 * AllFavoritesFragment. Both paths dismiss the sheet afterwards, whether or not a listener is set.
 */
package app.wishlists;

import app.address.DialogClickListener;

import android.app.AlertDialog;
import android.view.View;

import no.syvavex.android.R;
import no.syvavex.model.AllLists;
import no.syvavex.wishlists.AllFavoritesFragment;

import app.progress.WishListsDelegate;

import app.ui.compose2.ViewHelpersKt;

public final class ListActionClickListener implements View.OnClickListener {
    public final int mode;
    public final WishListEditSheet sheet;

    public ListActionClickListener(WishListEditSheet wishListEditSheet, final int mode) {
        this.mode = mode;
        this.sheet = wishListEditSheet;
    }

    @Override
    public final void onClick(View v) {
        int mode;
        int mode2 = this.mode;
        WishListEditSheet wishListEditSheet = this.sheet;
        // WishListEditSheet attaches mode 0 to the edit_name view and mode 1 to the delete_list
        // view.
        switch (mode2) {
            case 0:
                mode = WishListEditSheet.DEFAULT_INDEX;
                ic.f_2.m("this$0", wishListEditSheet);
                WishListsDelegate listSelectionListener = wishListEditSheet.listener;
                // Without a listener nothing is reported, and the sheet is still dismissed below.
                if (listSelectionListener != null) {
                    AllLists allListsonListSelected = wishListEditSheet.list;
                    ((AllFavoritesFragment) listSelectionListener).onListSelected(allListsonListSelected, true);
                }
                wishListEditSheet.dismiss();
                return;
            default:
                mode = WishListEditSheet.DEFAULT_INDEX;
                ic.f_2.m("this$0", wishListEditSheet);
                WishListsDelegate listSelectionListener4 = wishListEditSheet.listener;
                if (listSelectionListener4 != null) {
                    AllLists allList = wishListEditSheet.list;
                    kotlin.Unit code;
                    AllFavoritesFragment fragment;
                    String code2 = null;
                    // A null list gives a null code, which leads to the snackbar below instead of
                    // a confirmation dialog.
                    if (allList != null) {
                        code2 = allList.getCode();
                    } else {
                        code2 = null;
                    }
                    fragment = (AllFavoritesFragment) listSelectionListener4;
                    if (code2 != null) {
                        // The dialog is built on the fragment's context. Its positive button runs
                        // DialogClickListener with 4, the fragment and the list code. The negative
                        // button has no listener and so only closes the dialog.
                        AlertDialog.Builder builder2 = new AlertDialog.Builder(fragment.getContext());
                        builder2.setTitle(R.string.wishlists_delete_list);
                        builder2.setMessage(R.string.wishlists_delete_list_confirm);
                        DialogClickListener callback3 = new DialogClickListener(4, fragment, code2);
                        builder2.setPositiveButton(R.string.wishlists_delete_list, callback3);
                        builder2.setNegativeButton(R.string.no, null);
                        builder2.show();
                        // code records the outcome: Unit when a dialog was shown, null when the
                        // list or its code was missing.
                        code = kotlin.Unit.INSTANCE;
                    } else {
                        code = null;
                    }
                    if (code == null) {
                        // The snackbar goes on the fragment's view only when no code was found.
                        ViewHelpersKt.showSnackbar(fragment.getView(), "Fant ikke listen!");
                    }
                }
                // Reached after either outcome, including when no listener was set.
                wishListEditSheet.dismiss();
                return;
        }
    }
}
