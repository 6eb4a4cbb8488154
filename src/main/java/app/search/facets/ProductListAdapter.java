/*
 * Shows paged products. Each row is a ProductListItemView wired to the delegate. Rows are compared
 * with ProductDiffCallback so that paging can update them in place.
 */
package app.search.facets;

import android.content.Context;

import android.view.ViewGroup;

import app.di.AppContextHolder;

import java.util.List;

import no.syvavex.model.data.product.Product;
import no.syvavex.model.data.search.facetdata.Breadcrumb;
import no.syvavex.model.data.search.facetdata.ProductSearchPage;

import androidx.paging.PagingDataAdapter;

import app.product.ProductListItemView;

import runtime.Checks;

import app.classpath.ProductViewHolder;

public final class ProductListAdapter extends PagingDataAdapter<Product, ProductViewHolder> {
    public final ProductListDelegate delegate;
    /**
     * Set from outside and may stay null; only row creation reads it.
     */
    public ProductSearchPage searchPage;

    public ProductListAdapter(ProductListDelegate productListDelegate) {
        super(ProductDiffCallback.instance);
        Checks.checkParameter("delegate", productListDelegate);
        this.delegate = productListDelegate;
    }

    @Override
    public final void onBindViewHolder(ProductViewHolder productViewHolder, int i) {
        // With paging placeholders enabled, getItem can return null, and the value is passed on
        // unchanged.
        Object item = getItem(i);
        productViewHolder.bind((Product) item, i);
    }

    @Override
    public final ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Checks.checkParameter("parent", parent);
        // Row views are built from the application context rather than from the parent's context.
        Context context = AppContextHolder.getContext();
        ProductListItemView productListItemView = new ProductListItemView(context, 1);
        ProductListDelegate productListDelegate = this.delegate;
        // The same delegate goes to both the view and the holder.
        productListItemView.setDelegate(productListDelegate);
        ProductSearchPage productSearchPage = this.searchPage;
        if (productSearchPage != null) {
            List<Breadcrumb> breadcrumbs = productSearchPage.getBreadcrumbs();
            if (breadcrumbs != null && !breadcrumbs.isEmpty()) {
                for (Breadcrumb breadcrumb : breadcrumbs) {
                    if (Checks.areEqual("availableInStores", breadcrumb.getFacetCode())) {
                        breadcrumb.getFacetValueName();
                    }
                }
            }
        }
        return new ProductViewHolder(productListItemView, productListDelegate);
    }
}
