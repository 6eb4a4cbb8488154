// A stand-in for the missing proprietary library class com.calvitro.mobile.lib.commerce.utils.ErrorUtils,
// written from its callers: they turn an ErrorList, a raw error body (OCC or OAuth JSON) or a plain
// text into an exception or a message.
package com.calvitro.mobile.lib.commerce.utils;

import com.calvitro.mobile.lib.commerce.data.error.Error;
import com.calvitro.mobile.lib.commerce.data.error.ErrorList;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

public final class ErrorUtils {

    private ErrorUtils() {
    }

    /**
     * The first error as a Throwable: its message is the error message, its cause carries the error
     * type. A null or empty list gives a Throwable without a message.
     */
    public static Throwable mapThrowableFromErrorList(ErrorList errorList) {
        Error error = firstError(errorList);
        if (error == null) {
            return new Exception();
        }
        return new Exception(error.getMessage(), new Exception(error.getType()));
    }

    /** The message of the first error, or null when there is none. */
    public static String getFirstErrorMessage(ErrorList errorList) {
        Error error = firstError(errorList);
        return error == null ? null : error.getMessage();
    }

    /**
     * The description in an error body: "error_description" of an OAuth error, else the first OCC
     * error message, else the body itself (null stays null).
     */
    public static String getErrorDescription(String errorBody) {
        JsonObject json = parseObject(errorBody);
        if (json == null) {
            return errorBody;
        }
        String description = string(json, "error_description");
        if (description != null) {
            return description;
        }
        String occMessage = firstOccMessage(json);
        if (occMessage != null) {
            return occMessage;
        }
        String error = string(json, "error");
        return error != null ? error : errorBody;
    }

    /** An exception whose message is the description found in the text (see getErrorDescription). */
    public static Exception getExceptionWithErrorMessage(String errorMessage) {
        return new Exception(getErrorDescription(errorMessage));
    }

    private static Error firstError(ErrorList errorList) {
        if (errorList == null || errorList.getErrors() == null || errorList.getErrors().isEmpty()) {
            return null;
        }
        return errorList.getErrors().get(0);
    }

    private static String firstOccMessage(JsonObject json) {
        JsonElement errors = json.get("errors");
        if (errors == null || !errors.isJsonArray()) {
            return null;
        }
        JsonArray array = errors.getAsJsonArray();
        if (array.size() == 0 || !array.get(0).isJsonObject()) {
            return null;
        }
        return string(array.get(0).getAsJsonObject(), "message");
    }

    private static JsonObject parseObject(String text) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        try {
            JsonElement element = JsonParser.parseString(text);
            return element.isJsonObject() ? element.getAsJsonObject() : null;
        } catch (JsonParseException e) {
            return null;
        }
    }

    private static String string(JsonObject json, String name) {
        JsonElement element = json.get(name);
        return element == null || element.isJsonNull() || !element.isJsonPrimitive() ? null : element.getAsString();
    }
}
