/*
 * Carries the presenter that WishListHandler callbacks read their state and view from.
 */
package wishlist;

public final class WishListPresenterRef {
    public final WishListPresenter presenter;

    public WishListPresenterRef(WishListPresenter wishListPresenter) {
        this.presenter = wishListPresenter;
    }
}
