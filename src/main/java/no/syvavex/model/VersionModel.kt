package no.syvavex.model

import com.squareup.moshi.Json

/**
 * Whether this app version is still supported; false means the user must update.
 */
data class VersionModel(
    @Json(name = "isSupported")
    val isSupported: Boolean? = null
)
