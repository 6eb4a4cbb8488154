/*
 * Runs the confirmed action of dialogs on several screens; the kind code decides which fragment
 * type is stored and what the payload holds. Kind 0 passes an Address's id to a RetryCallCoroutine
 * with handlers bound to the addresses presenter's scope. Kind 1 starts a
 * DeleteAccountContinuation from My Page. Kind 2 logs in again with a typed password. Kind 3 sends
 * a stored card's payment details id to a RunActionCoroutine. Any other kind sends a favorite code
 * in a SimpleStringRequest. Every kind except 2 launches its work on ShopScope through
 * Coroutines.launch and returns at once.
 */
package app.address;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.d0_2;
import androidx.fragment.app.Fragment;

import account.PaymentCardsResultHandler;

import address.AddressErrorHandler;
import address.AddressPresenter;
import address.AddressPresenterScope;

import app.api2.RefreshScope;
import app.api2.RetryCallCoroutine;
import app.api2.RunActionCoroutine;
import app.api2.ShopScope;
import app.api2.SimpleStringRequest;

import app.classpath.DispatchLambda;

import app.ui.compose2.Coroutines;

import app.ui.snackbar.Logger2;

import app.ui.support.SwitchLambda;

import app.wishlists.ListsResponseHandler;

import auth.AuthService;

import k3.l_2;

import app.logging.LoggerHolder;

import no.syvavex.address.AddressesFragment;
import no.syvavex.model.data.order.PaymentDetails;
import no.syvavex.model.data.user.Address;
import no.syvavex.model.query.QueryAddress;
import no.syvavex.model.query.QueryLogin;
import no.syvavex.model.query.QueryPayment;
import no.syvavex.profile.MyPageFragment;
import no.syvavex.user.ChangePasswordFragment;
import no.syvavex.user.StoredPaymentCardsFragment;
import no.syvavex.util.DeleteAccountContinuation;
import no.syvavex.util.UserSessionUtil;
import no.syvavex.wishlists.AllFavoritesFragment;

public final class DialogClickListener implements DialogInterface.OnClickListener
{
    /**
     * Picks the branch in onClick, and so the runtime types expected of fragment and payload. A
     * mismatched pair fails with ClassCastException at the cast.
     */
    public final int kind;
    public final Fragment fragment;
    /**
     * Per kind: an Address for 0, a CoordinatorLayout for 1, an EditText for 2, PaymentDetails for
     * 3, and a String favorite code otherwise.
     */
    public final Object payload;

