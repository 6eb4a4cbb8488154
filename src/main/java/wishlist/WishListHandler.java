/*
 * Handles the results of wish list requests for WishListPresenter. K dispatches on mode: mode 1
 * takes a loaded WishList page, while mode 0 and every other mode pass an ErrorResponse to
 * onError. A page updates the presenter's totalPages, sorts and selectedSort. It then fills or
 * clears the WishListProductsFragment's adapter, depending on the page number and on whether
 * entries came back, and finally asks the presenter to hide its loading view. onError shows a
 * snackbar in mode 0; otherwise it shows the message through the presenter and hides the loading
 * view.
 */
package wishlist;

import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.analytics.Analytics;
import app.api.ProductListActions;
import app.progress.WishListProductsAdapter;
import app.ui.snackbar.Snackbars;
import app.util.Extensions;

import app.ui.snackbar.i_2;

import kotlin.Lazy;
import kotlin.Unit;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import sc.k_2;

import no.syvavex.model.ErrorResponse;
import no.syvavex.model.WishList;
import no.syvavex.model.WishListProduct;
import no.syvavex.model.data.product.Product;
import no.syvavex.model.data.search.pagedata.Pagination;
import no.syvavex.model.data.search.pagedata.Sort;
import no.syvavex.wishlists.WishListProductsFragment;

public final class WishListHandler extends k_2 implements rc.c_2 {
    // 1: receives a loaded wish list page, otherwise: receives an error.
    public final int mode;
    /**
     * Shared with the presenter's other handlers; every branch reads presenter state and its
     * weakly held view through it.
     */
    public final WishListPresenterRef ref;

    public WishListHandler(WishListPresenterRef ref, int mode) {
        super(1);
        this.mode = mode;
        this.ref = ref;
    }

