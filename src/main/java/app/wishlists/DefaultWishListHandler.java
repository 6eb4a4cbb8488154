/*
 * Provides a single shared INSTANCE of an AddressViewModel subclass that adds no members of its
 * own.
 */
package app.wishlists;

public final class DefaultWishListHandler extends AddressViewModel {
    public static final DefaultWishListHandler INSTANCE = new DefaultWishListHandler();
}
