package no.syvavex.model.data

import com.squareup.moshi.Json

import java.util.Calendar
import java.util.Date

import sg.LoggerHolder

data class Token(
        @Json(name = "access_token") var accessToken: String = "",
        @Json(name = "refresh_token") var refreshToken: String? = null) {
    /**
     * The -1 default yields a date one second ago.
     */
    @Json(name = "expires_in") var expires = -1L
    /**
     * Excluded from serialization and rebuilt on first use.
     */
    @delegate:Transient
    private val calenderTokenExpire: Calendar by lazy { Calendar.getInstance() }

    var expireDate: Date? = null

    constructor(accessToken: String, refreshToken: String?, expireMillis: Long) : this(accessToken, refreshToken) {
        this.expireDate = Date(expireMillis)
    }

    /*
    * Expire date is now plus the token lifetime in seconds; the result is also stored in expireDate.
    * */
    fun getExpirationDate(): Date {
        val instance = Calendar.getInstance()

        // Seconds to millis: expires = 3600 moves the date 3,600,000 ms ahead.
        instance.timeInMillis = instance.timeInMillis + expires * 1000
        expireDate = instance.time

        return instance.time
    }

    /*
    * This will compare the expire date with todays date. Returns true if now is after expire date.
    * */
    val tokenExpired: Boolean
        get() {
            // expireDate must already be set, by getExpirationDate or the millis constructor; a
            // null date is rejected.
            calenderTokenExpire.time = expireDate
            LoggerHolder.d("expire date: ${calenderTokenExpire.time}")
            return calenderTokenExpire.before(Calendar.getInstance())
        }

    override fun toString(): String {
        return "Token(accessToken='$accessToken', refreshToken=$refreshToken, expires=$expires, expireDate=$expireDate)"
    }
}
