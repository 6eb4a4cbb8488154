package app.ui.compose2;

/**
 * ShopNavigation's helpers under the name that FavoriteStoreClickListener calls them by
 * (navigateIfPresent).
 */
public final class NavigationHelper extends ShopNavigation {
    private NavigationHelper() {
    }
}
