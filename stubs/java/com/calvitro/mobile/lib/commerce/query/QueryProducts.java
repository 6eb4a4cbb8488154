// A stand-in for the missing proprietary library class com.calvitro.mobile.lib.commerce.query.QueryProducts,
// written from its callers: a product search: query (OCC "text:sort:facet:value" form), sort, paging and the position for store facets.
package com.calvitro.mobile.lib.commerce.query;

public class QueryProducts {

    private String query;

    private String sort;

    private Integer currentPage;

    private Integer pageSize;

    private Double latitude;

    private Double longitude;

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public Integer getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }
}
