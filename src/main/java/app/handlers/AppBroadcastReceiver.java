package app.handlers;

import measurement.MeasurementHub;
import measurement.MeasurementConfig;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.j_2;

import app.ui.snackbar.Logger2;
import app.logging.LoggerHolder;
import app.login.coroutines.AppViewModel;
import app.cart.ui2.DialogButtonListener;
import app.cart.ui2.CartDismissListener;
import app.ui.compose2.AnalyticsHolder;
import paginglog.PagingLogger;
import network.NetworkDebugLog;
import network.NetworkStateNotifier;
import lists.ItemIterator;
import runtime.Checks;

import com.google.android.gms.internal.measurement.fa_2;

import data.paging.FavouriteBinder;
import data.paging.RefreshJob;

import java.util.Arrays;
import java.util.Iterator;

import no.syvavex.android.R;
import no.syvavex.model.data.product.Product;
import no.syvavex.model.data.product.ProductUserData;
import no.syvavex.profile.MyPageFragment;
import no.syvavex.search.SearchResultsFragment;

/**
 * One receiver class serves several broadcasts. The type chosen at construction fixes what target
 * must be, and a mismatched pair fails with ClassCastException on the first broadcast.
 */
public final class AppBroadcastReceiver extends BroadcastReceiver{

    public static final int TYPE_DEFAULT = 0;

    public final int type;

    public final Object target;

