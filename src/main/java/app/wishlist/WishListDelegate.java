package app.wishlist;

/**
 * The owner of a WishListAdapter: the list dialog whose rows the adapter shows; a checkbox click
 * hands the row back to it (SwitchClickListener casts the delegate to ListDialog).
 */
public interface WishListDelegate {
}
