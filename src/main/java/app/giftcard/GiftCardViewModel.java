package app.giftcard;

import androidx.lifecycle.ViewModel;

import app.api2.CartManager;
import app.api2.ShopScope;
import app.checkout.payment.ReadonlyStateFlow;
import app.checkout.payment.StateFlowImpl;
import app.order.receipt.CartEventHandler;
import app.ui.EmptyState;
import app.ui.LoadingState;
import app.ui.compose2.Coroutines;
import app.ui.compose2.StateFlows;

/**
 * Each mutable flow here has a read-only wrapper over it for observers.
 */
public final class GiftCardViewModel extends ViewModel {
    public final StateFlowImpl productCode = StateFlows.create(null);
    public final ReadonlyStateFlow productCodeFlow = new ReadonlyStateFlow(productCode);
    public final StateFlowImpl category = StateFlows.create("egavekort");
    public final ReadonlyStateFlow categoryFlow = new ReadonlyStateFlow(category);
    public final StateFlowImpl uiState = StateFlows.create(LoadingState.INSTANCE);
    public final ReadonlyStateFlow uiStateFlow = new ReadonlyStateFlow(uiState);

    /**
     * Loads the default category and the cart. uiState leaves LoadingState at once, because
     * fetchGiftCards sets EmptyState.
     */
    public GiftCardViewModel() {
        fetchGiftCards((String) this.categoryFlow.getValue());
        CartManager.INSTANCE.fetchCart(null, CartEventHandler.CART_HANDLER);
    }

    public final void fetchGiftCards(String category) {
        // The state is reset before launching, so a stale error is replaced.
        this.uiState.setValue(EmptyState.INSTANCE);
        Coroutines.launch(ShopScope.INSTANCE, null, 0, new FetchGiftCardsCoroutine(null, category, this), 3);
    }
}
