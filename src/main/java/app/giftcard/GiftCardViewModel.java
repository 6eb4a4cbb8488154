/*
 * Keeps the gift-card screen's state: a product code, a category that starts as "egavekort", a UI
 * state that starts as LoadingState, and Compose state for the signed-in user and the loaded gift
 * cards. Each mutable flow is paired with a read-only StateFlow view for observers. Creating the
 * view model starts a gift-card fetch for the current category and a cart fetch.
 */
package app.giftcard;

import androidx.lifecycle.ViewModel;

import app.api2.CartManager;
import app.api2.ShopScope;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.order.receipt.CartEventHandler;
import app.ui.EmptyState;
import app.ui.LoadingState;
import app.ui.compose2.Coroutines;
import app.ui.compose2.StateFlowFactory;
import kotlinx.coroutines.flow.StateFlow;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import java.util.List;
import kotlin.collections.CollectionsKt;
import no.syvavex.model.data.product.Product;
import no.syvavex.model.data.user.User;

public final class GiftCardViewModel extends ViewModel {
    public final MutableStateFlow productCode = StateFlowFactory.create(null);
    public final StateFlow productFlow = FlowKt.asStateFlow(productCode);
    public final MutableStateFlow category = StateFlowFactory.create("egavekort");
    public final StateFlow codeFlow = FlowKt.asStateFlow(category);
    public final MutableStateFlow uiState = StateFlowFactory.create(LoadingState.INSTANCE);
    public final StateFlow uiStateFlow = FlowKt.asStateFlow(uiState);
    /**
     * The accounts GiftCardFragment shows the address of (the first one): the signed-in user, none
     * when nobody is signed in.
     */
    public final MutableState<List<User>> accounts = SnapshotStateKt.mutableStateOf(
            CollectionsKt.listOfNotNull(ShopScope.getApi().user), SnapshotStateKt.structuralEqualityPolicy());
    /** The gift cards GiftCardFragment offers: the gift card product of the category, once loaded. */
    public final MutableState<List<Product>> giftCards = SnapshotStateKt.mutableStateOf(
            CollectionsKt.emptyList(), SnapshotStateKt.structuralEqualityPolicy());

    public GiftCardViewModel() {
        // Field initializers run before this body, so codeFlow already holds "egavekort" here, and
        // uiState moves from LoadingState to EmptyState.
        fetchGiftCards((String) this.codeFlow.getValue());
        CartManager.INSTANCE.fetchCart(null, CartEventHandler.CART_HANDLER);
    }

    public final void fetchGiftCards(String category) {
        // The state is reset synchronously, before the coroutine that loads the category is
        // launched on ShopScope.
        this.uiState.setValue(EmptyState.INSTANCE);
        Coroutines.launch(ShopScope.INSTANCE, null, 0, new FetchGiftCardsCoroutine(null, category, this), 3);
    }
}
