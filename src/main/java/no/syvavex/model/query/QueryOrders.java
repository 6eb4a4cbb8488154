/*
 * Adds three string filters, fields, orderType and statuses, to the values inherited from
 * QueryList. Each is stored as given with no parsing, and each stays null until set.
 */
package no.syvavex.model.query;

public class QueryOrders extends QueryList {
    private String fields;
    private String orderType;
    private String statuses;

    public String getFields() {
        return this.fields;
    }

    public String getOrderType() {
        return this.orderType;
    }

    public String getStatuses() {
        return this.statuses;
    }

    public void setFields(String fields) {
        this.fields = fields;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setStatuses(String statuses) {
        this.statuses = statuses;
    }
}
