/*
 * Carries one optional id, oldCartId, for a cart-creation request; it is null until set.
 */
package no.syvavex.model.query;

public class QueryCartCreate {
    private String oldCartId;

    public String getOldCartId() {
        return this.oldCartId;
    }

    public void setOldCartId(String oldCartId) {
        this.oldCartId = oldCartId;
    }
}
