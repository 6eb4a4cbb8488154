/*
 * Stores and reads Long values in a SharedPreferences through SecurityHelper extension functions,
 * throwing IllegalArgumentException when the preferences object is null or an argument is
 * rejected.
 */
@file:JvmName("Commerce")

package com.calvitro.mobile.lib.commerce.data

import android.content.SharedPreferences
import com.calvitro.mobile.lib.commerce.helper.SecurityHelper

/**
 * A blank key or a zero value throws, so 0 is never written by this function.
 */
fun SecurityHelper.setLongToSecureSharedPreferences(value: Long, key: String, sharedPreferences: SharedPreferences?) {
    sharedPreferences?.let { preferences ->
        if (key.isNotBlank() && value != 0L) {
            val editor = preferences.edit()
            editor.putLong(key, value)
            editor.apply()
        } else {
            throw IllegalArgumentException()
        }
    } ?: throw IllegalArgumentException()
}

/**
 * value is the default returned for a missing key and must be non-negative.
 */
fun SecurityHelper.getLongToSecureSharedPreferences(key: String, value: Long, sharedPreferences: SharedPreferences?): Long {
    sharedPreferences?.let { preferences ->
        if (value >= 0) {
            return preferences.getLong(key, value)
        } else {
            throw IllegalArgumentException()
        }
    } ?: throw IllegalArgumentException()
}
