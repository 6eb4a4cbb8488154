package com.calvitro.mobile.lib.commerce.vmpExtensions

import retrofit2.Response

/**
 * Result callback for Authentication calls
 */
interface AuthCallbacks {
    /**
     * This is generic per call, so one callback can receive any response body type.
     */
    fun <T> onSucceed(response: Response<T>)
    fun onFailure(error: Throwable)
}
