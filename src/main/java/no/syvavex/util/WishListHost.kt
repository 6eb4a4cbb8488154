package no.syvavex.util

/**
 * The wish list screen as the listener of its product rows (ProductListItemView
 * setProductListItemListener); a row hands its rating and comment to it.
 */
interface WishListHost
