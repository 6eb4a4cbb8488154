/*
 * Describes one image by URL, format, type and alt text. Each is optional and read from the JSON
 * key of the same name.
 */
package no.syvavex.model.data.product

import java.io.Serializable
import com.squareup.moshi.Json as JsonName

data class ImagesItem(

    @field:JsonName(name = "altText")
    val altText: String? = null,

    @field:JsonName(name = "format")
    val format: String? = null,

    @field:JsonName(name = "imageType")
    val imageType: String? = null,

    @field:JsonName(name = "url")
    val url: String? = null
) : Serializable
