/*
 * Each instance is one callback. K, the single-argument entry point, switches on kind: kinds 22 to
 * 27 have their own branches, 28 goes to onError, and any other kind goes to applySemantics.
 * onError and applySemantics have only a default branch, so their behaviour does not depend on
 * kind. captured is the receiver the branch acts on (a fragment, view model, layout or item), and
 * arg is cast to the value type that branch expects.
 */
package app.ui.support;

import android.os.Bundle;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.os.BundleKt;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.FragmentKt;

import app.analytics.Analytics;

import errors.ErrorEvent;
import errors.ErrorReportingViewModel;

import app.giftcard.GiftCardViewModel;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import app.profile.ActionMessage;

import no.syvavex.android.R;
import no.syvavex.barcodeScan.BarcodeScannerFragment;
import no.syvavex.giftcard.GiftCardFragment;
import no.syvavex.home.HomeFragment;
import no.syvavex.model.ErrorResponse;
import no.syvavex.model.data.order.PaymentDetails;
import no.syvavex.model.data.product.InfosItem;
import no.syvavex.model.data.product.Product;
import no.syvavex.profile.MyPageFragment;
import no.syvavex.util.SharedUtil;

import payment.PaymentDetailsUpdateBlock;
import payment.PaymentDetailsViewModel;

import app.ui.compose2.ViewHelpersKt;
import app.ui.compose2.Coroutines;

/**
 * One class stands in for many callbacks. kind selects the branch in K, onError and
 * applySemantics, and each branch casts captured to the type it expects, so a kind paired with the
 * wrong captured object fails with ClassCastException. Kinds 0 to 21 were library lambdas (Compose
 * UI, navigation, paging, DataStore, RecyclerView, Kotlin collections) that R8 had merged into this
 * class; the libraries carry their own, so only the app's kinds are here.
 */
public final class SwitchLambda extends sc.k_2 implements rc.c_2 {
    public final int kind;
    public final Object captured;

    /**
     * arity becomes kind, while the superclass always receives 1.
     */
    public SwitchLambda(int arity, Object captured) {
        super(1);
        this.kind = arity;
        this.captured = captured;
    }

