/*
 * Reacts to changes of an observed value by updating the views of the fragment it was built with,
 * and kind chooses which update runs. Kinds 0 and 1 write a non-empty string into the search-term
 * or result-count text of a SearchResultsFragment header and make that text visible. Any other
 * kind treats the value as a PointOfService and switches a WishListProductsFragment between its
 * store checkbox and its store-not-set message. The fragment must match the kind, because each
 * branch casts it without a check.
 */
package app.classpath;

import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.ui.product.ShopComposablesKt;
import no.syvavex.databinding.FragmentSearchResultsBinding;
import no.syvavex.databinding.LayoutSearchResultsHeaderBinding;
import no.syvavex.model.data.store.PointOfService;
import no.syvavex.search.SearchResultsFragment;
import no.syvavex.wishlists.WishListProductsFragment;
import observable.ObservedProperty;
import kotlin.reflect.KProperty;
import runtime.Checks;
import wishlist.WishListPresenter;

public final class FragmentPropertyObserver extends ObservedProperty {
    /**
     * Selects the branch in afterChange: 0 for the search term, 1 for the result count, and
     * anything else for the wish-list store.
     */
    public final int kind;
    /**
     * Held for the observer's lifetime. Its bindings and view fields are read again on every
     * change, so any that are null simply skip their update.
     */
    public final Fragment fragment;

    public FragmentPropertyObserver(int kind, Fragment fragment, String initialValue) {
        super(initialValue);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override  // observable.ObservedProperty
    public final void afterChange(Object oldValue, Object newValue, KProperty property) {
        TextView textView;
        LayoutSearchResultsHeaderBinding binding;
        LayoutSearchResultsHeaderBinding shownBinding;
        Checks.checkParameterNotNull("property", property);
        int i = this.kind;
        Fragment host = this.fragment;
        TextView view = null;
        switch (i) {
            case 0:
                String newTitle = (String) newValue;
                String oldTitle = (String) oldValue;
                // An empty new value skips the whole update, so the header keeps whatever text and
                // visibility it already had. This branch never hides the header text.
                if (!Checks.areEqual(newTitle, "")) {
                    SearchResultsFragment searchResultsFragment = (SearchResultsFragment) host;
                    FragmentSearchResultsBinding contactBinding = searchResultsFragment.contactBinding;
                    // Each link of the binding chain is null-checked. With no binding, the text
                    // stays unset and nothing throws.
                    if (contactBinding != null && (binding = contactBinding.searchResultsHeader) != null) {
                        view = binding.searchTerm;
                    }
                    if (view != null) {
                        view.setText(newTitle);
                    }
                    // The binding is read again from the fragment instead of reusing the view
                    // found above, and the same null checks guard the show call.
                    FragmentSearchResultsBinding contactBinding2 = searchResultsFragment.contactBinding;
                    if (contactBinding2 != null && (shownBinding = contactBinding2.searchResultsHeader) != null && (textView = shownBinding.searchTerm) != null) {
                        ShopComposablesKt.show(textView);
                    }
                }
                break;
            case 1:
                String newSubtitle = (String) newValue;
                String oldSubtitle = (String) oldValue;
                // The result count follows the same rule as the search term: an empty count is
                // ignored, and only a non-empty count is written and shown.
                if (!Checks.areEqual(newSubtitle, "")) {
                    SearchResultsFragment searchResultsFragment2 = (SearchResultsFragment) host;
                    FragmentSearchResultsBinding contactBinding3 = searchResultsFragment2.contactBinding;
                    if (contactBinding3 != null && (binding = contactBinding3.searchResultsHeader) != null) {
                        view = binding.searchResultCount;
                    }
                    if (view != null) {
                        view.setText(newSubtitle);
                    }
                    FragmentSearchResultsBinding contactBinding2 = searchResultsFragment2.contactBinding;
                    if (contactBinding2 != null && (shownBinding = contactBinding2.searchResultsHeader) != null && (textView = shownBinding.searchResultCount) != null) {
                        ShopComposablesKt.show(textView);
                    }
                }
                break;
            default:
                PointOfService pointOfService = (PointOfService) newValue;
                PointOfService previousPointOfService = (PointOfService) oldValue;
                boolean checked = false;
                // A selected store shows the checkbox labelled with its display name and hides the
                // not-set message. A null store does the reverse in the else branch.
                if (pointOfService != null) {
                    WishListProductsFragment wishListProductsFragment = (WishListProductsFragment) host;
                    TextView storeLabel = wishListProductsFragment.availableInStoreCheckBox;
                    if (storeLabel != null) {
                        // The label uses getDisplayName(), while the reload below filters by
                        // getName().
                        storeLabel.setText("Vis på lager: " + pointOfService.getDisplayName());
                    }
                    TextView storeNotSetText = wishListProductsFragment.storeNotSetText;
                    if (storeNotSetText != null) {
                        ShopComposablesKt.hide(storeNotSetText);
                    }
                    CheckBox checkBox = wishListProductsFragment.availableInStoreCheckBox;
                    if (checkBox != null) {
                        ShopComposablesKt.show(checkBox);
                    }
                    CompoundButton compoundButton = wishListProductsFragment.availableInStoreCheckBox;
                    if (compoundButton != null) {
                        checked = compoundButton.isChecked();
                    }
                    // Products are reloaded only when the checkbox is already ticked, starting
                    // from page 0 with the new store's name. An unticked box is only relabelled,
                    // and a missing checkbox leaves checked false, so nothing is reloaded.
                    if (checked) {
                        WishListPresenter wishListPresenter = wishListProductsFragment.presenter;
                        if (wishListPresenter != null) {
                            String wishListCode = wishListProductsFragment.mWishListCode;
                            // A null wish-list code ends in throwUninitializedProperty, and the
                            // throw after it is reached only if that call returns.
                            if (wishListCode != null) {
                                wishListPresenter.loadProducts(wishListCode, 0, pointOfService.getName());
                            } else {
                                Checks.throwUninitializedProperty("mWishListCode");
                                throw null;
                            }
                        }
                    }
                } else {
                    WishListProductsFragment wishListProductsFragment = (WishListProductsFragment) host;
                    TextView storeNotSetText = wishListProductsFragment.storeNotSetText;
                    if (storeNotSetText != null) {
                        ShopComposablesKt.show(storeNotSetText);
                    }
                    CheckBox checkBox = wishListProductsFragment.availableInStoreCheckBox;
                    if (checkBox != null) {
                        ShopComposablesKt.hide(checkBox);
                    }
                }
                break;
        }
    }
}
