package app.search.facets;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.s1_2;

import appcontext.AppContextHolder;

import java.util.List;

import no.syvavex.model.data.product.Product;
import no.syvavex.model.data.search.facetdata.Breadcrumb;
import no.syvavex.model.data.search.facetdata.ProductSearchPage;

import paging.PageDiffer;
import paging.PagedAdapter;

import app.product.ProductListItemView;

import runtime.Checks;

import app.classpath.ProductViewHolder;

/**
 * Pages products, diffing them with ProductDiffCallback.
 */
public final class ProductListAdapter extends PagedAdapter {
    public final ProductListDelegate delegate;
    public ProductSearchPage searchPage;

    public ProductListAdapter(ProductListDelegate productListDelegate) {
        Checks.checkParameter("delegate", productListDelegate);
        super(ProductDiffCallback.instance);
        this.delegate = productListDelegate;
    }

    @Override
    public final void g(s1_2 viewHolder, int i) {
        ProductViewHolder productViewHolder = (ProductViewHolder) viewHolder;
        PageDiffer differ = this.differ;
        differ.getClass();
        Object item;
        // The flag is raised only while the item is read for binding
        try {
            // The finally block clears the flag even if the read throws.
            differ.fetching = true;
            item = differ.pages.get(i);
        } finally {
            differ.fetching = false;
        }
        productViewHolder.bind((Product) item, i);
    }

    @Override
    public final s1_2 h(RecyclerView parent, int viewType) {
        Checks.checkParameter("parent", parent);
        Context context = AppContextHolder.getContext();
        // Each row gets the delegate both as its view delegate and in its holder.
        ProductListItemView productListItemView = new ProductListItemView(context, 1);
        ProductListDelegate productListDelegate = this.delegate;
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
