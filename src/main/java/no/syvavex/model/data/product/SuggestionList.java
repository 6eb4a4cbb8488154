package no.syvavex.model.data.product;

import java.util.List;

/**
 * Search suggestions for the text typed so far. The list is null when the server sent none.
 */
public class SuggestionList {
    private List<Suggestion> suggestions;

    public List<Suggestion> getSuggestions() {
        return this.suggestions;
    }

    public static class Suggestion {
        private String value;

        public String getValue() {
            return this.value;
        }
    }
}
