/*
 * Token that stays valid until its expiry time, by default fifteen minutes after creation.
 */
package no.syvavex.util

import org.joda.time.DateTime

private const val VALID_MINUTES = 15
class QueueToken (var expiryDate : DateTime = DateTime().plusMinutes(VALID_MINUTES))  {

    fun isValid() : Boolean {
        return expiryDate.isAfterNow
    }
}
