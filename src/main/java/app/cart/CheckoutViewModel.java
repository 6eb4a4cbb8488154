/*
 * Holds checkout state as MutableStateFlow values, plus two shared flows for cart and order
 * events. The constructor seeds each flow with an empty model or a fixed value and then launches
 * FlowCollectLambda in the view model scope. Cart changes go out through CartManager calls and
 * through coroutines launched in that same scope. Their results are delivered to CartCallback and
 * CartUpdateCallback instances bound to this view model.
 */
package app.cart;

import androidx.lifecycle.ViewModel;

import app.api2.CartManager;
import queue.ServiceProvider;
import app.camera2.LoadState;
import app.cart.ui2.IdleState;
import app.network.CoroutineLauncher;
import app.order.receipt.CartEventHandler;
import app.payment.CartOrderService;
import app.ui.compose2.ChannelFactory;
import app.ui.compose2.Coroutines;
import androidx.lifecycle.ViewModelKt;
import app.ui.compose2.StateFlowFactory;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.checkout.payment.y0_2;
import app.checkout.payment.z0_2;

import no.syvavex.model.ErrorResponse;
import no.syvavex.model.PaymentDetailsResponse;
import no.syvavex.model.data.error.VmpError;
import no.syvavex.model.data.order.Cart;
import no.syvavex.model.data.order.OrderEntry;
import no.syvavex.model.data.product.Product;
import no.syvavex.model.data.store.PointOfService;

/**
 * Each z0_2 field wraps the MutableStateFlow field of the same name plus State. Writes go to the State field,
 * as setBusy and clearErrors show.
 */
public final class CheckoutViewModel extends ViewModel {
    public final z0_2<Boolean> busy;
    public final MutableStateFlow busyState;
    public final z0_2 cardId;
    public final MutableStateFlow cardIdState;
    public final z0_2<Cart> cart;
    public final MutableStateFlow cartState;
    public final y0_2 cartEvents;
    public final MutableSharedFlow cartEventsState;
    public final CoroutineLauncher commands = new CoroutineLauncher();
    public final y0_2 orderEvents;
    public final MutableSharedFlow orderEventsState;
    public final z0_2<PaymentDetailsResponse> paymentDetails;
    public final MutableStateFlow paymentDetailsState;
    public final z0_2<Product> product;
    public final MutableStateFlow productState;
    public final z0_2 receipts;
    public final MutableStateFlow receiptsState;
    public final CartOrderService navigation = new CartOrderService();
    public final kotlin.Lazy lazyInit = Coroutines.lazyValue(ServiceProvider.Companion.getVmpServiceHelper());
    public final MutableStateFlow loadingState = StateFlowFactory.create(Boolean.FALSE);
    public final z0_2<Boolean> loading = new z0_2<>(loadingState);
    public final MutableStateFlow selectedStoreState = StateFlowFactory.create(new PointOfService());
    public final z0_2<PointOfService> selectedStore = new z0_2<>(selectedStoreState);
    public final MutableStateFlow statusState = StateFlowFactory.create(LoadState.READY);
    public final z0_2 status = new z0_2(statusState);
    /**
     * Starts null and is set back to null by clearErrors, together with cardIdState.
     */
    public final MutableStateFlow terminalIdState = StateFlowFactory.create(null);
    public final z0_2 terminalId = new z0_2(terminalIdState);

    public CheckoutViewModel() {
        // Cart and order events each get their own shared flow, both created with the same
        // arguments (0, 0, null, 7).
        MutableSharedFlow create = ChannelFactory.create(0, 0, null, 7);
        this.cartEventsState = create;
        this.cartEvents = new y0_2(create);
        MutableSharedFlow create2 = ChannelFactory.create(0, 0, null, 7);
        this.orderEventsState = create2;
        this.orderEvents = new y0_2(create2);
        MutableStateFlow create3 = StateFlowFactory.create(new Cart());
        this.cartState = create3;
        this.cart = new z0_2<>(create3);
        MutableStateFlow create4 = StateFlowFactory.create(new Product());
        this.productState = create4;
        this.product = new z0_2(create4);
        MutableStateFlow create5 = StateFlowFactory.create(new PaymentDetailsResponse());
        this.paymentDetailsState = create5;
        this.paymentDetails = new z0_2(create5);
        // cardId starts null. The receipt route in ComposableRoute reads it as an
        // OrderPaymentStatus and passes a null order code while it is still null.
        MutableStateFlow create6 = StateFlowFactory.create(null);
        this.cardIdState = create6;
        this.cardId = new z0_2(create6);
        MutableStateFlow create7 = StateFlowFactory.create(IdleState.INSTANCE);
        this.receiptsState = create7;
        this.receipts = new z0_2(create7);
        MutableStateFlow create8 = StateFlowFactory.create(Boolean.FALSE);
        this.busyState = create8;
        this.busy = new z0_2<>(create8);
        // Launched only after every flow field has been assigned, so FlowCollectLambda, which is
        // handed this view model, never finds one of them unset.
        Coroutines.launch(ViewModelKt.getViewModelScope(this), null, 0, new FlowCollectLambda(this, null), 3);
    }

