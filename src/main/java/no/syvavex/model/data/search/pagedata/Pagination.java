/*
 * Carries the paging state of a result list: current page, page size, sort key, total pages and
 * total results, all nullable and set on their own; nothing here derives one from another, so they
 * need not agree.
 */
package no.syvavex.model.data.search.pagedata;

import java.io.Serializable;

public final class Pagination implements Serializable {
    public static final int $stable = 8;

    private Integer currentPage;

    private Integer pageSize;

    private String sort;

    private Integer totalPages;

    /**
     * Long rather than Integer, unlike the page counts, so a result total above the int range
     * still fits.
     */
    private Long totalResults;

    public final Integer getCurrentPage() {
        return this.currentPage;
    }

    public final Integer getPageSize() {
        return this.pageSize;
    }

    public final String getSort() {
        return this.sort;
    }

    public final Integer getTotalPages() {
        return this.totalPages;
    }

    public final Long getTotalResults() {
        return this.totalResults;
    }

    public final void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public final void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public final void setSort(String sort) {
        this.sort = sort;
    }

    public final void setTotalPages(Integer totalPages) {
        this.totalPages = totalPages;
    }

    public final void setTotalResults(Long totalResults) {
        this.totalResults = totalResults;
    }
}
