package account

/**
 * The saved-cards screen (StoredPaymentCardsFragment) as its card rows reach it: the delegate an
 * OrderHistoryHeaderHolder keeps, which the row's actions cast back to the fragment.
 */
interface OrderHeaderDelegate

/** OrderHeaderDelegate under the name StoredPaymentCardsFragment implements it by. */
typealias PaymentCardsContract = OrderHeaderDelegate
