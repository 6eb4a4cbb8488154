/*
 * Holds a search term and a maximum for product suggestions; the maximum is kept as a string, not
 * a number.
 */
package no.syvavex.model.query;

public class QueryProductSuggestions {
    private String max;
    private String term;

    public String getMax() {
        return this.max;
    }

    public String getTerm() {
        return this.term;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public void setTerm(String term) {
        this.term = term;
    }
}