    /**
     * Casts its argument according to mode, so a caller passing the wrong type for the mode gets
     * ClassCastException.
     */
    @Override
    public final Object K(Object o) {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                onError((ErrorResponse) o);
                return unit;
            case 1:
                {
                    WishList wishList = (WishList) o;
                    WishListPresenter presenter = (WishListPresenter) ref.presenter;
                    Reference viewRef = presenter.view;
                    // UI updates are skipped when the view is a detached Fragment. The final
                    // setLoadingVisible(false) still runs, though it returns early itself in that
                    // case.
                    if (!(viewRef.get() instanceof Fragment) || !((Fragment) viewRef.get()).isDetached()) {
                        Pagination pagination = wishList.getPagination();
                        Integer totalPages;
                        int pageCount;
                        // A missing pagination or totalPages counts as zero pages, which makes the
                        // later test currentPage < totalPages - 1 false even for page 0 (0 < -1).
                        if (pagination != null && (totalPages = pagination.getTotalPages()) != null) {
                            pageCount = totalPages;
                        } else {
                            pageCount = 0;
                        }
                        // totalPages feeds both the guard in loadProducts and the loading-item
                        // decision below.
                        presenter.totalPages = pageCount;
                        presenter.sorts = wishList.getSorts();
                        List<Sort> sorts = wishList.getSorts();
                        // Finds the first sort whose selected flag is true. If none is selected,
                        // the loop throws NoSuchElementException, and a null flag fails when
                        // unboxed.
                        Iterator iterator = ((Iterable) sorts).iterator();
                        Object selectedSort;
                        Boolean selected;
                        do {
                            if (!iterator.hasNext()) {
                                throw new NoSuchElementException("Collection contains no element matching the predicate.");
                            }
                            selectedSort = iterator.next();
                            selected = ((Sort) selectedSort).getSelected();
                        } while (!selected);
                        // Storing the selected sort means the next loadProducts call sends it with
                        // its request.
                        presenter.selectedSort.setValue(selectedSort);
                        int currentPage = presenter.currentPage;
                        Lazy userState = ProductListActions.userState;
                        // Page 0 replaces everything shown: the adapter is emptied and the empty
                        // view hidden before this page's entries are added below.
                        if (currentPage == 0) {
                            WishListView wishListView = (WishListView) viewRef.get();
                            if (wishListView != null) {
                                // The cast assumes the view is a WishListProductsFragment; any
                                // other WishListView implementation throws ClassCastException
                                // here.
                                WishListProductsFragment fragment = (WishListProductsFragment) wishListView;
                                WishListProductsAdapter adapter = fragment.adapter;
                                if (adapter != null) {
                                    adapter.items.clear();
                                    adapter.notifyDataSetChanged();
                                }
                                LinearLayout emptyView = fragment.emptyView;
                                if (emptyView != null) {
                                    Extensions.hide(emptyView);
                                }
                            }
                            FirebaseAnalytics firebaseAnalytics = Analytics.getFirebaseAnalytics();
                            String name = wishList.getName();
                            // Reports a list_size event with the list name and the total result
                            // count, using 0 when pagination or its total is missing.
                            Analytics.logEvent("list_size", name, pagination != null && pagination.getTotalResults() != null ? pagination.getTotalResults() : 0L);
                            wishList.getName();
                        }
                        // A non-empty page is appended to what the adapter already holds, so later
                        // pages extend the list built from page 0.
                        if (wishList.getWishlistEntries() != null && wishList.getWishlistEntries().size() > 0) {
                            WishListView wishListView = (WishListView) viewRef.get();
                            if (wishListView != null) {
                                WishListProductsFragment fragment = (WishListProductsFragment) wishListView;
                                fragment.wishList = wishList;
                                WishListProductsAdapter adapter = fragment.adapter;
                                if (adapter != null) {
                                    adapter.removeEmptyPlaceholder();
                                }
                                WishListProductsAdapter pageAdapter = fragment.adapter;
                                if (pageAdapter != null) {
                                    Long totalResults = pagination != null ? pagination.getTotalResults() : null;
                                    // entryCount is the total across all pages, not this page's
                                    // size; it is 0 when pagination gives no total.
                                    pageAdapter.entryCount = totalResults != null ? totalResults.longValue() : 0L;
                                    List<WishListProduct> wishlistEntries = wishList.getWishlistEntries();
                                    if (wishlistEntries != null) {
                                        pageAdapter.items.addAll((Collection) wishlistEntries);
                                        int itemCount = pageAdapter.getItemCount();
                                        int size = wishlistEntries.size();
                                        // The range is computed after the append: with
                                        // getItemCount at 30 and 10 new entries, positions 20 to
                                        // 29 are reported as inserted.
                                        pageAdapter.notifyItemRangeInserted(itemCount - size, size);
                                    }
                                }
                                WishListProductsAdapter loadedAdapter = fragment.adapter;
                                if (loadedAdapter != null) {
                                    // Clears isLoading now that this page's entries are in the
                                    // adapter.
                                    loadedAdapter.isLoading = false;
                                }
                                com.google.android.material.datepicker.d_2 binding = fragment.binding;
                                if (binding != null) {
                                    RecyclerView recyclerView = (RecyclerView) binding.f;
                                    if (recyclerView != null) {
                                        Extensions.show(recyclerView);
                                    }
                                }
                                // Only entries that carry a product are passed to
                                // trackProductList, together with the list's pagination and
                                // anonymized name.
                                FirebaseAnalytics firebaseAnalytics = Analytics.getFirebaseAnalytics();
                                List<WishListProduct> wishlistEntries = wishList.getWishlistEntries();
                                Iterable<WishListProduct> entries = (Iterable) wishlistEntries;
                                ArrayList products = new ArrayList<>();
                                for (WishListProduct entry : entries) {
                                    Product product = entry.getProduct();
                                    if (product != null) {
                                        products.add(product);
                                    }
                                }
                                Pagination listPagination = wishList.getPagination();
                                String listNameAnonymized = wishList.getListNameAnonymized();
                                Analytics.trackProductList(products, listPagination, "Liste", listNameAnonymized, null);
                            }
                            // More pages remain while currentPage is below the last index. With
                            // totalPages 3, pages 0 and 1 add a loading item, while page 2 takes
                            // the else branch and calls removeEmptyPlaceholder.
                            if (presenter.currentPage < presenter.totalPages - 1) {
                                WishListView pagedView = (WishListView) viewRef.get();
                                if (pagedView != null) {
                                    WishListProductsFragment fragment = (WishListProductsFragment) pagedView;
                                    Object[] args = new Object[0];
                                    i_2.k(args);
                                    WishListProductsAdapter adapter = fragment.adapter;
                                    if (adapter != null) {
                                        // A blank WishListProduct serves as the loading item.
                                        adapter.addLoadingItem(new WishListProduct());
                                    }
                                }
                            } else {
                                WishListView pagedView = (WishListView) viewRef.get();
                                if (pagedView != null) {
                                    WishListProductsFragment fragment = (WishListProductsFragment) pagedView;
                                    Object[] args = new Object[0];
                                    i_2.k(args);
                                    WishListProductsAdapter adapter = fragment.adapter;
                                    if (adapter != null) {
                                        adapter.removeEmptyPlaceholder();
                                    }
                                }
                            }
                        } else if (presenter.currentPage == 0) {
                            // An empty first page clears the adapter and lets the fragment decide
                            // what to show through updateListVisibility; an empty later page
                            // changes nothing.
                            WishListView wishListView = (WishListView) viewRef.get();
                            if (wishListView != null) {
                                WishListProductsFragment fragment = (WishListProductsFragment) wishListView;
                                WishListProductsAdapter adapter = fragment.adapter;
                                if (adapter != null) {
                                    adapter.items.clear();
                                    adapter.notifyDataSetChanged();
                                }
                                LinearLayout emptyView = fragment.emptyView;
                                if (emptyView != null) {
                                    Extensions.hide(emptyView);
                                }
                            }
                            WishListView emptyListView = (WishListView) viewRef.get();
                            if (emptyListView != null) {
                                ((WishListProductsFragment) emptyListView).updateListVisibility();
                            }
                        }
                    }
                    ((WishListPresenter) ref.presenter).setLoadingVisible(false);
                    return unit;
                }
            default:
                onError((ErrorResponse) o);
                return unit;
        }
    }

    /**
     * Two error paths: mode 0 only shows a snackbar on the fragment's view. Every other mode goes
     * through the presenter, which also hides the page-0 loading view.
     */
    public final void onError(ErrorResponse errorResponse) {
        switch (mode) {
            case 0:
                {
                    WishListPresenter presenter = ref.presenter;
                    String firstMessage = errorResponse.getFirstMessage();
                    WishListView wishListView = (WishListView) ((WishListPresenter) presenter).view.get();
                    if (wishListView != null) {
                        // When the response has no first message, a fixed fallback text is shown
                        // instead.
                        String message = firstMessage == null ? "Kunne ikke legge produktene i handlekurven." : firstMessage;
                        Snackbars.show(((WishListProductsFragment) wishListView).getView(), message);
                    }
                    return;
                }
            default:
                {
                    // Unlike mode 0, a null first message is passed on unchanged to showMessage.
                    WishListPresenter presenter = ref.presenter;
                    String firstMessage = errorResponse.getFirstMessage();
                    ((WishListPresenter) presenter).showMessage(firstMessage);
                    ((WishListPresenter) ref.presenter).setLoadingVisible(false);
                    return;
                }
        }
    }
}
