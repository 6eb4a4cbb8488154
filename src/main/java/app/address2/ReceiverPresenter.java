/*
 * Runs the receiver address screen's save and error reporting. It holds its view weakly and
 * creates its coroutine state lazily. saveAddress copies the form values into an Address, wraps it
 * in a QueryAddress and picks either the update call or the create call, launched in the shared
 * shop scope. Results come back only through callback objects built from the lazy state. showError
 * reports failures as a snackbar on the view, if the view still exists.
 */
package app.address2;

import app.checkout3.TaskAction;

import app.api.AddressState;
import app.di.AppContextHolder;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.ui.compose2.Coroutines;
import app.ui.compose2.ViewHelpersKt;

import java.lang.ref.WeakReference;

import callbacks.ViewModelInitializer;

import no.syvavex.checkout.receiver.ReceiverFragment;
import no.syvavex.model.data.user.Address;
import no.syvavex.model.query.QueryAddress;

import app.api2.AddressCallCoroutineKt;
import app.api2.AddressQueryRequestKt;
import app.api2.ShopScope;

import runtime.Checks;

public final class ReceiverPresenter implements ReceiverPresenterContract {
    public final Lazy scope;
    /**
     * The reference is weak so that a presenter outliving its fragment does not keep it alive.
     * Every use must handle get() returning null.
     */
    public final WeakReference viewRef;

    public ReceiverPresenter(ReceiverView receiverView) {
        Checks.checkParameter("view", receiverView);
        this.viewRef = new WeakReference<>(receiverView);
        // Built on the first getValue(). saveAddress casts the value to ReceiverPresenterScope, so
        // the initializer must produce one.
        this.scope = Coroutines.lazy(new ViewModelInitializer(20, this));
        AppContextHolder.getContext();
    }

    public final void showError(Throwable throwable) {
        Unit unit;
        Checks.checkParameter("throwable", throwable);
        String message = throwable.getMessage();
        WeakReference weakReference = this.viewRef;
        // A message gets the prefixed text, and a null message falls through to the generic text.
        // When the view is gone, both lookups return null and nothing is shown.
        if (message != null) {
            ReceiverView receiverView = (ReceiverView) weakReference.get();
            if (receiverView != null) {
                String concat = "Noe gikk galt: ".concat(message);
                // The view must be a ReceiverFragment, otherwise this cast throws.
                ReceiverFragment receiverFragment = (ReceiverFragment) receiverView;
                Checks.checkParameter("message", concat);
                ViewHelpersKt.showSnackbar(receiverFragment.getView(), concat);
                unit = Unit.INSTANCE;
            } else {
                unit = null;
            }
            if (unit != null) {
                return;
            }
        }
        ReceiverView receiverView2 = (ReceiverView) weakReference.get();
        if (receiverView2 != null) {
            ReceiverFragment receiverFragment2 = (ReceiverFragment) receiverView2;
            ViewHelpersKt.showSnackbar(receiverFragment2.getView(), "Noe gikk galt.");
        }
    }

    public final void saveAddress(boolean update, Address address, String firstName, String lastName, String phone, String line1, String postalCode, String town) {
        Address address2;
        Lazy lazyValue = this.scope;
        // A null address creates a fresh one that is never the default. A given address is changed
        // in place, so the caller's object ends up holding the new values, and its default flag is
        // kept.
        if (address == null) {
            address2 = new Address();
        } else {
            address2 = address;
        }
        address2.setDefaultAddress(address != null ? address.isDefaultAddress() : false);
        address2.setFirstName(firstName);
        address2.setLastName(lastName);
        address2.setPhone(phone);
        address2.setLine1(line1);
        address2.setPostalCode(postalCode);
        address2.setTown(town);
        QueryAddress queryAddress = new QueryAddress(address2);
        // When update is true, the update request gets a success action and an error handler;
        // otherwise the create call gets two handlers. Both paths launch and return at once, so
        // this method never reports the outcome itself.
        if (update) {
            ReceiverPresenterScope receiverPresenterScope = (ReceiverPresenterScope) ((AddressState) lazyValue.getValue());
            receiverPresenterScope.getClass();
            TaskAction taskAction = new TaskAction(receiverPresenterScope, 21, queryAddress);
            ErrorHandler clickCallbackHolder = new ErrorHandler(receiverPresenterScope, 2);
            // The call runs in ShopScope; the lazily built state only supplies the callbacks.
            BuildersKt.launch(ShopScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (s, continuation) -> AddressQueryRequestKt.addressQueryRequest((Function0) taskAction, (Function1) clickCallbackHolder, queryAddress, continuation));
            return;
        }
        ReceiverPresenterScope receiverPresenterScope2 = (ReceiverPresenterScope) ((AddressState) lazyValue.getValue());
        receiverPresenterScope2.getClass();
        ErrorHandler clickCallbackHolder2 = new ErrorHandler(receiverPresenterScope2, 0);
        ErrorHandler clickCallbackHolder3 = new ErrorHandler(receiverPresenterScope2, 1);
        BuildersKt.launch(ShopScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (s, continuation) -> AddressCallCoroutineKt.addressCall((Function1) clickCallbackHolder2, (Function1) clickCallbackHolder3, queryAddress, continuation));
    }
}
