/*
 * Drives paged loading of one wish list's products into a WishListProductsFragment. loadProducts
 * records the requested page and updates the adapter's previousCount. It then shows the loading
 * view and starts a SearchProductsCoroutine with WishListHandler callbacks. Those callbacks write
 * totalPages, sorts and selectedSort back here and call setLoadingVisible and showMessage.
 * currentPage and totalPages are therefore shared with the handlers, and the totalPages from the
 * last result decides whether the next page request is made.
 */
package wishlist;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import app.api2.ShopScope;
import app.api.ProductListActions;
import app.api2.SearchProductsCoroutine;
import app.progress.WishListProductsAdapter;
import callbacks.ViewModelInitializer;
import app.ui.snackbar.Snackbars;
import app.util.Extensions;

import app.ui.snackbar.i_2;

import kotlin.Lazy;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.List;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import app.ui.compose2.be_2;

import no.syvavex.model.data.search.pagedata.Sort;
import no.syvavex.util.DefaultDetail;
import no.syvavex.wishlists.WishListProductsFragment;

public final class WishListPresenter {
    /**
     * Sorts from the last loaded page, replaced on every successful result.
     */
    public List sorts;
    public final WeakReference<WishListView> view;
    public final Lazy scope;
    /**
     * Page most recently requested, counted from zero; set before the request so that the handlers
     * and setLoadingVisible see it.
     */
    public int currentPage;
    /**
     * Starts at 1 so the first loadProducts call passes the page guard before any result has
     * arrived.
     */
    public int totalPages;
    /**
     * Compose state holding the sort marked selected in the last result; it stays null until then,
     * so the first request passes a null sort.
     */
    public final MutableState selectedSort;

    public WishListPresenter(WishListView wishListView, Context context) {
        this.view = new WeakReference<>(wishListView);
        this.scope = be_2.v(new ViewModelInitializer(26, this));
        Lazy userState = ProductListActions.userState;
        this.currentPage = 0;
        this.totalPages = 1;
        this.selectedSort = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    }

    public final void loadProducts(String listId, int page, String query) {
        Object[] args = new Object[0];
        i_2.h(args);
        this.currentPage = page;
        // previousCount grows with the page: page 2 gives three times VISIBLE_BATCH_SIZE.
        int previousCount = (page + 1) * ProductListActions.VISIBLE_BATCH_SIZE;
        WishListView wishListView = (WishListView) this.view.get();
        if (wishListView != null) {
            WishListProductsFragment fragment = (WishListProductsFragment) wishListView;
            i_2.k();
            WishListProductsAdapter adapter = fragment.adapter;
            if (adapter != null) {
                adapter.previousCount = previousCount;
            }
        }
        // The <= lets page equal totalPages. With the initial totalPages of 1, both page 0 and
        // page 1 are requested.
        // An empty list has 0 pages, and its page 0 must still load again after a sort or store
        // filter change.
        if (this.currentPage <= this.totalPages) {
            WishListPresenterRef ref = (WishListPresenterRef) this.scope.getValue();
            Sort sort = (Sort) this.selectedSort.getValue();
            ((WishListPresenter) ref.presenter).setLoadingVisible(true);
            ShopScope apiScope = ShopScope.INSTANCE;
            DefaultDetail detail = DefaultDetail.instance;
            int pageSize = ProductListActions.BATCH_SIZE;
            // Mode 1 receives the WishList page and mode 2 the ErrorResponse, which onError routes
            // to showMessage before hiding the loading view.
            WishListHandler onSuccess = new WishListHandler(ref, 1);
            WishListHandler onError = new WishListHandler(ref, 2);
            i_2.d();
            // The request carries the list id, BATCH_SIZE as the page size, the requested page,
            // the query and the currently selected sort.
            be_2.t(apiScope, null, 0, new SearchProductsCoroutine(onSuccess, onError, null, listId, detail, pageSize, page, query, sort), 3);
        } else {
            i_2.j();
        }
    }

    /**
     * Shows the text as a snackbar on the fragment's view when the view still exists.
     */
    public final void showMessage(String str) {
        Object[] args = new Object[0];
        i_2.h(args);
        WishListView wishListView = (WishListView) this.view.get();
        if (wishListView != null) {
            Snackbars.show(((WishListProductsFragment) wishListView).getView(), str);
        }
    }

    public final void setLoadingVisible(boolean z) {
        Reference viewRef = this.view;
        // A detached fragment is left untouched, so late results do not change its views.
        if (viewRef.get() instanceof Fragment && ((Fragment) viewRef.get()).isDetached()) {
            return;
        }
        int i = this.currentPage;
        Lazy userState = ProductListActions.userState;
        // The loading indicator is only used for the first page.
        if (i != 0) {
            return;
        }
        if (z) {
            WishListView wishListView = (WishListView) viewRef.get();
            if (wishListView != null) {
                LinearLayout loadingView = ((WishListProductsFragment) wishListView).progressView;
                if (loadingView != null) {
                    Extensions.show(loadingView);
                }
            }
        } else {
            WishListView wishListView = (WishListView) viewRef.get();
            if (wishListView != null) {
                LinearLayout loadingView = ((WishListProductsFragment) wishListView).progressView;
                if (loadingView != null) {
                    Extensions.hide(loadingView);
                }
            }
        }
    }
}
