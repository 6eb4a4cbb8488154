// A stand-in for the missing proprietary library class
// com.calvitro.mobile.lib.commerce.data.product.SuggestionList, written from its callers: the OCC
// search suggestions ({"suggestions":[{"value":..}]}); the search screen shows each value.
package com.calvitro.mobile.lib.commerce.data.product;

import java.io.Serializable;
import java.util.List;

public class SuggestionList implements Serializable {

    public static class Suggestion implements Serializable {

        private String value;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    private List<Suggestion> suggestions;

    public List<Suggestion> getSuggestions() {
        return suggestions;
    }

    public void setSuggestions(List<Suggestion> suggestions) {
        this.suggestions = suggestions;
    }
}
