/*
 * Single-method callback that receives the Sort reported as selected.
 */
package app.list;

import no.syvavex.model.data.search.pagedata.Sort;

public interface SortListener {
    void onSortSelected(Sort sort);
}
