/*
 * Models one selectable facet option: its code, name, hit count, description, icon id, selection
 * flag and the SearchState query tied to it. getName falls back to the code, so a label exists
 * whenever either field is set.
 */
package no.syvavex.model.data.search.facetdata;

import java.io.Serializable;

import no.syvavex.model.data.search.SearchState;

public class FacetValue implements Serializable {


    private String code;
    private Long count;
    private String description;
    /**
     * Starts at -1 rather than the int default 0, and as a primitive it can never be null.
     */
    private int iconIDInt = -1;
    private String name;
    private SearchState query;
    private Boolean selected;

    public FacetValue() {
    }


    public String getCode() {
        return code;
    }

    public Long getCount() {
        return count;
    }

    public String getDescription() {
        return description;
    }

    public int getIconIDInt() {
        return iconIDInt;
    }

    /**
     * Returns name when not null, else code: with name null and code "red" the result is "red"; an
     * empty name is still returned as it is.
     */
    public String getName() {
        if (name != null)
            return name;
        return code;
    }

    public SearchState getQuery() {
        return query;
    }

    public Boolean getSelected() {
        return selected;
    }




    public void setCode(String code) {
        this.code = code;
    }

    public void setCount(Long count) {
        this.count = count;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIconIDInt(int iconIDInt) {
        this.iconIDInt = iconIDInt;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQuery(SearchState query) {
        this.query = query;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    @Override
    public String toString() {
        // Prints the raw name field, so a null name shows as null here even where getName would
        // return the code.
        return "FacetValue{" +
                "query=" + query +
                ", name='" + name + '\'' +
                ", count=" + count +
                ", selected=" + selected +
                ", code='" + code + '\'' +
                ", description='" + description + '\'' +
                ", iconIDInt=" + iconIDInt +
                '}';
    }

    public FacetValue(String name) {
        this.name = name;
    }
}
