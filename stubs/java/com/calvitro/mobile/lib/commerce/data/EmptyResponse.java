// A stand-in for the missing proprietary library class com.calvitro.mobile.lib.commerce.data.EmptyResponse,
// written from its callers: the body type of calls whose answer carries no data (callers never read it).
package com.calvitro.mobile.lib.commerce.data;

import java.io.Serializable;

public class EmptyResponse implements Serializable {
}
