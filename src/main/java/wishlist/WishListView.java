package wishlist;

/**
 * The view role of WishListPresenter (implemented by WishListProductsFragment). The presenter and
 * its handlers cast the view to the fragment for everything they do, so the role has no members.
 */
public interface WishListView {
}
