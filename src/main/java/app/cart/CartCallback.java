/*
 * Routes one view model callback chosen by caseIndex: scanned barcodes, cart modifications,
 * payment details, errors, loaded products and order entries. A scan either fetches a product by
 * code through ShopScope, or parses a product link and launches a coroutine in the view model
 * scope. A fetch by code gets two new instances as callbacks: index 4 on success and index 5 on
 * error. Status changes run in compare-and-set retry loops on statusState, so a write from
 * elsewhere between the read and the set makes the loop read again. invoke always returns Unit.
 */
package app.cart;

import androidx.lifecycle.ViewModelKt;
import app.api2.ShopScope;
import app.barcode.ProductInfo;
import app.camera2.LoadState;
import app.logging.LoggerHolder;
import app.scan.ScanResult;
import kotlin.text.StringsKt;
import app.ui.compose2.Coroutines;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import no.syvavex.model.ErrorResponse;
import no.syvavex.model.PaymentDetailsResponse;
import no.syvavex.model.data.order.CartModification;
import no.syvavex.model.data.order.OrderEntry;
import no.syvavex.model.data.product.Product;

/**
 * Index values 0 to 6 have their own branches; any other index is treated as a barcode scan.
 */
public final class CartCallback extends Lambda implements Function1 {

    // Selects which of the view model callbacks this instance performs.
    public final int caseIndex;
    public final CheckoutViewModel viewModel;

    public CartCallback(final CheckoutViewModel vm, final int index) {
        super(1);
        this.caseIndex = index;
        this.viewModel = vm;
    }

    /**
     * With index 3 an error only triggers a cart refresh. With any other index, such as 5 from a
     * failed product load, it is logged and the status is replaced by the state derived from the
     * response. toProductState is called inside the loop, so each retry derives the value again.
     */
    public final void handleError(final ErrorResponse response) {
        switch (this.caseIndex) {
            case 3: {
                this.viewModel.refreshCart();
                break;
            }
            default: {
                LoggerHolder.logger.error(new Object[0]);
                final CheckoutViewModel viewModel = this.viewModel;
                Object current;
                Object next;
                do {
                    current = viewModel.statusState.getValue();
                    final LoadState productState = CheckoutViewModel.toProductState(viewModel, response);
                    next = productState;
                } while (!viewModel.statusState.compareAndSet(current, next));
                break;
            }
        }
    }

    @Override
    public final Object invoke(final Object o) {
        final Unit instance = Unit.INSTANCE;
        switch (this.caseIndex) {
            default: {
                // Every index outside 0 to 6 expects the argument to be an ML Kit Barcode.
                final ScanResult scanResult = ScanResult.of((com.google.mlkit.vision.barcode.common.Barcode) o);
                final CheckoutViewModel viewModel = this.viewModel;
                // Type 8 is treated as a link; any other type is looked up by its product code.
                final boolean isUrl = scanResult.getType() == 8;
                final LoadState fetching = LoadState.FETCHING;
                Object current;
                if (isUrl) {
                    // Status becomes FETCHING before the link is checked. A null product info or
                    // link marks it NONEXISTENT and launches nothing.
                    do {
                        current = viewModel.statusState.getValue();
                    } while (!viewModel.statusState.compareAndSet(current, fetching));
                    final ProductInfo productInfo = scanResult.getProductInfo();
                    if (productInfo != null) {
                        final String url;
                        if ((url = productInfo.url) != null) {
                            // A link without the expected shop host string ends as NONEXISTENT, is
                            // logged and launches nothing.
                            if (!StringsKt.contains(url, "shop.example", false)) {
                                do {
                                    current = viewModel.statusState.getValue();
                                } while (!viewModel.statusState.compareAndSet(current, LoadState.NONEXISTENT));
                                LoggerHolder.logger.error(new Object[0]);
                                break;
                            }
                            // The product code follows "/p/" in a product page link.
                            final String substring = url.substring(StringsKt.indexOf(url, "/p/", 0, false) + 3);
                            // Example: a link ending in /p/12345 yields the code 12345, which the
                            // launched coroutine receives.
                            Coroutines.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new PaymentDetailsLambda(substring, null, viewModel), 3);
                            break;
                        }
                    }
                    // Reached when the scan carries no product info or no link.
                    do {
                        current = viewModel.statusState.getValue();
                    } while (!viewModel.statusState.compareAndSet(current, LoadState.NONEXISTENT));
                    break;
                }
                final String productCode = scanResult.getProductCode();
                // A scan without a product code leaves the status untouched and starts no request.
                if (productCode != null) {
                    do {
                        current = viewModel.statusState.getValue();
                    } while (!viewModel.statusState.compareAndSet(current, fetching));
                    // The status is FETCHING before the request starts, so the error callback
                    // replaces it later if the load fails.
                    ShopScope.INSTANCE.loadProduct(productCode, new CartCallback(viewModel, 4), new CartCallback(viewModel, 5));
                    break;
                }
                break;
            }
            case 0: {
                final CartModification cartModification = (CartModification)o;
                LoggerHolder.logger.debug(new Object[0]);
                final CheckoutViewModel viewModel = this.viewModel;
                // The order is: launch the cart entry coroutine, set status to SUCCESS, launch the
                // delayed coroutine, then refresh the cart.
                Coroutines.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new CartEntryLambda(viewModel, cartModification, null), 3);
                viewModel.statusState.setValue(LoadState.SUCCESS);
                Coroutines.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new DelayReadyLambda(viewModel, null), 3);
                viewModel.refreshCart();
                break;
            }
            case 1: {
                // The argument is expected to be a List, wrapped as the new payment details.
                viewModel.paymentDetailsState.setValue(new PaymentDetailsResponse((List)o));
                break;
            }
            case 2: {
                // The argument is ignored; only the point of service loading coroutine is
                // launched.
                Coroutines.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new LoadPointOfServiceLambda(viewModel, null), 3);
                break;
            }
            case 3: {
                // Index 3 reaches handleError's own index 3 branch, so the error only refreshes
                // the cart.
                this.handleError((ErrorResponse)o);
                break;
            }
            case 4: {
                final Product product = (Product)o;
                Coroutines.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new ProductSelectLambda(viewModel, product, null), 3);
                break;
            }
            case 5: {
                // Index 5 falls to handleError's default branch, which logs and sets an error
                // status.
                this.handleError((ErrorResponse)o);
                break;
            }
            case 6: {
                final OrderEntry orderEntry = (OrderEntry)o;
                // The entry number, as a string, is passed on as the order number.
                final String entryNumber = String.valueOf(orderEntry.getEntryNumber());
                final CheckoutViewModel viewModel = this.viewModel;
                Coroutines.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new LoadOrderCoroutine(entryNumber, null, viewModel), 3);
                break;
            }
        }
        return instance;
    }
}