    public AppBroadcastReceiver(int type, Object target) {
        super();
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Always empty, so the logger calls below receive a zero-length copy.
        final Object[] args = {};
        switch (type) {
            // Type 0 needs a PeriodicRefresher target and ignores the intent entirely.
            case TYPE_DEFAULT: {
                ((PeriodicRefresher)target).onBroadcast();
                break;
            }
            case 1:{

                // A null intent, a null action or an unknown action is logged as an error rather
                // than thrown.
                MeasurementHub measurementHub = (MeasurementHub) target;

                if (intent == null) {
                    MeasurementHub.ensureInitialized(measurementHub.logger);
                    measurementHub.logger.errorLog.log("App receiver called with null intent");
                } else {
                    String action = intent.getAction();
                    if (action == null) {
                        MeasurementHub.ensureInitialized(measurementHub.logger);
                        measurementHub.logger.errorLog.log("App receiver called with null action");
                    } else if (action.equals("com.google.android.gms.measurement.TRIGGERS_AVAILABLE")) {
                        fa_2.a();
                        // With the flag off, the triggers broadcast is dropped without any log
                        // line.
                        if (measurementHub.config.isFlagEnabled((String) null, MeasurementConfig.triggersFlag)) {
                            // Each hub field goes through ensureInitialized right before it is
                            // used, both the logger and the executor.
                            MeasurementHub.ensureInitialized(measurementHub.logger);
                            measurementHub.logger.verboseLog.log("App receiver notified triggers are available");
                            MeasurementHub.ensureInitialized(measurementHub.taskExecutor);
                            measurementHub.taskExecutor.schedule(new j_2(17, measurementHub));
                        }
                    } else {
                        MeasurementHub.ensureInitialized(measurementHub.logger);
                        measurementHub.logger.errorLog.log("App receiver called with unknown action");
                    }
                }
                break;
            }

            case 2:
            {
                // A null intent, or any other action, does nothing.
                if (intent != null) {
                    String action = intent.getAction();

                    if ("android.intent.action.AIRPLANE_MODE".equals(action)) {
                        // Without a "state" extra nothing is posted, because getBooleanExtra would
                        // silently default to false.
                        if (!intent.hasExtra("state")) {
                            return;
                        }
                        NetworkStateNotifier networkStateNotifier = (NetworkStateNotifier) target;
                        boolean isAirplaneModeOn = intent.getBooleanExtra("state", false);
                        Handler handler = networkStateNotifier.handler;
                        // Airplane mode on posts what=10 with arg1=1; off posts arg1=0.
                        handler.sendMessage(handler.obtainMessage(10, isAirplaneModeOn ? 1 : 0, 0));
                        return;
                    }
                    if ("android.net.conn.CONNECTIVITY_CHANGE".equals(action)) {
                        // Reading the field initializes the helper class.
                        StringBuilder builder = NetworkDebugLog.builder;
                        ConnectivityManager cm1 = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                        NetworkStateNotifier networkStateNotifier2 = (NetworkStateNotifier) target;
                        // This is null when no network is active, and the null is posted unchanged
                        // as the obj of message 9.
                        NetworkInfo activeNetworkInfo = cm1.getActiveNetworkInfo();
                        Handler handler2 = networkStateNotifier2.handler;
                        handler2.sendMessage(handler2.obtainMessage(9, activeNetworkInfo));
                    }
                }

                break;
            }

            case 3:
            {
                Logger2 logger2 = LoggerHolder.logger;
                // getClass() makes a missing logger fail here with NullPointerException before
                // anything is shown.
                logger2.getClass();
                Logger2.log(Arrays.copyOf(args, 0));
                AppViewModel appViewModel = (AppViewModel) target;
                // The flag is set before the dialog is built, so further broadcasts never stack a
                // second dialog while it stays true.
                if (!appViewModel.maintenanceShown) {
                    appViewModel.maintenanceShown = true;

                    // Inflated with no parent, so the layout's own root layout params are not
                    // applied.
                    View titleView = appViewModel.getLayoutInflater().inflate(R.layout.dialog_maintenance, (ViewGroup) null);
                    appViewModel.maintenanceDialog = new AlertDialog.Builder(appViewModel)
                            .setCustomTitle(titleView)
                            .setMessage((CharSequence) appViewModel.getString(R.string.maintenance_message))
                            .setPositiveButton((int) R.string.ok_button, new DialogButtonListener(3))
                            .setOnDismissListener(new CartDismissListener(appViewModel, 1))
                            .show();
                }

                break;
            }

            case 4:
            {
                Logger2 logger2 = LoggerHolder.logger;
                logger2.getClass();
                Logger2.trace(Arrays.copyOf(args, 0));
                MyPageFragment myPageFragment = (MyPageFragment) this.target;
                int flags = MyPageFragment.flags;
                myPageFragment.updateProfileUi();

                break;
            }

            default:
            {
                // A null intent or null action falls through with no effect.
                String action = intent != null ? intent.getAction() : null;
                if (action != null) {
                    switch (action) {
                        // Copies only the inUserDefinedList value from the broadcast product onto
                        // the first adapter item with the same code.
                        case "BROADCAST_UPDATE_LIST": {
                            Bundle bundle = intent.getExtras();
                            // Missing extras or a missing "product" extra end the broadcast with
                            // no change.
                            Product product = (Product) (bundle != null ? bundle.getSerializable("product") : null);
                            if (product == null) {
                                return;
                            }
                            SearchResultsFragment searchResultsFragment = (SearchResultsFragment) this.target;
                            Iterator it = searchResultsFragment.productAdapter.currentItems().iterator();
                            Product next = null;
                            while (true) {
                                ItemIterator itemIterator = (ItemIterator) it;
                                if (!itemIterator.hasNext())
                                    break;
                                Object next2 = itemIterator.next();
                                Product currentProduct = (Product) next2;
                                if (Checks.areEqual(currentProduct != null ? currentProduct.getCode() : null, product.getCode())) {
                                    next = currentProduct;
                                    break;
                                }
                            }
                            Product product2 = next;
                            // No matching item means no refresh at all.
                            if (product2 == null) {
                                return;
                            }

                            ProductUserData productUserData = product2.getProductUserData();
                            // An item without user data gets nothing copied, but the adapter is
                            // still notified. A broadcast product without user data writes null.
                            if (productUserData != null) {
                                ProductUserData productUserData2 = product.getProductUserData();
                                productUserData.setInUserDefinedList(productUserData2 != null ? productUserData2.getInUserDefinedList() : null);
                            }
                            searchResultsFragment.productAdapter.notifyItemsChanged();

                            break;
                        }

                        // This flips the local item's favourite value. The broadcast product is
                        // used only to find the item by code, so its own favourite value is never
                        // read.
                        case "BROADCAST_UPDATE_FAVORITE": {
                            Bundle bundle = intent.getExtras();
                            Product product = (Product) (bundle != null ? bundle.getSerializable("product") : null);
                            if (product == null) {
                                return;
                            }
                            SearchResultsFragment searchResultsFragment = (SearchResultsFragment) this.target;
                            Iterator it = searchResultsFragment.productAdapter.currentItems().iterator();
                            Product next = null;
                            while (true) {
                                ItemIterator itemIterator = (ItemIterator) it;
                                if (!itemIterator.hasNext())
                                    break;
                                Object next2 = itemIterator.next();
                                Product currentProduct = (Product) next2;
                                if (Checks.areEqual(currentProduct != null ? currentProduct.getCode() : null, product.getCode())) {
                                    next = currentProduct;
                                    break;
                                }
                            }
                            Product product2 = next;
                            ProductUserData productUserData1;
                            Boolean favourite = (product2 == null || (productUserData1 = product2.getProductUserData()) == null) ? null : productUserData1.getFavourite();
                            // A missing item, missing user data or null favourite leaves the
                            // adapter un-notified. For example, true becomes false.
                            if (favourite != null) {
                                if (product2 != null) {
                                    ProductUserData productUserData3 = product2.getProductUserData();
                                    if (productUserData3 != null) {
                                        ProductUserData productUserData4 = product2.getProductUserData();
                                        Boolean currentFavourite = productUserData4 != null ? productUserData4.getFavourite() : null;
                                        // Holds because the same getter returned non-null just
                                        // above.
                                        Checks.checkNotNull(currentFavourite);
                                        productUserData3.setFavourite(!currentFavourite);
                                    }
                                }
                                searchResultsFragment.productAdapter.notifyItemsChanged();
                            }

                            break;
                        }

                        // Login and logout are handled the same way, by asking the paging binder
                        // to refresh.
                        case "BROADCAST_LOG_OUT":
                        case "BROADCAST_LOG_IN": {
                            FavouriteBinder binder = ((SearchResultsFragment) this.target).productAdapter.differ.binder;
                            // Fails fast with NullPointerException if the adapter has no binder.
                            binder.getClass();
                            PagingLogger pagingLogger = AnalyticsHolder.pagingLogger;
                            // The log needs both a configured logger and level 3 enabled.
                            if (pagingLogger != null && PagingLogger.isLoggable(3)) {
                                PagingLogger.log(3, "Refresh signal received");
                            }
                            RefreshJob refreshJob = binder.refreshJob;
                            // With no pending refresh job, the signal is dropped.
                            if (refreshJob != null) {
                                refreshJob.refresh();
                            }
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
     * Same fields as the other constructor, with the parameter order swapped.
     */
    public AppBroadcastReceiver(Object target, int type) {
        super();
        this.type = type;
        this.target = target;
    }

}
