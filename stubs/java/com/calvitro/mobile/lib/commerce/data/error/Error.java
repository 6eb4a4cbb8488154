// A stand-in for the missing proprietary library class com.calvitro.mobile.lib.commerce.data.error.Error,
// written from its callers: one entry of an OCC error body
// ({"errors":[{"type":..,"message":..,"subject":..,"reason":..}]}); callers read message, type and subject.
package com.calvitro.mobile.lib.commerce.data.error;

import java.io.Serializable;

public class Error implements Serializable {

    private String type;
    private String message;
    private String subject;
    private String subjectType;
    private String reason;

    public Error() {
    }

    public Error(String type, String message) {
        this.type = type;
        this.message = message;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getSubjectType() {
        return subjectType;
    }

    public void setSubjectType(String subjectType) {
        this.subjectType = subjectType;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    @Override
    public String toString() {
        return "Error{type='" + type + "', message='" + message + "', subject='" + subject + "', reason='" + reason + "'}";
    }
}
