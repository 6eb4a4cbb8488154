/*
 * Callbacks a search screen implements so SearchPresenter can toggle loading, report errors, and
 * deliver facets, suggestions and the total count.
 */
package app.classpath;

import java.util.List;

import no.syvavex.model.data.product.SuggestionList;
import no.syvavex.model.data.search.facetdata.Facet;
import no.syvavex.model.data.search.facetdata.ProductSearchPage;

public interface ProductSearchView {

    void setLoading(boolean loading);

    void showError(String message);

    void showResults(List<Facet> list, ProductSearchPage productSearchPage);

    void showSuggestions(SuggestionList suggestionList);

    void showTotalCount(String count);
}
