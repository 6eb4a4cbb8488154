/*
 * Holds a store search, made of free text plus an optional location, on top of QueryList, and
 * turns it into a parameter map for a request.
 */
package no.syvavex.model.query;

import org.apache.commons.lang3.StringUtils;

import java.util.Map;

import app.util.predicates.NullPredicate;

import app.ui.compose2.JsonMapperKt;

public class QueryStores extends QueryList {
    private QueryLocation location;
    private String searchText;

    /**
     * Starts from JsonMapperKt's map of this object and adds query only for non-blank text, so
     * whitespace-only input sends no query. It then copies the four location values under flat
     * keys.
     */
    public Map<String, Object> buildStoresParameter() {
        Map<String, Object> map = JsonMapperKt.toMap(this);
        if (this.searchText != null && !StringUtils.isBlank(getSearchText())) {
            map.put("query", getSearchText());
        }
        QueryLocation location = getLocation();
        if (location != null) {
            map.put("longitude", location.getLongitude());
            map.put("latitude", location.getLatitude());
            map.put("radius", location.getRadius());
            map.put("accuracy", location.getAccuracy());
        }
        // Drop parameters that have no value
        map.values().removeIf(new NullPredicate());
        return map;
    }

    public QueryLocation getLocation() {
        return this.location;
    }

    public String getSearchText() {
        return this.searchText;
    }

    public void setLocation(QueryLocation location) {
        this.location = location;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }
}
