// A stand-in for the missing proprietary library interface
// com.calvitro.mobile.lib.commerce.response.ResponseReceiver, written from its callers (the two
// callbacks they implement; both are called on the main thread).
package com.calvitro.mobile.lib.commerce.response;

import com.calvitro.mobile.lib.commerce.data.error.ErrorList;
import com.calvitro.mobile.lib.http.response.Response;

public interface ResponseReceiver<T> {

    /** The request succeeded; response.getData() is the parsed body. */
    void onResponse(Response<T> response);

    /** The request failed; response.getData() holds at least one error. */
    void onError(Response<ErrorList> response);
}
