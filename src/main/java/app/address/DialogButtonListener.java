/*
 * Handles a dialog button click by switching on an integer kind fixed at construction, casting the
 * stored target to the type that kind expects and acting on it. Kinds 0 to 4 restore a pending
 * address, open the login deep link, reset a password switch, restore a deleted payment card, or
 * close a list dialog and its keyboard. Any other kind starts a wish list request in the
 * background. Each instance keeps one target, so the same object is acted on at every click.
 */
package app.address;

import android.content.DialogInterface;
import android.net.Uri;

import androidx.appcompat.widget.SwitchCompat;

import app.wishlist.ListDialog;

import account.PaymentCardAdapter;


import androidx.navigation.NavController;

import ic.f_2;

import no.syvavex.address.AddressesFragment;
import no.syvavex.main.MainActivity;
import no.syvavex.model.WishList;
import no.syvavex.user.ChangePasswordFragment;
import no.syvavex.user.StoredPaymentCardsFragment;
import no.syvavex.wishlists.WishListProductsFragment;

import app.checkout3.TaskAction;

import app.ui.compose2.be_2;
import app.ui.compose2.s9_2;

import app.api2.b2_2;
import app.api2.s2_2;

import wishlist.WishListHandler;
import wishlist.WishListPresenter;
import wishlist.WishListPresenterRef;

/**
 * Kind and target must be created as a matching pair; a mismatched pair fails with
 * ClassCastException only when a button is clicked, not at construction.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogButtonListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, int i) {
        int i2 = this.kind;
        Object obj = this.target;
        // The button index argument is ignored, so every button wired to this listener takes the
        // same branch for the instance's kind.
        switch (i2) {
            case 0:
                int i3 = AddressesFragment.NO_FLAGS;
                f_2.m("this$0", (AddressesFragment) obj);
                AddressAdapter addressAdapter = ((AddressesFragment) obj).addressAdapter;
                // While the fragment has no adapter, the click does nothing.
                if (addressAdapter != null) {
                    addressAdapter.insertPendingAddress();
                    return;
                }
                return;
            case 1:
                int i4 = MainActivity.TAB_HOME_INDEX;
                final MainActivity mainActivity = (MainActivity) obj;
                f_2.m("this$0", mainActivity);
                // The flag is set before navigate is called, so it is already true when the login
                // destination opens.
                mainActivity.setSelectListOnLogin(true);
                NavController findNavController = s9_2.a(mainActivity);
                Uri parse = Uri.parse("syvavex://login_activity");
                f_2.l("parse(\"syvavex://login_activity\")", parse);
                findNavController.navigate(parse);
                return;
            case 2:
                int i5 = ChangePasswordFragment.FLAGS;
                ChangePasswordFragment changePasswordFragment = (ChangePasswordFragment) obj;
                f_2.m("this$0", changePasswordFragment);
                f_2.m("dialog", dialogInterface);
                // The dialog is cancelled first, so any cancel listener set on it runs, and then
                // the switch is turned off; a null switch skips only the second step.
                dialogInterface.cancel();
                SwitchCompat switchCompat = changePasswordFragment.switchCompat;
                if (switchCompat != null) {
                    switchCompat.setChecked(false);
                    return;
                }
                return;
            case 3:
                int i6 = StoredPaymentCardsFragment.defaultPosition;
                f_2.m("$adapter", (PaymentCardAdapter) obj);
                ((PaymentCardAdapter) obj).restoreDeleted();
                return;
            case 4:
                int i7 = ListDialog.DEFAULT_FLAG;
                ListDialog listDialog = (ListDialog) obj;
                f_2.m("this$0", listDialog);
                listDialog.dismiss();
                listDialog.hideKeyboard();
                return;
            // Any kind other than 0 to 4 lands here, including negative values.
            default:
                WishListProductsFragment.Companion companionHolder = WishListProductsFragment.Companion;
                WishListProductsFragment wishListProductsFragment = (WishListProductsFragment) obj;
                f_2.m("this$0", wishListProductsFragment);
                WishList wishList = wishListProductsFragment.wishList;
                // Wish list, code and presenter must all be non-null; if any is missing, the click
                // returns without starting a request.
                if (wishList != null) {
                    String code = wishList.getCode();
                    if (code != null) {
                        WishListPresenter wishListPresenter = wishListProductsFragment.presenter;
                        if (wishListPresenter != null) {
                            WishListPresenterRef wishListPresenterRef = (WishListPresenterRef) wishListPresenter.scope.getValue();
                            s2_2 scope = s2_2.X;
                            // The request and the completion handler share the same presenter
                            // reference, and the code is passed both to the request and to the
                            // background job.
                            TaskAction request = new TaskAction(wishListPresenterRef, 28, code);
                            WishListHandler onDone = new WishListHandler(wishListPresenterRef, 0);
                            // Runs the request for this wish list code in the background
                            be_2.t(scope, null, 0, new b2_2(request, onDone, null, code), 3);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
