package app.network;

/**
 * The screen a payment request reports back to through its WeakViewHolder (PayConfirmFragment).
 */
public interface PresenterHost {
}
