/*
 * Carries one product decoded by Moshi, each property bound to its @Json key; a key missing from
 * the payload leaves that property at its null default.
 */
package no.syvavex.model

import com.squareup.moshi.Json

/**
 * The JSON key main_category maps to mainCategory, while every other key matches its property
 * name.
 */
data class Product(
        @Json(name = "buyable") val buyable: Boolean? = null,
        @Json(name = "volume") val volume: Volume? = null,
        @Json(name = "images") val images: List<ImagesItem>? = null,
        @Json(name = "code") val code: String? = null,
        @Json(name = "expired") val expired: Boolean? = null,
        @Json(name = "price") val price: Price? = null,
        @Json(name = "name") val name: String? = null,
        @Json(name = "main_category") val mainCategory: MainCategory? = null,
        @Json(name = "releaseMode") val releaseMode: Boolean? = null,
        @Json(name = "url") val url: String? = null
)
