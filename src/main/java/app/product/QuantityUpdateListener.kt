package app.product

/**
 * What a product row is told to call when its quantity changes (ProductListItemView
 * setOnUpdateQuantityListener); the app's rows change quantities through the cart instead.
 */
class QuantityUpdateListener
