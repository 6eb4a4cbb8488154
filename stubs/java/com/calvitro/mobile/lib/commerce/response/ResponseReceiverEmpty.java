// A stand-in for the missing proprietary library interface
// com.calvitro.mobile.lib.commerce.response.ResponseReceiverEmpty, written from its callers: the
// receiver of calls whose answer has no body.
package com.calvitro.mobile.lib.commerce.response;

import com.calvitro.mobile.lib.commerce.data.EmptyResponse;

public interface ResponseReceiverEmpty extends ResponseReceiver<EmptyResponse> {
}
