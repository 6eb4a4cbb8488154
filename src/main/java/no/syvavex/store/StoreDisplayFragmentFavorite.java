/*
 * Reuses the base store display for the held user's favourite store. After the base view is built,
 * the save button gets the change-favourite text and a kind-0 click listener, and the stock button
 * gets a kind-1 one. pointOfService is then set from the user's favourite store. On resume the
 * toolbar title is set, and any failure there is logged instead of thrown.
 */
package no.syvavex.store;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.logging.LoggerHolder;

import app.store.ui.FavoriteStoreClickListener;

import app.ui.snackbar.Logger2;

import ic.f_2;

import appbar.ToolbarTitle;

import no.syvavex.android.R;
import no.syvavex.main.MainActivity;
import no.syvavex.model.data.store.PointOfService;
import no.syvavex.model.data.user.User;

public final class StoreDisplayFragmentFavorite extends StoreDisplayFragment {
    public static final int FAVORITE_MODE = 0;

    /**
     * Override whose body only passes the store to the argument call and changes no field or view.
     */
    @Override
    public final void updateFavouriteState(PointOfService store) {
        f_2.m("store", store);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        f_2.m("inflater", layoutInflater);
        Logger2 logger = LoggerHolder.instance;
        Object array[] = {};
        logger.getClass();
        Logger2.trace(array);
        View view = super.onCreateView(layoutInflater, viewGroup, bundle);
        // Both null checks skip the relabel and the listener when saveFavouriteButton is null, and
        // the view lookup when no view was built.
        TextView textView = saveFavouriteButton;
        if (textView != null) textView.setText(R.string.store_change_favorite);
        View view2 = saveFavouriteButton;
        if (view2 != null) {
            view2.setOnClickListener(new FavoriteStoreClickListener(this, 0));
        }
        if (view != null) {
            View findViewById = view.findViewById(R.id.store_button_stock);
            if (findViewById != null) findViewById.setOnClickListener(new FavoriteStoreClickListener(this, 1));
        }

        Logger2.callback();
        // pointOfService is replaced only when a user is held, and a user without a favourite
        // store sets it to null; with no user it keeps its previous value.
        if (getUserHolder().user != null) {
            User user2 = getUserHolder().user;
            PointOfService favouriteStore = null;
            if (user2 != null) favouriteStore = user2.getFavouriteStore();

            pointOfService = favouriteStore;
            Logger2.callback();
        }
        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            FragmentActivity activity = getActivity();
            // The cast throws ClassCastException when the host is not a MainActivity; the catch
            // below logs that, like any other exception, so resume continues.
            if (activity != null)
                ToolbarTitle.setToolbarTitle((MainActivity) activity, getString(R.string.mypage_my_store_title), null, 12);
        } catch (Exception e) {
            Logger2 logger = LoggerHolder.instance;
            e.toString();
            Object array[] = {};
            logger.getClass();
            Logger2.error(array);
        }
    }
}
