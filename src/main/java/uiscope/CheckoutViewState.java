package uiscope;

/**
 * What the payment screens (PayConfirmFragment, CardSelectFragment, GiftCardSheet) hold as their
 * presenter: the view-bound scope in which their payment requests run.
 */
public interface CheckoutViewState {
}
