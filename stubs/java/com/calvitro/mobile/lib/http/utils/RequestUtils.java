// A stand-in for the missing proprietary library class com.calvitro.mobile.lib.http.utils.RequestUtils,
// written from its callers: they only ask it for a fresh request id (used as the request tag).
package com.calvitro.mobile.lib.http.utils;

import java.util.UUID;

public final class RequestUtils {

    private RequestUtils() {
    }

    public static String generateUniqueRequestId() {
        return UUID.randomUUID().toString();
    }
}
