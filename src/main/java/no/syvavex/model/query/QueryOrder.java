package no.syvavex.model.query;

/**
 * Names one order by its code.
 */
public class QueryOrder {
    private String code;

    public String getCode() {
        return this.code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
