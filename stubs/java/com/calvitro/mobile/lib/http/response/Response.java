// A stand-in for the missing proprietary library class com.calvitro.mobile.lib.http.response.Response,
// written from its callers: receivers get the parsed body (or the parsed error list) in `data`.
package com.calvitro.mobile.lib.http.response;

public class Response<T> {

    private final T data;
    private final int statusCode;

    public Response(T data, int statusCode) {
        this.data = data;
        this.statusCode = statusCode;
    }

    /** The parsed response body: the requested model on success, the ErrorList on failure. */
    public T getData() {
        return data;
    }

    /** The HTTP status code, or 0 when no HTTP answer came (network failure). */
    public int getStatusCode() {
        return statusCode;
    }
}
