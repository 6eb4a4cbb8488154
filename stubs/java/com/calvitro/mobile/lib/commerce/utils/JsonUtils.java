// A stand-in for the missing proprietary library class com.calvitro.mobile.lib.commerce.utils.JsonUtils,
// written from its callers: VMPServiceHelper builds every error text with createErrorMessageFromOCC.
package com.calvitro.mobile.lib.commerce.utils;

public final class JsonUtils {

    private JsonUtils() {
    }

    /**
     * The OCC message when the backend sent one, otherwise its error code (e.g. "invalid_grant").
     */
    public static String createErrorMessageFromOCC(String vmpError, String message) {
        if (message != null && !message.trim().isEmpty()) {
            return message;
        }
        return vmpError;
    }
}
