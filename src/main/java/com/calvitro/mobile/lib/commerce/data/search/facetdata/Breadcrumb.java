/*
 * Serializable bean describing one applied facet value in a search, holding facet and value names
 * and codes together with SearchState objects, all exchanged through plain setters and getters.
 */
package com.calvitro.mobile.lib.commerce.data.search.facetdata;

import no.syvavex.model.data.search.SearchState;

import java.io.Serializable;

public class Breadcrumb implements Serializable {
    private SearchState truncateQuery;
    private String      facetCode;
    private SearchState removeQuery;
    private String      facetValueName;
    private String      facetValueCode;

    private String      facetName;

    public void setFacetValueName(String facetValueName) {
        this.facetValueName = facetValueName;
    }

    public String getFacetValueName() {
        return facetValueName;
    }


    public void setFacetCode(String facetCode) {
        this.facetCode = facetCode;
    }

    public String getFacetCode() {
        return facetCode;
    }

    /**
     * Stores the given SearchState reference as is, so later changes to that object show through
     * getRemoveQuery.
     */
    public void setRemoveQuery(SearchState removeQuery) {
        this.removeQuery = removeQuery;
    }

    public SearchState getRemoveQuery() {
        return removeQuery;
    }

}
