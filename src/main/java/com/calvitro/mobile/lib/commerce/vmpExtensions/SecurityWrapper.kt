/*
 * Wraps the SecurityHelper extension functions for long values in static methods, so Java code can
 * save and read longs in SharedPreferences without handling the helper.
 */
package com.calvitro.mobile.lib.commerce.vmpExtensions

import android.content.SharedPreferences

import com.calvitro.mobile.lib.commerce.data.getLongToSecureSharedPreferences
import com.calvitro.mobile.lib.commerce.data.setLongToSecureSharedPreferences
import com.calvitro.mobile.lib.commerce.helper.SecurityHelper

import kotlin.jvm.JvmStatic

class SecurityWrapper {
    companion object {
        @JvmStatic
        fun saveLongValues(key: String, value: Long, sharedPreferences: SharedPreferences) {
            // A new SecurityHelper is built per call, and value goes before key in this call.
            SecurityHelper().setLongToSecureSharedPreferences(value, key, sharedPreferences)
        }
        @JvmStatic
        fun getLongValues(key: String, value: Long, sharedPreferences: SharedPreferences?): Long {
            // The preferences may be null here, unlike in saveLongValues.
            return SecurityHelper().getLongToSecureSharedPreferences(key, value, sharedPreferences)
        }
    }
}
