package no.syvavex.model

import com.squareup.moshi.Json

/**
 * Whether a user with the asked e-mail address exists; null when the answer lacks the key.
 */
data class UserExists(
    @Json(name = "exists")
    val exists: Boolean? = null
)
