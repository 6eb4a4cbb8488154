/*
 * Drives a product search screen through a weakly held ProductSearchView. Queries go out through
 * ShopScope, and the answers come back through SearchResponseHandler callbacks into handleResults
 * or handleError. A loading flag allows one product search at a time, and both handlers clear it.
 * handleResults keeps only facets whose code matches a FacetFilter, attaches icons to their values
 * and a group to each facet, then passes them with the page and the total count to the view.
 * Because the view is held weakly, each call to it goes through getView and is skipped when that
 * returns null.
 */
package app.classpath;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.NoSuchElementException;

import app.api2.ShopScope;
import app.ui.snackbar.Logger2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.CollectionsKt;
import app.logging.LoggerHolder;
import no.syvavex.model.ErrorResponse;
import no.syvavex.model.data.search.facetdata.Facet;
import no.syvavex.model.data.search.facetdata.FacetValue;
import no.syvavex.model.data.search.facetdata.ProductSearchPage;
import no.syvavex.model.data.search.pagedata.Pagination;
import no.syvavex.model.query.QueryProductSuggestions;
import no.syvavex.model.query.QueryProducts;
import no.syvavex.util.DefaultDetail;
import no.syvavex.util.FacetFilter;
import no.syvavex.util.ResourceMaps;
import runtime.Checks;

/**
 * Implements the logic for populating the view based on responses
 */
public final class SearchPresenter {

    /**
     * A weak reference, so the presenter does not keep a destroyed view alive. It is null before
     * attachView and after detachView.
     */
    public WeakReference viewRef;
    /**
     * Set by searchProducts and cleared by handleResults and handleError.
     */
    public boolean loading;

    public SearchPresenter() {
        new ArrayList();
    }

    public final void attachView(ProductSearchView productSearchView) {
        Checks.checkParameterNotNull("view", productSearchView);
        Logger2 logger = LoggerHolder.logger;
        Object[] args = new Object[0];
        logger.getClass();
        Logger2.log(args);
        // A live view is kept: a second attachView while the first is still reachable is ignored.
        // Only a missing or cleared reference is replaced.
        if (this.viewRef == null || ((WeakReference) this.viewRef).get() == null) {
            this.viewRef = new WeakReference(productSearchView);
        }
    }

    /**
     * Drops the view, so a search started afterwards by the fragment finds none and stops.
     */
    public final void detachView() {
        if (this.viewRef != null) {
            this.viewRef.clear();
        }
        this.viewRef = null;
    }

    /**
     * Only one search is sent at a time: a call made while one is pending starts none (the
     * results or the error clear the flag).
     */
    public final void searchProducts(QueryProducts queryProducts) {
        if (!this.loading) {
            this.loading = true;
            // Handler kind 0 takes the page and kind 1 takes the error. Each turns the view's
            // loading state off before calling handleResults or handleError.
            ShopScope.INSTANCE.searchProducts(DefaultDetail.instance, queryProducts, new SearchResponseHandler(this, 0), new SearchResponseHandler(this, 1));
        }
    }

    /**
     * Asks for at most five suggestions for the typed term; the view gets them through
     * showSuggestions.
     */
    public final void searchSuggestions(String term) {
        Checks.checkParameterNotNull("term", term);
        QueryProductSuggestions queryProductSuggestions = new QueryProductSuggestions();
        queryProductSuggestions.setTerm(term);
        queryProductSuggestions.setMax("5");
        // The fetch runs as a coroutine in ShopScope, so this method returns before any suggestion
        // arrives.
        BuildersKt.launch(ShopScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new SuggestionsFetchCoroutine(queryProductSuggestions, this).run(continuation));
    }

    public final ProductSearchView getView() {
        if (this.viewRef == null) {
            return null;
        }
        // Returns null both when no view was attached and when the attached one has been
        // garbage-collected.
        return (ProductSearchView) ((WeakReference) this.viewRef).get();
    }

    public final void handleError(ErrorResponse errorResponse) {
        Checks.checkParameterNotNull("response", errorResponse);
        // The flag is cleared first, so a new search is accepted even when no view is attached.
        this.loading = false;
        Logger2 logger = LoggerHolder.logger;
        errorResponse.getFirstErrorSafe();
        Object[] args = new Object[0];
        logger.getClass();
        Logger2.logError(args);
        // getView is called again before each view call, because the weak reference may be cleared
        // in between.
        ProductSearchView view = getView();
        if (view != null) {
            view.setLoading(false);
        }
        ProductSearchView view2 = getView();
        if (view2 != null) {
            view2.showError(errorResponse.getFirstErrorSafe());
        }
    }

