/*
 * Stores the queue token expiry time as epoch milliseconds in a private preference file, looked up
 * through the injected context on every access.
 */
package no.syvavex.util

import android.content.Context
import android.content.SharedPreferences

import no.syvavex.util.Inject.Injector

import org.joda.time.DateTime

private const val SHARED_PREFERENCES = "VMP"
private const val QUEUE_TOKEN_EXPIRY_DATE = "QUEUE_TOKEN_EXPIRY_DATE"

val storage: SharedPreferences
    get() = Injector.context.getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE)

val queueTokenExpiryDate
    get() = when {
        // With no stored value the expiry is the epoch, a time already in the past.
        !storage.contains(QUEUE_TOKEN_EXPIRY_DATE) -> {DateTime(0L)}
        else -> {
            DateTime(storage.getLong(QUEUE_TOKEN_EXPIRY_DATE, 0))
        }
    }

fun saveQueueTokenExpiryDate(date:DateTime) {
    val editor = storage.edit()
    editor.putLong(QUEUE_TOKEN_EXPIRY_DATE, date.millis)
    editor.apply()
}
