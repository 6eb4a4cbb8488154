package no.syvavex.model.query;

/**
 * Product search parameters: the search text (with any facets), the sort code and the position to
 * sort by distance from. Unset values are not sent.
 */
public class QueryProducts extends QueryList {
    private Double latitude;
    private Double longitude;
    private String query;
    private String sort;

    public Double getLatitude() {
        return this.latitude;
    }

    public Double getLongitude() {
        return this.longitude;
    }

    public String getQuery() {
        return this.query;
    }

    public String getSort() {
        return this.sort;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }
}