    @Override
    public final void onClick(final DialogInterface dialogInterface, int n) {
        // The DialogInterface may be null, because AddressAdapter passes null. Only kind 2 uses
        // it, so only kind 2 needs a real dialog.
        switch (this.kind) {
            default: {
                final AllFavoritesFragment allFavoritesFragment = (AllFavoritesFragment)this.fragment;
                final String s = (String)this.payload;
                n = AllFavoritesFragment.initialCount;
                ic.f_2.m("this$0", allFavoritesFragment);
                ic.f_2.m("$favoriteCode", s);
                final ShopScope instance = ShopScope.INSTANCE;
                // Both handlers are bound to the fragment; the favorite code goes in as
                // SimpleStringRequest's last argument.
                final DispatchLambda dispatchLambda = new DispatchLambda(7, allFavoritesFragment);
                final ListsResponseHandler listsResponseHandler = new ListsResponseHandler(allFavoritesFragment, 0);
                Coroutines.launch(instance, null, 0, new SimpleStringRequest(dispatchLambda, listsResponseHandler, null, s), 3);
                return;
            }
            case 2: {
                final ChangePasswordFragment changePasswordFragment = (ChangePasswordFragment)this.fragment;
                final EditText text = (EditText)this.payload;
                n = ChangePasswordFragment.DEFAULT_STATE;
                ic.f_2.m("this$0", changePasswordFragment);
                ic.f_2.m("dialog", dialogInterface);
                // The typed password is stored on the fragment first, and the query then reads
                // both username and password from the fragment's fields.
                changePasswordFragment.password = text.getText().toString();
                final QueryLogin queryLogin = new QueryLogin();
                queryLogin.setUsername(changePasswordFragment.username);
                queryLogin.setPassword(changePasswordFragment.password);
                final Logger2 logger = LoggerHolder.LOGGER;
                final Object[] array = new Object[0];
                logger.getClass();
                Logger2.log(array);
                // The login runs as an enqueued call whose callback receives the fragment. The
                // dialog is dismissed right away, without waiting for the result.
                AuthService.login(queryLogin).enqueue(new d0_2(3, changePasswordFragment));
                dialogInterface.dismiss();
                return;
            }
            case 3: {
                final StoredPaymentCardsFragment storedPaymentCardsFragment = (StoredPaymentCardsFragment)this.fragment;
                final PaymentDetails paymentDetails2 = (PaymentDetails)this.payload;
                n = StoredPaymentCardsFragment.defaultPosition;
                ic.f_2.m("this$0", storedPaymentCardsFragment);
                ic.f_2.m("$paymentDetails", paymentDetails2);
                final QueryPayment queryPayment = new QueryPayment();
                queryPayment.setPaymentDetailsId(paymentDetails2.getId());
                // Loading is shown before the coroutine is launched; the id read back from
                // queryPayment is what the coroutine receives.
                storedPaymentCardsFragment.setLoadingVisible(true);
                final RefreshScope refreshScope = RefreshScope.INSTANCE;
                final String paymentDetailsId = queryPayment.getPaymentDetailsId();
                ic.f_2.l("queryPayment.paymentDetailsId", paymentDetailsId);
                final DispatchLambda dispatchLambda2 = new DispatchLambda(5, storedPaymentCardsFragment);
                final PaymentCardsResultHandler paymentCardsResultHandler = new PaymentCardsResultHandler(storedPaymentCardsFragment, 0);
                Coroutines.launch(ShopScope.INSTANCE, null, 0, new RunActionCoroutine(dispatchLambda2, paymentCardsResultHandler, null, paymentDetailsId), 3);
                return;
            }
            case 1: {
                final MyPageFragment myPageFragment = (MyPageFragment)this.fragment;
                final CoordinatorLayout coordinatorLayout2 = (CoordinatorLayout)this.payload;
                n = MyPageFragment.INITIAL_STATE;
                ic.f_2.m("this$0", myPageFragment);
                final UserSessionUtil userSessionUtil = UserSessionUtil.INSTANCE;
                // The callback gets the fragment and the SwitchLambda gets the layout from the
                // payload. DeleteAccountContinuation receives both, with null as its first
                // argument.
                final l_2 callback = new l_2(27, myPageFragment);
                final SwitchLambda switchLambda = new SwitchLambda(28, coordinatorLayout2);
                Coroutines.launch(ShopScope.INSTANCE, null, 0, new DeleteAccountContinuation(null, callback, switchLambda), 3);
                return;
            }
            case 0: {
                final AddressesFragment addressesFragment = (AddressesFragment)this.fragment;
                final Address address = (Address)this.payload;
                n = AddressesFragment.NO_FLAGS;
                ic.f_2.m("this$0", addressesFragment);
                ic.f_2.m("$address", address);
                final AddressPresenter addressPresenter = (AddressPresenter)addressesFragment.getPresenter();
                addressPresenter.getClass();
                // QueryAddress is built from the Address so that its id can be read. The error
                // handler also receives this query object.
                final QueryAddress queryAddress = new QueryAddress(address);
                // The presenter's scope is read through getValue each time this branch runs. The
                // callback and the error handler both hold that scope.
                final AddressPresenterScope addressPresenterScope = (AddressPresenterScope)addressPresenter.scope.getValue();
                addressPresenterScope.getClass();
                final RefreshScope refreshScope2 = RefreshScope.INSTANCE;
                final String addressId = queryAddress.getAddressId();
                ic.f_2.l("address.addressId", addressId);
                final l_2 callback2 = new l_2(16, addressPresenterScope);
                final AddressErrorHandler addressErrorHandler = new AddressErrorHandler(addressPresenterScope, queryAddress, 0);
                // Launches with the address id and returns at once. Nothing here changes the list,
                // which AddressAdapter already changed before asking.
                Coroutines.launch(ShopScope.INSTANCE, null, 0, new RetryCallCoroutine(callback2, addressErrorHandler, null, addressId), 3);
                return;
            }
        }
    }

    public DialogClickListener(final int kind, final Fragment fragment, final Object payload) {
        this.kind = kind;
        this.fragment = fragment;
        this.payload = payload;
    }
}
