/*
 * Holds a paged stream of products for a screen. The constructor builds the stream once and stores
 * it in pagingData. createPagingData wires a Pager to a factory whose PagingSource comes from
 * DispatchLambda kind 0 built with this view model.
 */
package app.classpath;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.paging.CachedPagingDataKt;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingData;
import androidx.paging.PagingSource;

import kotlinx.coroutines.flow.Flow;

import no.syvavex.model.data.product.Product;
import no.syvavex.model.query.QueryProducts;

public final class ProductPagingViewModel extends ViewModel {
    public final QueryProducts queryProducts;
    public final PagingDelegate delegate;
    public Flow<PagingData<Product>> pagingData;

    public ProductPagingViewModel(QueryProducts queryProducts, PagingDelegate pagingDelegate) {
        ic.f_2.m("delegate", pagingDelegate);
        this.queryProducts = queryProducts;
        this.delegate = pagingDelegate;
        this.pagingData = createPagingData();
    }

    public final Flow<PagingData<Product>> createPagingData() {
        // Pages of 20, prefetching 5 ahead, first load 20; each source comes from DispatchLambda kind 0.
        DispatchLambda sourceFactory = new DispatchLambda(0, this);
        // The Pager calls the factory each time it needs a new PagingSource, so every source is a
        // fresh invoke() of the same DispatchLambda.
        Pager<Integer, Product> pager = new Pager<>(new PagingConfig(20, 5, true, 20), null, () -> (PagingSource<Integer, Product>) sourceFactory.invoke());
        // cachedIn keeps loaded pages for new collectors and stops when the view model's scope is
        // cancelled.
        return CachedPagingDataKt.cachedIn(pager.getFlow(), ViewModelKt.getViewModelScope(this));
    }
}
