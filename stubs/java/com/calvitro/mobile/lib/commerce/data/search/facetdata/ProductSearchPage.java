// A stand-in for the missing proprietary library class
// com.calvitro.mobile.lib.commerce.data.search.facetdata.ProductSearchPage, written from its callers:
// one page of an OCC product search as the legacy search screens read it (products, facets,
// breadcrumbs, sorts, pagination, free text and the backend's message). Its products are the
// library's Product, which is why the app's own ProductSearchPage (holding the app's Product) does
// not fit these callers.
package com.calvitro.mobile.lib.commerce.data.search.facetdata;

import com.calvitro.mobile.lib.commerce.data.product.Product;
import com.calvitro.mobile.lib.commerce.data.search.pagedata.Sort;

import java.io.Serializable;
import java.util.List;

import no.syvavex.model.data.search.SearchState;
import no.syvavex.model.data.search.pagedata.Pagination;

public class ProductSearchPage implements Serializable {

    private String message;
    private String freeTextSearch;
    private SearchState currentQuery;
    private List<Product> products;
    private List<Facet> facets;
    private List<Breadcrumb> breadcrumbs;
    private List<Sort> sorts;
    private Pagination pagination;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getFreeTextSearch() {
        return freeTextSearch;
    }

    public void setFreeTextSearch(String freeTextSearch) {
        this.freeTextSearch = freeTextSearch;
    }

    public SearchState getCurrentQuery() {
        return currentQuery;
    }

    public void setCurrentQuery(SearchState currentQuery) {
        this.currentQuery = currentQuery;
    }

    public List<Product> getProducts() {
        return products;
    }

    public void setProducts(List<Product> products) {
        this.products = products;
    }

    public List<Facet> getFacets() {
        return facets;
    }

    public void setFacets(List<Facet> facets) {
        this.facets = facets;
    }

    public List<Breadcrumb> getBreadcrumbs() {
        return breadcrumbs;
    }

    public void setBreadcrumbs(List<Breadcrumb> breadcrumbs) {
        this.breadcrumbs = breadcrumbs;
    }

    public List<Sort> getSorts() {
        return sorts;
    }

    public void setSorts(List<Sort> sorts) {
        this.sorts = sorts;
    }

    public Pagination getPagination() {
        return pagination;
    }

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }
}
