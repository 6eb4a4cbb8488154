/*
 * Serializable consent keyed by code, with a given-date string that only this class can set and
 * that is reformatted on request.
 */
package no.syvavex.model

import java.io.Serializable

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

data class ConsentData(
  val code: String
): Serializable {
  var consentGivenDate: String? = null
    private set

  /**
   * Parses the stored string with Joda DateTime and prints it as day/month/year; returns null when
   * unset, and a string DateTime cannot parse throws.
   */
  fun givenDate(): String? {
    consentGivenDate?.let {
      return DateTimeFormat
          .forPattern("dd/MM/yyyy")
          .print(DateTime(it))
    }
    return null
  }
}
