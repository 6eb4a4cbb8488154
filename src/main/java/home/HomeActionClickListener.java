/*
 * Handles three taps on the home screen, chosen by actionType: 0 opens the facet search, 1 runs
 * openDrinkPicker, and any other value runs openGiftCard. Each route goes through
 * navigateIfPresent on the fragment's navigation controller, with a home-screen action id.
 */
package home;

import android.os.Bundle;
import android.view.View;

import app.ui.compose2.ShopNavigation;
import app.ui.compose2.ShopUiKt;

import navigation.NavigationHelper;

import no.syvavex.android.R;
import no.syvavex.home.HomeFragment;

import runtime.Checks;

public final class HomeActionClickListener implements View.OnClickListener {

    public final int actionType;
    public final HomeFragment fragment;

    public HomeActionClickListener(HomeFragment fragment, int type) {
        this.actionType = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int actionType = this.actionType;
        HomeFragment fragment = this.fragment;

        // The clicked view is passed along, but only the type fixed at construction picks the
        // route.
        switch (actionType) {
            case 0:
                openSearch(view, fragment);
                break;
            case 1:
                openDrinkPicker(view, fragment);
                break;
            default:
                openGiftCard(view, fragment);
                break;
        }
    }

    private static final void openSearch(View view, HomeFragment fragment) {
        Checks.checkParameter("this$0", fragment);
        Bundle bundle = new Bundle();
        // The bundle holds ARG_SEARCH_QUERY with a null value, so no query text goes to the search
        // destination.
        bundle.putString("ARG_SEARCH_QUERY", null);
        ShopNavigation.navigateIfPresent(NavigationHelper.findNavController(fragment), R.id.action_homeFragment_to_facetSearchFragment, bundle);
    }

    private static final void openDrinkPicker(View view, HomeFragment fragment) {
        Checks.checkParameter("this$0", fragment);
        // This route and the gift card route pass no argument bundle.
        ShopNavigation.navigateIfPresent(NavigationHelper.findNavController(fragment), R.id.action_homeFragment_to_drikkevelgerFragment, null);
    }

    private static final void openGiftCard(View view, HomeFragment fragment) {
        Checks.checkParameter("this$0", fragment);
        ShopNavigation.navigateIfPresent(NavigationHelper.findNavController(fragment), R.id.action_homeFragment_to_giftCardFragment, null);
    }
}
