package analytics

/**
 * The screens that log cart changes; the lower-case name is sent as the list name.
 */
enum class AnalyticsEvent {
    DELIVERY_CART
}