    @Override // rc.c_2
    public final Object K(Object arg) {
        // Every branch returns Unit, so the return value carries no information.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int which = kind;
        Object target = captured;
        switch (which) {
            // A null product is ignored. Navigation happens only while the scanner is the current
            // destination, so a result that arrives after leaving that screen does nothing.
            case 22:
                Product product = (Product) arg;
                if (product != null) {
                    BarcodeScannerFragment fragment = (BarcodeScannerFragment) target;
                    int permissionRequestCode = BarcodeScannerFragment.permissionRequestCode;
                    fragment.getClass();
                    NavDestination destination = FragmentKt.findNavController(fragment).getCurrentDestination();
                    if (destination != null && destination.getId() == R.id.barcodeScanFragment) {
                        String name = product.getName();
                        if (name != null) {
                            // The product name is passed as both arguments, and is skipped when
                            // null.
                            SharedUtil.INSTANCE.addToSearchList(name, name);
                        }
                        String code = product.getCode();
                        Bundle bundle = new Bundle();
                        // The code is stored even when null, under the "productCode" key.
                        bundle.putSerializable("productCode", code);
                        FragmentKt.findNavController(fragment).navigate(R.id.action_barcodeScanFragment_to_productDisplayFragment, bundle);
                    }
                }
                return unit;
            case 23:
                java.util.List list = (java.util.List) arg;
                // A null list becomes an empty list; otherwise expired payment details are removed
                // before the update block is launched.
                if (list == null) {
                    list = CollectionsKt.emptyList();
                } else {
                    // Null entries are dropped first, then expired ones. For example, [expired p1,
                    // null, p2] becomes [p2].
                    java.util.List nonNullItems = CollectionsKt.filterNotNull((Iterable) list);
                    java.util.List result = new java.util.ArrayList();
                    for (Object item : nonNullItems) {
                        if (!((PaymentDetails) item).isExpired()) {
                            result.add(item);
                        }
                    }
                    list = CollectionsKt.toList(result);
                }
                PaymentDetailsViewModel vm = (PaymentDetailsViewModel) target;
                // The update block gets the filtered list and runs in the view model's own
                // coroutine scope.
                Coroutines.launch(ViewModelKt.getViewModelScope(vm), null, 0, new PaymentDetailsUpdateBlock(vm, list, null), 3);
                return unit;
            case 24:
                ErrorResponse errorResponse = (ErrorResponse) arg;
                ic.f_2.m("it", errorResponse);
                ((ErrorReportingViewModel) target).events.setValue(new ErrorEvent(errorResponse.getThrowableFromFirstErrorMessage()));
                return unit;
            case 25:
                int position = ((Number) arg).intValue();
                GiftCardFragment giftCardFragment = (GiftCardFragment) target;
                GiftCardViewModel giftCardPurchaseViewModel = (GiftCardViewModel) giftCardFragment.viewModel.getValue();
                MutableStateFlow sharedFlow = giftCardPurchaseViewModel.category;
                StateFlow sharedFlow2 = giftCardPurchaseViewModel.codeFlow;
                // Position 0 acts only when codeFlow holds "gavekort", setting category to
                // "egavekort". Position 1 acts only when codeFlow holds "egavekort", setting
                // category to "gavekort". Either way the list is refetched with codeFlow's current
                // value, and every other position does nothing.
                if (position != 0) {
                    if (position == 1 && ic.f_2.e(sharedFlow2.getValue(), "egavekort")) {
                        sharedFlow.setValue("gavekort");
                        giftCardPurchaseViewModel.fetchGiftCards((String) sharedFlow2.getValue());
                    }
                } else {
                    if (ic.f_2.e(sharedFlow2.getValue(), "gavekort")) {
                        sharedFlow.setValue("egavekort");
                        giftCardPurchaseViewModel.fetchGiftCards((String) sharedFlow2.getValue());
                    }
                }
                return unit;
            case 26:
                String displayName = (String) arg;
                ic.f_2.m("it", displayName);
                "Searching for ".concat(displayName);
                d9.i_2.j(new Object[0]);
                // The search uses the query derived from the display name, not the name itself;
                // that same query is logged below.
                String query = SharedUtil.INSTANCE.getQueryFromDisplayName(displayName);
                HomeFragment fragment2 = (HomeFragment) target;
                Bundle bundle2 = new Bundle();
                bundle2.putString("ARG_SEARCH_QUERY", query);
                // The flag marks this navigation as coming from a recent-search shortcut.
                bundle2.putBoolean("ARG_LAST_SEARCH_SHORTCUT", true);
                FragmentKt.findNavController(fragment2).navigate(R.id.action_homeFragment_to_facetSearchFragment, bundle2);
                // The event is logged after navigation, with the query as "filter_string".
                Analytics.logEvent("recent_search", BundleKt.bundleOf(new Pair("filter_string", query)));
                return unit;
            case 27:
                ActionMessage menuItem = (ActionMessage) arg;
                ic.f_2.m("menuItem", menuItem);
                MyPageFragment fragment3 = (MyPageFragment) target;
                int initialState = MyPageFragment.INITIAL_STATE;
                // Only the item's action is forwarded to the fragment.
                fragment3.onMenuItemSelected(menuItem.action);
                return unit;
            case 28:
                onError((Throwable) arg);
                return unit;
            // Every kind except 22 to 28 lands here, and captured must then be an InfosItem or
            // null.
            default:
                applySemantics((SemanticsPropertyReceiver) arg);
                return unit;
        }
    }

    /**
     * captured must be a CoordinatorLayout; when the error has no localized message, no snackbar
     * is shown.
     */
    public final void onError(Throwable e) {
        int which = kind;
        Object target = captured;
        switch (which) {
            default:
                ic.f_2.m("error", e);
                String localizedMessage = e.getLocalizedMessage();
                if (localizedMessage != null) {
                    ViewHelpersKt.showSnackbar((CoordinatorLayout) target, localizedMessage);
                }
                return;
        }
    }

    /**
     * Unlike the other branches, captured may be null here, because the item is checked before
     * use.
     */
    public final void applySemantics(SemanticsPropertyReceiver properties) {
        int which = this.kind;
        Object target = captured;
        switch (which) {
            default:
                ic.f_2.m("$this$semantics", properties);
                InfosItem item = (InfosItem) target;
                // A null item and a null readable value both give an empty string, so the content
                // description is never null.
                String readableValue = item == null ? null : item.getReadableValue();
                if (readableValue == null) {
                    readableValue = "";
                }
                SemanticsPropertiesKt.setContentDescription(properties, readableValue);
                return;
        }
    }
}
