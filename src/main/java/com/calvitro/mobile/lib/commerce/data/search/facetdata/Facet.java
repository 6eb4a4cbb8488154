/*
 * Serializable bean for one search facet: its name, code, flags and priority, two lists of
 * FacetValue, and a group drawn from the nested FacetGroups enum. Three constructors set nothing,
 * the name, or the name and visibility. All other state goes through setters, except group, which
 * is a public field written and read directly.
 */
package com.calvitro.mobile.lib.commerce.data.search.facetdata;

import java.io.Serializable;
import no.syvavex.model.data.search.facetdata.FacetValue;
import java.util.List;

import no.syvavex.model.data.search.facetdata.FacetValue;

public class Facet implements Serializable {

    /**
     * Each constant carries a display title and an int weight; weights fall from 10 to 7 in
     * declaration order, so ordering groups by descending weight gives the same order as the
     * constants are declared.
     */
    public static enum FacetGroups {
        PROPERTIES("Egenskaper", 10),
        SUSTAINABILITY("B\u00e6rekraft", 9),
        ECOPRODUCTION("\u00d8kologisk produksjon", 8),
        OTHERS("Andre Valg", 7);

        public final String  title;
        public final int     weight;

        FacetGroups(String title, int weight) {
            this.title = title;
            this.weight = weight;
        }
    }

    private String         name;
    /**
     * The flags and priority are boxed, so they read back as null when never set, and unboxing
     * such a null into a primitive throws NullPointerException.
     */
    private Boolean        visible;
    private Boolean        multiSelect;
    private Integer        priority;
    private Boolean        category;
    private String         code;

    private List<FacetValue> values;
    private List<FacetValue> topValues;

    public FacetGroups     group;

    public Facet() {

    }

    public Facet(String name) {
        this.name = name;
    }

    public Facet(String name, boolean visible) {
        this.name = name;
        this.visible = visible;
    }


    public void setVisible(Boolean visible) {
        this.visible = visible;
    }

    public Boolean getVisible() {
        return visible;
    }

    public void setValues(List<FacetValue> values) {
        this.values = values;
    }

    public List<FacetValue> getValues() {
        return values;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public Integer getPriority() {
        return priority;
    }

    public void setCategory(Boolean category) {
        this.category = category;
    }

    public Boolean getCategory() {
        return category;
    }

    public void setTopValues(List<FacetValue> topValues) {
        this.topValues = topValues;
    }

    public List<FacetValue> getTopValues() {
        return topValues;
    }

    public void setMultiSelect(Boolean multiSelect) {
        this.multiSelect = multiSelect;
    }

    public Boolean getMultiSelect() {
        return multiSelect;
    }

    public String getCode() {
        return code;
    }


    public void setCode(String code) {
        this.code = code;
    }
}
