package app.progress;

import no.syvavex.model.AllLists;

/**
 * The screen behind the list overview (AllFavoritesFragment): the rows of WishListsAdapter and the
 * edit sheet WishListEditSheet report a chosen list to it. editName true asks to rename the list,
 * false to show the list's actions.
 */
public interface WishListsDelegate {
    void onListSelected(AllLists list, boolean editName);
}