    public final void handleResults(ProductSearchPage productSearchPage) {
        Checks.checkParameterNotNull("response", productSearchPage);
        this.loading = false;
        if (productSearchPage.getBreadcrumbs() == null) {
            new ArrayList();
        }
        List<Facet> facets = productSearchPage.getFacets();
        ArrayList groupedFacets = new ArrayList();
        // Null facets give an empty list, but the view is still called with the page.
        if (facets != null) {
            FacetFilter.companion.getClass();
            ArrayList knownFacets = new ArrayList();
            for (Facet facet : facets) {
                try {
                    // first filter whose code matches the facet
                    FacetFilter matchedFilter = null;
                    // The filter lookup is a linear scan of FacetFilter.values(). A facet with no
                    // matching apiName throws NoSuchElementException, which the catch below logs.
                    // That facet is left out and the remaining facets are still processed.
                    for (FacetFilter facetFilter : FacetFilter.values()) {
                        if (Checks.areEqual(facetFilter.apiName, facet.getCode())) {
                            matchedFilter = facetFilter;
                            break;
                        }
                    }
                    if (matchedFilter == null) {
                        throw new NoSuchElementException("Array contains no element matching the predicate.");
                    }
                    // Only multi-valued filters get per-value icons; single-valued facets receive
                    // just their group.
                    if (matchedFilter.multiValued) {
                        List<FacetValue> values = facet.getValues();
                        if (values != null) {
                            for (FacetValue value : values) {
                                Number icon;
                                String code = facet.getCode();
                                // The icon table is chosen by the facet code. For example, a facet
                                // with code mainCategory looks up each value's code in glassIcons,
                                // and a code in none of the lists gives a null icon.
                                if (Checks.areEqual(code, "mainCategory")) {
                                    icon = (Integer) ResourceMaps.glassIcons.get(value.getCode());
                                } else if (Checks.areEqual(code, "Emballasjetype")) {
                                    icon = (Integer) ResourceMaps.packagingIcons.get(value.getCode());
                                } else if (Checks.areEqual(code, "isGoodfor")) {
                                    icon = (Integer) ResourceMaps.foodPairingIcons.get(value.getCode());
                                } else if (Checks.areEqual(code, "Fylde") || Checks.areEqual(code, "Friskhet")
                                        || Checks.areEqual(code, "Tannin(Sulfates)") || Checks.areEqual(code, "Soedme")
                                        || Checks.areEqual(code, "Bitterhet") || Checks.areEqual(code, "barrel")
                                        || Checks.areEqual(code, "fruit") || Checks.areEqual(code, "spice")
                                        || Checks.areEqual(code, "smoke")) {
                                    icon = (Integer) ResourceMaps.ageCharacterIcons.get(value.getCode());
                                } else {
                                    icon = Checks.areEqual(code, "Lagringsgrad")
                                            ? (Integer) ResourceMaps.drinkReadinessIcons.get(value.getCode()) : null;
                                }
                                // A missing entry or -1 leaves the value's icon as it was.
                                if (icon != null) {
                                    int intValue = icon.intValue();
                                    if (intValue != -1) {
                                        value.setIconIDInt(intValue);
                                    }
                                }
                            }
                        }
                    }
                    // The group comes from the matched filter and is set on every kept facet.
                    facet.group = matchedFilter.facetGroup;
                    knownFacets.add(facet);
                } catch (NoSuchElementException e) {
                    Logger2 logger = LoggerHolder.logger;
                    Object[] args = new Object[0];
                    logger.getClass();
                    Logger2.log(args);
                }
            }
            groupedFacets.addAll((Collection) CollectionsKt.toList(knownFacets));
        }
        List resultFacets = CollectionsKt.toList(groupedFacets);
        ProductSearchView view = getView();
        if (view != null) {
            view.showResults(resultFacets, productSearchPage);
        }
        Pagination pagination = productSearchPage.getPagination();
        Number totalResults;
        // The total is sent as its decimal string, so 1234 becomes "1234". A missing pagination or
        // total skips showTotalCount.
        if (pagination != null && (totalResults = pagination.getTotalResults()) != null) {
            long longValue = totalResults.longValue();
            ProductSearchView view2 = getView();
            if (view2 != null) {
                view2.showTotalCount(String.valueOf(longValue));
            }
        }
    }
}
