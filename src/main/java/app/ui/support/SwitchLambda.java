package app.ui.support;

import android.os.Bundle;

import androidx.compose.ui.platform.d2_2;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.analytics.Analytics;

import errors.ErrorEvent;
import errors.ErrorReportingViewModel;

import app.checkout.payment.p1_2;

import giftcard.GiftCardPurchaseViewModel;

import data.paging.y3_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import mypage.MyPageMenuItem;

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

import app.ui.compose2.be_2;
import app.ui.compose2.n2_2;
import app.ui.compose2.t9_2;
import app.ui.compose2.wd_2;

/**
 * One class stands in for many callbacks. kind selects the branch in K, onError and
 * applySemantics, and each branch casts captured to the type it expects, so a kind paired with the
 * wrong captured object fails with ClassCastException.
 */
public final class SwitchLambda extends sc.k_2 implements rc.c_2 {
    public final int kind;
    public final Object captured;

    public SwitchLambda(int arity, Object captured) {
        super(1);
        this.kind = arity;
        this.captured = captured;
    }

    @Override // rc.c_2
    public final Object K(Object arg) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        boolean matches = false;
        int which = kind;
        Object target = captured;
        switch (which) {
            case 0:
                c_2 childOwner = (c_2) arg;
                ic.f_2.m("childOwner", childOwner);
                // Nothing is recorded unless J() is true. When c().b is set, A() runs before the
                // entries of c().i are read.
                if (childOwner.J()) {
                    if (childOwner.c().b) {
                        childOwner.A();
                    }
                    HashMap linesMap = childOwner.c().i;
                    b_2 alignTracker = (b_2) target;
                    for (Map.Entry entry : (Set<Map.Entry>) linesMap.entrySet()) {
                        b_2.a(alignTracker, (n2.a_2) entry.getKey(), ((Number) entry.getValue()).intValue(), childOwner.m());
                    }
                    // walk up from the child's wrapper to the owner's, adding each level's lines
                    v0_2 layoutNodeWrapper = childOwner.m().q0;
                    ic.f_2.j(layoutNodeWrapper);
                    // Follows q0 one level at a time and stops on the wrapper equal to
                    // alignTracker.a.m(); that wrapper itself contributes nothing here.
                    while (!ic.f_2.e(layoutNodeWrapper, alignTracker.a.m())) {
                        Set keySet = alignTracker.b(layoutNodeWrapper).keySet();
                        for (n2.a_2 line : (Set<n2.a_2>) keySet) {
                            b_2.a(alignTracker, line, alignTracker.c(layoutNodeWrapper, line), layoutNodeWrapper);
                        }
                        layoutNodeWrapper = layoutNodeWrapper.q0;
                        ic.f_2.j(layoutNodeWrapper);
                    }
                }
                return unit;
            case 1:
                v1.k_2 modifierLocal = (v1.k_2) arg;
                ic.f_2.m("it", modifierLocal);
                ((l1.f_2) target).c(modifierLocal);
                return true;
            case 2:
                d2_2 androidComposeView = (d2_2) arg;
                ic.f_2.m("it", androidComposeView);
                androidx.compose.ui.platform.j0_2 androidComposeView2 = (androidx.compose.ui.platform.j0_2) target;
                int[] iArr = androidx.compose.ui.platform.j0_2.K;
                androidComposeView2.getClass();
                // Observation is registered only for views whose u() is true; the others are left
                // untouched.
                if (androidComposeView.u()) {
                    g1_2 snapshotObserver = androidComposeView2.d.getSnapshotObserver();
                    androidx.compose.ui.platform.u_2 observeBlock = new androidx.compose.ui.platform.u_2(androidComposeView, 1, androidComposeView2);
                    snapshotObserver.a(androidComposeView, androidComposeView2.J, observeBlock);
                }
                return unit;
            case 3:
                ic.f_2.m("$this$DisposableEffect", (k1.r0_2) arg);
                androidx.compose.ui.platform.h1_2 holder = (androidx.compose.ui.platform.h1_2) target;
                return new b.c_2(9, holder);
            case 4:
                ic.f_2.m("it", arg);
                ((fd.i_2) target).n(unit);
                return unit;
            case 5:
            applySemantics((t2.u_2) arg);
                return unit;
            case 6:
                a3.p0 typefaceRequest = (a3.p0) arg;
                ic.f_2.m("it", typefaceRequest);
                a3.t_2 platformFontLoader = (a3.t_2) target;
                int fontStyle = typefaceRequest.c;
                int fontSynthesis = typefaceRequest.d;
                Object resourceKey = typefaceRequest.e;
                a3.d0_2 fontWeight = typefaceRequest.b;
                ic.f_2.m("fontWeight", fontWeight);
                // The request is rebuilt with its first field set to null; weight, style,
                // synthesis and resource key carry over unchanged.
                return platformFontLoader.a(new a3.p0(null, fontWeight, fontStyle, fontSynthesis, resourceKey)).getValue();
            case 7:
                a.a_2.A(arg);
                ic.f_2.m("setting", null);
                throw null;
            case 8:
                i3.b_2 layoutCoordinates = (i3.b_2) arg;
                ic.f_2.m("it", layoutCoordinates);
                ((androidx.compose.ui.node.a_2) target).W(layoutCoordinates);
                return unit;
            case 9:
            onError((Throwable) arg);
                return unit;
            case 10:
                String key = (String) arg;
                ic.f_2.m("key", key);
                f5.u_2 statusChanged = (f5.u_2) target;
                ArrayList arrayList = statusChanged.d;
                Iterable iterable = (Iterable) ((Map) statusChanged.h.getValue()).values();
                ArrayList listIterator = new ArrayList();
                for (f5.r_2 interval : (Iterable<f5.r_2>) iterable) {
                    fc.n_2.c0(interval.b, listIterator);
                }
                List combined = fc.o_2.y0(listIterator, arrayList);
                Iterable iterable2 = (java.util.List) statusChanged.k.getValue();
                // True only when key is absent from all three sources: the b lists of every h
                // value, d, and k. A key found in any of them yields false.
                return fc.o_2.y0(iterable2, combined).contains(key) ^ true;
            case 11:
                f5.j_2 entry = (f5.j_2) arg;
                ic.f_2.m("entry", entry);
                h5.k_2 listIterator2 = (h5.k_2) target;
                return new h5.h_2(listIterator2, entry);
            case 12:
                i5.a_2 loadStateItem = (i5.a_2) arg;
                ic.f_2.m("it", loadStateItem);
                i5.v0_2 loadType = (i5.v0_2) target;
                // Identity comparison, so only the very same load-type object counts as a match.
                if (loadStateItem.a == loadType) {
                    matches = true;
                }
                return matches;
            case 13:
            onError((Throwable) arg);
                return unit;
            case 14:
        onError((Throwable) arg);
        return unit;
            case 15:
                ((y5.g_2) target).r0 = true;
                return unit;
            case 16:
                // Labels the collection itself instead of printing it, since printing it would
                // recurse back into this toString without end.
                return arg == ((fc.a_2) target) ? "(this Collection)" : String.valueOf(arg);
            case 17:
                Map.Entry entry2 = (Map.Entry) arg;
                ic.f_2.m("it", entry2);
                fc.e_2 map = (fc.e_2) target;
                map.getClass();
                StringBuilder builder = new StringBuilder();
                Object key2 = entry2.getKey();
                // The same guard applies to keys and values that are the map itself.
                builder.append(key2 == map ? "(this Map)" : key2);
                builder.append('=');
                Object value2 = entry2.getValue();
                builder.append(value2 == map ? "(this Map)" : value2);
                return builder.toString();
            case 18:
                ((Number) arg).intValue();
                a.a_2.A(target);
                throw null;
            case 19:
                yc.d_2 matchGroup = (yc.d_2) arg;
                ic.f_2.m("it", matchGroup);
                return bd.j_2.f0((CharSequence) target, matchGroup);
            case 20:
                onError((Throwable) arg);
                return unit;
            case 21:
                onError((Throwable) arg);
                return unit;
            case 22:
                Product product = (Product) arg;
                if (product != null) {
                    BarcodeScannerFragment fragment = (BarcodeScannerFragment) target;
                    int permissionRequestCode = BarcodeScannerFragment.permissionRequestCode;
                    fragment.getClass();
                    f5.z_2 destination = o9.b_2.p(fragment).g();
                    // A null product does nothing. The action starts at barcodeScanFragment, so
                    // navigation happens only while that is the current destination; otherwise the
                    // scan result is dropped.
                    if (destination != null && destination.o0 == R.id_2.barcodeScanFragment) {
                        String name = product.getName();
                        // A product without a name is left out of the search history but still
                        // navigates.
                        if (name != null) {
                            SharedUtil.INSTANCE.addToSearchList(name, name);
                        }
                        String code = product.getCode();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("productCode", code);
                        n2_2.j(o9.b_2.p(fragment), R.id_2.action_barcodeScanFragment_to_productDisplayFragment, bundle);
                    }
                }
                return unit;
            case 23:
                java.util.List list = (java.util.List) arg;
                // A null list becomes fc.q_2.X; otherwise expired payment details are removed
                // before the update block is launched.
                if (list == null) {
                    list = fc.q_2.X;
                } else {
                    ArrayList nonNullItems = fc.o_2.j0((Iterable) list);
                    java.util.List result = new java.util.ArrayList();
                    for (Object item : nonNullItems) {
                        if (!((PaymentDetails) item).isExpired()) {
                            result.add(item);
                        }
                    }
                    list = fc.o_2.F0(result);
                }
                PaymentDetailsViewModel vm = (PaymentDetailsViewModel) target;
                be_2.t(sc.j_2.r(vm), null, 0, new PaymentDetailsUpdateBlock(vm, list, null), 3);
                return unit;
            case 24:
                ErrorResponse errorResponse = (ErrorResponse) arg;
                ic.f_2.m("it", errorResponse);
                ((ErrorReportingViewModel) target).events.k(new ErrorEvent(errorResponse.getThrowableFromFirstErrorMessage()));
                return unit;
            case 25:
                int position = ((Number) arg).intValue();
                GiftCardFragment giftCardFragment = (GiftCardFragment) target;
                GiftCardPurchaseViewModel giftCardPurchaseViewModel = (GiftCardPurchaseViewModel) giftCardFragment.viewModel.getValue();
                p1_2 sharedFlow = giftCardPurchaseViewModel.cardTypeState;
                gd.z0_2 sharedFlow2 = giftCardPurchaseViewModel.cardType;
                if (position != 0) {
                    // Position 0 turns "gavekort" into "egavekort" and position 1 does the
                    // reverse. Any other position, or a type that already matches, changes
                    // nothing, so reselecting a tab does not call onCardTypeChanged.
                    if (position == 1 && ic.f_2.e(sharedFlow2.getValue(), "egavekort")) {
                        sharedFlow.k("gavekort");
                        giftCardPurchaseViewModel.onCardTypeChanged((String) sharedFlow2.getValue());
                    }
                } else {
                    if (ic.f_2.e(sharedFlow2.getValue(), "gavekort")) {
                        sharedFlow.k("egavekort");
                        giftCardPurchaseViewModel.onCardTypeChanged((String) sharedFlow2.getValue());
                    }
                }
                return unit;
            case 26:
                String displayName = (String) arg;
                ic.f_2.m("it", displayName);
                "Searching for ".concat(displayName);
                d9.i_2.j(new Object[0]);
                String query = SharedUtil.INSTANCE.getQueryFromDisplayName(displayName);
                HomeFragment fragment2 = (HomeFragment) target;
                Bundle bundle2 = new Bundle();
                bundle2.putString("ARG_SEARCH_QUERY", query);
                bundle2.putBoolean("ARG_LAST_SEARCH_SHORTCUT", true);
                n2_2.j(o9.b_2.p(fragment2), R.id_2.action_homeFragment_to_facetSearchFragment, bundle2);
                // The event records the query resolved from the display name, not the display name
                // itself.
                Analytics.logEvent("recent_search", wd_2.i(new ec.g_2("filter_string", query)));
                return unit;
            case 27:
                MyPageMenuItem menuItem = (MyPageMenuItem) arg;
                ic.f_2.m("menuItem", menuItem);
                MyPageFragment fragment3 = (MyPageFragment) target;
                int initialState = MyPageFragment.INITIAL_STATE;
                fragment3.onMenuItemSelected(menuItem.action);
                return unit;
            case 28:
                onError((Throwable) arg);
                return unit;
            // Every unlisted kind, including negative ones and those above 28, goes to the
            // InfosItem semantics branch.
            default:
                applySemantics((t2.u_2) arg);
                return unit;
        }
    }

    public final void onError(Throwable e) {
        int which = kind;
        Object target = captured;
        switch (which) {
            case 9:
                // A null throwable posts no event, but the path is still removed from j below.
                if (e != null) {
                    ((q4.f0_2) target).g.k(new q4.i_2(e));
                }
                Object k = q4.f0_2.k;
                q4.f0_2 store = (q4.f0_2) target;
                // Here j is changed only while holding the lock on k.
                synchronized (k) {
                    q4.f0_2.j.remove(store.d().getAbsolutePath());
                }
                return;
            case 13:
                ((gd.w0_2) ((w.g_2) target).Z).f(null);
                return;
            case 14:
                ((y3_2) target).d(null);
                return;
            case 20:
                ((kd.h_2) target).c();
                return;
            case 21:
                ((androidx.recyclerview.widget.m0_2) target).a();
                return;
            default:
                ic.f_2.m("error", e);
                String localizedMessage = e.getLocalizedMessage();
                // A throwable without a localized message shows nothing.
                if (localizedMessage != null) {
                    t9_2.W((CoordinatorLayout) target, localizedMessage);
                }
                return;
        }
    }

    public final void applySemantics(t2.u_2 properties) {
        int which = this.kind;
        Object target = captured;
        switch (which) {
            case 5:
                ic.f_2.m("$this$fakeSemanticsNode", properties);
                t2.s_2.c(properties, ((t2.g_2) target).a);
                return;
            default:
                ic.f_2.m("$this$semantics", properties);
                InfosItem item = (InfosItem) target;
                // A null item and a null readable value both give an empty string, so b always
                // receives a non-null value.
                String readableValue = item == null ? null : item.getReadableValue();
                if (readableValue == null) {
                    readableValue = "";
                }
                t2.s_2.b(properties, readableValue);
                return;
        }
    }
}
