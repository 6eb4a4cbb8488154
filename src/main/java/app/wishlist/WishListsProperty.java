/*
 * Observable holder for the adapter's wish list map, starting with the map passed to its
 * constructor.
 */
package app.wishlist;

import java.util.LinkedHashMap;

import observable.ObservableProperty;

public final class WishListsProperty extends ObservableProperty {
    public WishListsProperty(LinkedHashMap linkedHashMap) {
        super(linkedHashMap);
    }
}
