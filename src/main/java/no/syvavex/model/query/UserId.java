/*
 * Defines two user selectors, each carrying its lowercase text in value.
 */
package no.syvavex.model.query;

public enum UserId {
    ANONYMOUS("anonymous"),
    CURRENT("current");
    
    public final String value;

    UserId(String value) {
        this.value = value;
    }
}
