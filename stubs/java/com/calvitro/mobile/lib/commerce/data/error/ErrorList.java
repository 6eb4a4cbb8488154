// A stand-in for the missing proprietary library class com.calvitro.mobile.lib.commerce.data.error.ErrorList,
// written from its callers: the parsed OCC error body, whose `errors` they read (first entry mostly).
package com.calvitro.mobile.lib.commerce.data.error;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ErrorList implements Serializable {

    private List<Error> errors = new ArrayList<>();

    public ErrorList() {
    }

    public ErrorList(List<Error> errors) {
        this.errors = errors;
    }

    public List<Error> getErrors() {
        return errors;
    }

    public void setErrors(List<Error> errors) {
        this.errors = errors;
    }

    @Override
    public String toString() {
        return "ErrorList" + errors;
    }
}
