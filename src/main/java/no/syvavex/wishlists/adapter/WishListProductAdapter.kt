package no.syvavex.wishlists.adapter

/**
 * The values must stay distinct, because view types are compared against them.
 */
internal const val VIEW_TYPE_ITEM = 0
internal const val VIEW_TYPE_LOADING = 1
internal const val VIEW_TYPE_HEADER = 2
