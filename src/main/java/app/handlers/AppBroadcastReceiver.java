/*
 * Handles broadcasts for an activity or a fragment, choosing the work by the type field. Type 3
 * shows a maintenance alert at most once per activity, guarded by a flag stored on that activity.
 * Type 4 redraws a profile page. Every other type treats target as a search results fragment and
 * patches or refreshes its paged product list according to the intent action. The patching actions
 * look up the broadcast product by code in the adapter's current snapshot and change only the
 * first match.
 */
package app.handlers;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import app.ui.snackbar.Logger2;
import app.logging.LoggerHolder;
import app.cart.ui2.DialogButtonListener;
import app.cart.ui2.CartDismissListener;
import runtime.Checks;

import java.util.Arrays;
import java.util.Iterator;

import no.syvavex.android.R;
import no.syvavex.main.BaseActivity;
import no.syvavex.model.data.product.Product;
import no.syvavex.model.data.product.ProductUserData;
import no.syvavex.profile.MyPageFragment;
import no.syvavex.search.SearchResultsFragment;

/**
 * One receiver class serves several broadcasts. The type chosen at construction fixes what target
 * must be, and a mismatched pair fails with ClassCastException on the first broadcast. Types 0 to 2
 * were library receivers (Firebase measurement triggers, Picasso's network and airplane-mode
 * receiver) that R8 had merged into this class; the libraries carry their own.
 */
public final class AppBroadcastReceiver extends BroadcastReceiver{

    /**
     * Selects the branch in onReceive, and is fixed at construction.
     */
    public final int type;

    /**
     * Cast on each broadcast to the class that the type requires.
     */
    public final Object target;

    public AppBroadcastReceiver(int type, Object target) {
        super();
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // An empty array, so every log call below receives no arguments.
        final Object[] args = {};
        switch (type) {
            case 3:
            {
                Logger2 logger2 = LoggerHolder.logger;
                // Throws NullPointerException before any other work if the shared logger was never
                // set.
                logger2.getClass();
                Logger2.log(Arrays.copyOf(args, 0));
                BaseActivity appViewModel = (BaseActivity) target;
                if (!appViewModel.getMaintenanceAlertCreated()) {
                    // The flag is set before the dialog is built, so a second broadcast while the
                    // alert is showing does not stack another one.
                    appViewModel.setMaintenanceAlertCreated(true);

                    View titleView = appViewModel.getLayoutInflater().inflate(R.layout.dialog_maintenance, (ViewGroup) null);
                    appViewModel.setMaintenanceAlert(new AlertDialog.Builder(appViewModel)
                            .setCustomTitle(titleView)
                            .setMessage((CharSequence) appViewModel.getString(R.string.maintenance_message))
                            .setPositiveButton((int) R.string.ok_button, new DialogButtonListener(3))
                            .setOnDismissListener(new CartDismissListener(appViewModel, 1))
                            .show());
                }

                break;
            }

            case 4:
            {
                Logger2 logger2 = LoggerHolder.logger;
                logger2.getClass();
                Logger2.trace(Arrays.copyOf(args, 0));
                MyPageFragment myPageFragment = (MyPageFragment) this.target;
                int flags = MyPageFragment.INITIAL_STATE;
                myPageFragment.updateAllUi();

                break;
            }

            default:
            {
                // A null intent or an intent without an action is ignored.
                String action = intent != null ? intent.getAction() : null;
                if (action != null) {
                    switch (action) {
                        case "BROADCAST_UPDATE_LIST": {
                            Bundle bundle = intent.getExtras();
                            // Missing extras or no product under "product" ends the call before
                            // the adapter is touched.
                            Product product = (Product) (bundle != null ? bundle.getSerializable("product") : null);
                            if (product == null) {
                                return;
                            }
                            SearchResultsFragment searchResultsFragment = (SearchResultsFragment) this.target;
                            // Only items already loaded into the adapter are searched, so a
                            // product that is not in the snapshot is silently skipped.
                            Iterator it = searchResultsFragment.productAdapter.snapshot().iterator();
                            Product next = null;
                            while (true) {
                                if (!it.hasNext())
                                    break;
                                Object next2 = it.next();
                                Product currentProduct = (Product) next2;
                                if (Checks.areEqual(currentProduct != null ? currentProduct.getCode() : null, product.getCode())) {
                                    next = currentProduct;
                                    break;
                                }
                            }
                            Product product2 = next;
                            if (product2 == null) {
                                return;
                            }

                            // Only the user-defined-list flag is copied. If the broadcast product
                            // has no user data, the flag on the list item becomes null.
                            ProductUserData productUserData = product2.getProductUserData();
                            if (productUserData != null) {
                                ProductUserData productUserData2 = product.getProductUserData();
                                productUserData.setInUserDefinedList(productUserData2 != null ? productUserData2.getInUserDefinedList() : null);
                            }
                            searchResultsFragment.productAdapter.notifyDataSetChanged();

                            break;
                        }

                        case "BROADCAST_UPDATE_FAVORITE": {
                            Bundle bundle = intent.getExtras();
                            Product product = (Product) (bundle != null ? bundle.getSerializable("product") : null);
                            if (product == null) {
                                return;
                            }
                            SearchResultsFragment searchResultsFragment = (SearchResultsFragment) this.target;
                            Iterator it = searchResultsFragment.productAdapter.snapshot().iterator();
                            Product next = null;
                            while (true) {
                                if (!it.hasNext())
                                    break;
                                Object next2 = it.next();
                                Product currentProduct = (Product) next2;
                                if (Checks.areEqual(currentProduct != null ? currentProduct.getCode() : null, product.getCode())) {
                                    next = currentProduct;
                                    break;
                                }
                            }
                            Product product2 = next;
                            ProductUserData productUserData1;
                            // The favourite value carried by the broadcast is never read. The
                            // local value is flipped instead, so true becomes false and false
                            // becomes true.
                            Boolean favourite = (product2 == null || (productUserData1 = product2.getProductUserData()) == null) ? null : productUserData1.getFavourite();
                            if (favourite != null) {
                                if (product2 != null) {
                                    ProductUserData productUserData3 = product2.getProductUserData();
                                    if (productUserData3 != null) {
                                        ProductUserData productUserData4 = product2.getProductUserData();
                                        Boolean currentFavourite = productUserData4 != null ? productUserData4.getFavourite() : null;
                                        // Cannot fail here, because favourite was non-null from
                                        // the same user data a moment earlier.
                                        Checks.checkNotNull(currentFavourite);
                                        productUserData3.setFavourite(!currentFavourite);
                                    }
                                }
                                // The list is redrawn only when a favourite was actually flipped.
                                searchResultsFragment.productAdapter.notifyDataSetChanged();
                            }

                            break;
                        }

                        // Login and logout are handled the same way, by asking the paging adapter
                        // to refresh.
                        case "BROADCAST_LOG_OUT":
                        case "BROADCAST_LOG_IN": {
                            ((SearchResultsFragment) this.target).productAdapter.refresh();
                            break;
                        }

                        default:
                            break;
                    }
                }

                break;
            }
        }
    }

    /**
     * Does the same as the other constructor with the arguments in swapped order.
     */
    public AppBroadcastReceiver(Object target, int type) {
        super();
        this.type = type;
        this.target = target;
    }

}
