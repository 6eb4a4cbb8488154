/*
 * Holds one primitive saved flag, which is false until setSaved is called.
 */
package no.syvavex.model.query;

public class QueryPayments {
    private boolean saved;

    public boolean getSaved() {
        return this.saved;
    }

    public void setSaved(boolean saved) {
        this.saved = saved;
    }
}
