package no.syvavex.model.data.error;

import no.syvavex.model.ErrorResponse;

/**
 * One error of an API error response: its type, message, and the subject (with its kind) that it
 * is about. Every field may be null.
 */
public class VmpError {
    private String message;
    private String subject;
    private String subjectType;
    private String type;

    /**
     * The generic server error used when a response carries no usable error.
     */
    public static VmpError defaultVMPError() {
        VmpError error = new VmpError();
        error.type = ErrorResponse.STANDARD_ERROR_TYPE;
        error.message = ErrorResponse.STANDARD_ERROR_MESSAGE;
        return error;
    }

    public String getMessage() {
        return this.message;
    }

    public String getSubject() {
        return this.subject;
    }

    public String getSubjectType() {
        return this.subjectType;
    }

    public String getType() {
        return this.type;
    }

    /**
     * True when the error object came without any field, e.g. parsed from "{}".
     */
    public boolean isEmptyObject() {
        return this.message == null && this.subject == null && this.subjectType == null && this.type == null;
    }

    @Override
    public String toString() {
        return "VmpError(type=" + this.type + ", message=" + this.message + ", subject=" + this.subject + ", subjectType=" + this.subjectType + ")";
    }
}
