package com.calvitro.mobile.lib.commerce.vmpExtensions

import android.content.SharedPreferences

import com.calvitro.mobile.lib.commerce.data.Commerce
import com.calvitro.mobile.lib.commerce.helper.SecurityHelper

import kotlin.jvm.JvmStatic

class SecurityWrapper {
    companion object {
        @JvmStatic
        fun saveLongValues(key: String, value: Long, sharedPreferences: SharedPreferences) {
            // Argument order differs: here value comes before key, while the getter below passes
            // key before value.
            Commerce.setLongToSecureSharedPreferences(SecurityHelper(), value, key, sharedPreferences)
        }
        @JvmStatic
        fun getLongValues(key: String, value: Long, sharedPreferences: SharedPreferences?): Long {
            return Commerce.getLongToSecureSharedPreferences(SecurityHelper(), key, value, sharedPreferences)
        }
    }
}
