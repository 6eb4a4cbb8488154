/*
 * Holds one ingredient's code and its formatted and readable texts. Each is nullable, so a key
 * missing from the JSON gives null.
 */
package no.syvavex.model.data.product

import java.io.Serializable
import com.squareup.moshi.Json as JsonName

data class IngredientsItem(

    @field:JsonName(name = "code")
    val code: String? = null,

    @field:JsonName(name = "formattedValue")
    val formattedValue: String? = null,

    @field:JsonName(name = "readableValue")
    val readableValue: String? = null
) : Serializable
