// A stand-in for the missing proprietary library interface
// com.calvitro.mobile.lib.http.listener.OnRequestListener, written from its callers (the three hooks
// they implement around one request).
package com.calvitro.mobile.lib.http.listener;

public interface OnRequestListener {

    /** Called on the main thread before the request is sent. */
    void beforeRequest();

    /** Called on the main thread when the answer has arrived, before it is handed to the receiver. */
    void afterRequestBeforeResponse();

    /**
     * Called on the main thread after the receiver got the answer.
     *
     * @param isDataSynced true when the data came from the server, false when the request failed
     */
    void afterRequest(boolean isDataSynced);
}
