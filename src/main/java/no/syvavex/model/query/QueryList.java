package no.syvavex.model.query;

/**
 * Paging parameters shared by the list queries. Both stay null, and are then not sent, until set.
 */
public class QueryList {
    private Integer currentPage;
    private Integer pageSize;

    public Integer getCurrentPage() {
        return this.currentPage;
    }

    public Integer getPageSize() {
        return this.pageSize;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
