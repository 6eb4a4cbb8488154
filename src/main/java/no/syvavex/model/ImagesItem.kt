/*
 * Moshi-mapped image entry; each JSON key fills its field, otherwise null.
 */
package no.syvavex.model

import com.squareup.moshi.Json

data class ImagesItem(

    @Json(name = "format")
    val format: String? = null,

    @Json(name = "imageType")
    val imageType: String? = null,

    @Json(name = "url")
    val url: String? = null
)