    /**
     * Maps an error response to a load state using the type of its first error. When ic.f_2.e
     * holds for that type and "UnknownProductError", the result is NONEXISTENT; otherwise it is
     * ERROR. An empty error list makes first throw NoSuchElementException.
     */
    public static final LoadState toProductState(CheckoutViewModel checkoutViewModel, ErrorResponse errorResponse) {
        checkoutViewModel.getClass();
        return ic.f_2.e(((VmpError) kotlin.collections.CollectionsKt.first(errorResponse.getErrors())).getType(), "UnknownProductError") ? LoadState.NONEXISTENT : LoadState.ERROR;
    }

    /**
     * Sends one entry for the product to CartManager, using the current cart code and the product
     * code, both as strings. CartCallback kind 0 and CartEventHandler.ERROR_REPORTER are passed as
     * the last two arguments.
     */
    public final void addToCart(Product product) {
        ic.f_2.m("product", product);
        d9.i_2 logger = sg.a_2.a;
        Object[] args = new Object[0];
        logger.getClass();
        d9.i_2.d(args);
        CartManager cartManager = CartManager.INSTANCE;
        // The cart value is read at call time; a null cart code makes toString throw
        // NullPointerException before CartManager is reached.
        cartManager.addEntryToCart(((Cart) this.cart.getValue()).getCode().toString(), String.valueOf(product.getCode()), null, new CartCallback(this, 0), CartEventHandler.ERROR_REPORTER);
    }

    /**
     * Branches on the quantity i. A positive i launches LoadingStateCoroutine with the entry
     * number as a string plus i; zero or a negative i launches LoadOrderCoroutine with only the
     * entry number. For example, i = 2 on entry 5 gives LoadingStateCoroutine(this, "5", 2), and i
     * = 0 gives LoadOrderCoroutine("5", null, this).
     */
    public final void changeEntryQuantity(int i, OrderEntry orderEntry) {
        ic.f_2.m("item", orderEntry);
        if (i > 0) {
            String valueOf = String.valueOf(orderEntry.getEntryNumber());
            Coroutines.launch(ViewModelKt.getViewModelScope(this), null, 0, new LoadingStateCoroutine(this, valueOf, i, null), 3);
        } else {
            String valueOf2 = String.valueOf(orderEntry.getEntryNumber());
            Coroutines.launch(ViewModelKt.getViewModelScope(this), null, 0, new LoadOrderCoroutine(valueOf2, null, this), 3);
        }
    }

    /**
     * The work runs in LoadCartCodeLambda inside the view model scope, so it stops when that scope
     * is cancelled on clearing.
     */
    public final void refreshCart() {
        Coroutines.launch(ViewModelKt.getViewModelScope(this), null, 0, new LoadCartCodeLambda(this, null), 3);
    }

    /**
     * Passes the cart id, the second string and the flag straight to CartManager.updateEntry,
     * together with CartUpdateCallback kind 0 and CartCallback kind 3, both bound to this view
     * model.
     */
    public final void updateCart(String str, String str2, boolean z) {
        ic.f_2.m("cartId", str);
        CartManager cartManager = CartManager.INSTANCE;
        cartManager.updateEntry(str, str2, z, new CartUpdateCallback(this, 0), new CartCallback(this, 3));
    }

    /** The latest status a payment terminal callback reported (DispatchLambda kind 19). */
    public final MutableStateFlow<no.syvavex.model.OrderPaymentStatus> paymentStatus = StateFlowFactory.create(null);

    /** A cancelled payment clears the errors, as PaymentResultHandler's cancelled branch does. */
    public final void onPaymentCancelled() {
        clearErrors();
    }

    /**
     * Only the card and terminal ids are reset; busy, loading and status keep their current
     * values.
     */
    public final void clearErrors() {
        this.cardIdState.setValue(null);
        this.terminalIdState.setValue(null);
    }

    public final void setBusy(boolean z) {
        this.busyState.setValue(Boolean.valueOf(z));
    }
}
