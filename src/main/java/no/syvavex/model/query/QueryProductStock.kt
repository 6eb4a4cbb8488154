/*
 * Mutable QueryList subtype with a product code, location and latitude/longitude strings, each
 * empty by default.
 */
package no.syvavex.model.query

data class QueryProductStock(
    @JvmField var productCode: String = "",
    var location: String = "",
    var latitude: String = "",
    var longitude: String = ""
) : QueryList()
