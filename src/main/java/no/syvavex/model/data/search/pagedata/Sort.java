package no.syvavex.model.data.search.pagedata;

import java.io.Serializable;

/**
 * One way a result list can be sorted; selected marks the one in use.
 */
public class Sort implements Serializable {
    private String code;
    private String name;
    private Boolean selected;

    public String getCode() {
        return this.code;
    }

    public String getName() {
        return this.name;
    }

    public Boolean getSelected() {
        return this.selected;
    }
}
