// A stand-in for the missing proprietary library class com.calvitro.mobile.lib.commerce.query.QueryCartCreate,
// written from its callers: a new cart, optionally merged from the anonymous cart (oldCartId) into the user's cart (toMergeCartGuid).
package com.calvitro.mobile.lib.commerce.query;

public class QueryCartCreate {

    private String oldCartId;

    private String toMergeCartGuid;

    public String getOldCartId() {
        return oldCartId;
    }

    public void setOldCartId(String oldCartId) {
        this.oldCartId = oldCartId;
    }

    public String getToMergeCartGuid() {
        return toMergeCartGuid;
    }

    public void setToMergeCartGuid(String toMergeCartGuid) {
        this.toMergeCartGuid = toMergeCartGuid;
    }
}
