/*
 * Models one search facet: its code, name, priority, visibility and selection mode, plus two
 * FacetValue lists, values and topValues. The group field is public with no accessors, so it is
 * set directly and shown only by toString. FacetGroups gives each group a title and a weight. All
 * boolean and number fields are boxed and stay null until set.
 */
package no.syvavex.model.data.search.facetdata;

import java.io.Serializable;
import java.util.List;

public class Facet implements Serializable {


    private Boolean category;
    private String code;
    /**
     * Public and reached directly, unlike the other fields; null unless assigned, and printed as
     * the constant name in toString.
     */
    public FacetGroups group;
    private Boolean multiSelect;
    private String name;
    private Integer priority;
    /**
     * Both lists are stored and returned as the same instances passed in, so edits made by a
     * caller show through here.
     */
    private List<FacetValue> topValues;
    private List<FacetValue> values;
    private Boolean visible;



    public Facet() {
    }

    public Boolean getCategory() {
        return category;
    }

    public String getCode() {
        return code;
    }

    public Boolean getMultiSelect() {
        return multiSelect;
    }

    public String getName() {
        return name;
    }

    public Integer getPriority() {
        return priority;
    }

    public List<FacetValue> getTopValues() {
        return topValues;
    }

    public List<FacetValue> getValues() {
        return values;
    }

    public Boolean getVisible() {
        return visible;
    }




    public void setCategory(Boolean category) {
        this.category = category;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMultiSelect(Boolean multiSelect) {
        this.multiSelect = multiSelect;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public void setTopValues(List<FacetValue> topValues) {
        this.topValues = topValues;
    }

    public void setValues(List<FacetValue> values) {
        this.values = values;
    }

    public void setVisible(Boolean visible) {
        this.visible = visible;
    }

    @Override
    public String toString() {
        return "Facet{" +
                "visible=" + visible +
                ", values=" + values +
                ", name='" + name + '\'' +
                ", priority=" + priority +
                ", category=" + category +
                ", topValues=" + topValues +
                ", multiSelect=" + multiSelect +
                ", code='" + code + '\'' +
                ", group=" + group +
                '}';
    }

    public Facet(String name) {
        this.name = name;
    }

    /**
     * The primitive visible is boxed on assignment, so a facet built here never has a null
     * visible; the other fields stay null.
     */
    public Facet(String name, boolean visible){
        this.name = name;
        this.visible = visible;
    }

    /**
     * Weights fall 10, 9, 8 in declaration order, so a descending sort by weight keeps the
     * declared order.
     */
    public enum FacetGroups {
        SUSTAINABILITY("Bærekraft", 10),
        PROPERTIES("Egenskaper", 9),
        OTHERS("Andre Valg", 8);

        public final String title;
        public final int weight;

        FacetGroups(String title, int weight) {
            this.title = title;
            this.weight = weight;
        }
    }
}
