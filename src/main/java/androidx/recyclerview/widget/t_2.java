package androidx.recyclerview.widget;

import app.progress.WishListProductsAdapter;

import no.syvavex.wishlists.WishListProductsFragment;

/**
 * Paging scroll listener of a wish list's product rows (kind 1, WishListProductsAdapter): when the
 * first visible row reaches the adapter's previousCount (the row the presenter marks for the next
 * page), the next page is asked for once; scrolling past the row that last asked lets it ask again.
 */
public final class t_2 extends RecyclerView.OnScrollListener {
    public final int kind;
    public final WishListProductsAdapter adapter;

    public t_2(int kind, WishListProductsAdapter adapter) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int firstVisible = layoutManager.findFirstVisibleItemPosition();
        if (firstVisible > adapter.lastCount) {
            adapter.isLoading = false;
        }
        if (firstVisible == adapter.previousCount && !adapter.isLoading) {
            adapter.isLoading = true;
            adapter.lastCount = firstVisible;
            ((WishListProductsFragment) adapter.delegateFragment).loadNextPage();
        }
    }
}
