// A stand-in for the missing proprietary library class com.calvitro.mobile.lib.commerce.data.search.pagedata.Sort,
// written from its callers: one sort option of a search result (code, name, selected), as SortAdapter and SearchPresenter read it.
package com.calvitro.mobile.lib.commerce.data.search.pagedata;

import java.io.Serializable;

public class Sort implements Serializable {

    private String code;

    private String name;

    private boolean selected;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
