/*
 * Gson-mapped OAuth token holding access and refresh tokens plus a lifetime in seconds.
 * getExpirationDate or the secondary constructor must set expireDate before tokenExpired is read.
 */
package com.calvitro.mobile.lib.commerce.vmpExtensions

import android.util.Log

import com.google.gson.annotations.SerializedName

import java.util.Calendar
import java.util.Date

data class Token(@SerializedName("access_token") var accessToken: String = "", @SerializedName("refresh_token") var refreshToken: String? = null) {

    /**
     * Lifetime in seconds; -1 until set.
     */
    @SerializedName("expires_in")
    var expires: Long = -1

    private val calenderTokenExpire: Calendar by lazy {
        Calendar.getInstance()
    }

    var expireDate: Date? = null

    val tokenExpired: Boolean
    get() {
        calenderTokenExpire.time = expireDate
        Log.d("TOKEN", "calenderTime ${calenderTokenExpire.time}")
        // True once the stored expiry lies before now.
        return calenderTokenExpire.before(Calendar.getInstance())
    }
    /**
     * Build the expiration date
     */
    fun getExpirationDate(): Date {
        val c = Calendar.getInstance()
        // For expires 3600, this adds 3,600,000 ms, so the expiry is one hour from now.
        c.setTimeInMillis(c.getTimeInMillis() + expires * 1000)
        expireDate = c.time
        return c.time
    }

    /**
     * Restores a saved token from an epoch-millisecond expiry instead of from expires.
     */
    constructor(accessToken: String, refreshToken: String, expirationDateTimestamp:Long): this(accessToken, refreshToken){
        expireDate = Date(expirationDateTimestamp)
    }
}
