/*
 * Carries one page of product search results: products, pagination, sort options, breadcrumbs and
 * facets, plus the current query state and messages. Every field is nullable with a null default,
 * so a page can be built with any subset of them.
 */
package no.syvavex.model.data.search.facetdata

import no.syvavex.model.data.product.Product
import no.syvavex.model.data.search.SearchState
import no.syvavex.model.data.search.pagedata.Pagination
import no.syvavex.model.data.search.pagedata.Sort
import com.squareup.moshi.Json as p_2

data class ProductSearchPage(
    @field:p_2(name = "broadcastMessage")
    val broadcastMessage: String? = null,
    val message: String? = null,
    @field:p_2(name = "products")
    val products: List<Product>? = null,
    @p_2(name = "freeTextSearch")
    val freeTextSearch: String? = null,
    @p_2(name = "pagination")
    val pagination: Pagination? = null,
    @p_2(name = "currentQuery")
    val currentQuery: SearchState? = null,
    @p_2(name = "type")
    val type: String? = null,
    val keywordRedirectUrl: String? = null,
    val categoryCode: String? = null,
    @p_2(name = "sorts")
    val sorts: List<Sort>? = null,
    @p_2(name = "breadcrumbs")
    val breadcrumbs: List<Breadcrumb>? = null,
    val facets: List<Facet>? = null
)
