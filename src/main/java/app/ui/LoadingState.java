package app.ui;

/**
 * The gift-card screen's first UI state (GiftCardViewModel.uiState starts here, before its first
 * load resets it). Carries no state, so one shared instance serves every use.
 */
public final class LoadingState extends AddressSaveAction {
    public static final LoadingState INSTANCE = new LoadingState();
}
