package wishlist;

/**
 * Gives WishListHandler access to the presenter. loadProducts reads it from the presenter's scope
 * value.
 */
public final class WishListPresenterRef implements WishListPresenterAccess {
    public final WishListPresenterContract presenter;

    public WishListPresenterRef(WishListPresenter wishListPresenter) {
        this.presenter = wishListPresenter;
    }
}
