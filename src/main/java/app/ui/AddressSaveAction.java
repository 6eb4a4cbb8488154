package app.ui;

/**
 * The gift-card screen's UI state, held in GiftCardViewModel.uiState: EmptyState (nothing to show)
 * or ErrorState (a message to show), LoadingState before the first load.
 */
public abstract class AddressSaveAction {
}
