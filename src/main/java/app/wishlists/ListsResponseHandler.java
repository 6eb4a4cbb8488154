/*
 * Acts as a single-argument callback for the favorites screen, with behaviour picked by mode. Mode
 * 1 takes a ListOfLists and fills the fragment's favoritesAdapter. Mode 0 and every other mode
 * treat the argument as an ErrorResponse and may show its first message in a snackbar. Every path
 * returns Unit.
 */
package app.wishlists;

import android.view.View;

import java.util.List;

import no.syvavex.model.AllLists;
import no.syvavex.model.ErrorResponse;
import no.syvavex.model.ListOfLists;
import no.syvavex.wishlists.AllFavoritesFragment;

import app.ui.compose2.ViewHelpersKt;

public final class ListsResponseHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public final int mode;
    public final AllFavoritesFragment fragment;

    public ListsResponseHandler(AllFavoritesFragment fragment, final int mode) {
        super(1);
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final kotlin.Unit invoke(Object arg1) {
        kotlin.Unit result = kotlin.Unit.INSTANCE;
        int mode = this.mode;
        switch (mode) {
            case 0:
                showError((ErrorResponse) arg1);
                return result;
            case 1:
                // Mode 1 must be given a ListOfLists; any other argument type throws
                // ClassCastException at this cast.
                ListOfLists listOfLists = (ListOfLists) arg1;
                ic.f_2.m("listOfLists", listOfLists);
                List<AllLists> defaultLists = listOfLists.getDefaultLists();
                AllFavoritesFragment fragment = this.fragment;
                // Default lists go to updateLists with false and custom lists with true; no call
                // is made for a null part.
                if (defaultLists != null) {
                    fragment.favoritesAdapter.updateLists(defaultLists, false);
                }
                List<AllLists> customLists = listOfLists.getCustomLists();
                if (customLists != null) {
                    fragment.favoritesAdapter.updateLists(customLists, true);
                }
                int marker = AllFavoritesFragment.INIT_MARKER;
                // Progress is hidden even when both parts were null and the adapter got nothing.
                fragment.showProgress(false);
                return result;
        }

        showError((ErrorResponse) arg1);
        return result;
    }

    public final void showError(ErrorResponse response) {
        switch (this.mode) {
            case 0:
                ic.f_2.m("it", response);
                View view = this.fragment.getView();
                // The snackbar appears only while the fragment's view exists and is shown, so an
                // error that arrives after the view is gone is dropped silently.
                boolean mView2 = (view == null || !view.isShown() ? 0 : 1) != 0;
                if (mView2) {
                    ViewHelpersKt.showSnackbar(this.fragment.getView(), response.getFirstMessage());
                }
                break;
            default:
                ic.f_2.m("it", response);
                View view2 = this.fragment.getView();
                boolean mView3 = (view2 == null || !view2.isShown() ? 0 : 1) != 0;
                if (mView3) {
                    ViewHelpersKt.showSnackbar(this.fragment.getView(), response.getFirstMessage());
                    // Unlike mode 0, other modes also hide progress, but only inside the
                    // visibility check; with no visible view, progress stays as it was.
                    int marker = AllFavoritesFragment.INIT_MARKER;
                    this.fragment.showProgress(false);
                }
                break;
        }
    }
}
