/*
 * Routes a one-argument callback to one of many screens by switchId, with target cast to the type
 * that id expects. The targets are a facet group view, the facet search fragment, a store screen,
 * order and order-history screens, an items view model, a product row view, a plain View, the
 * change-password screen, a payment-cards view model or a list dialog. K handles the ids that act
 * on their argument directly. Ids 3, 4, 5, 10 and any unknown id pass the ErrorResponse to
 * handleError, which switches on the same switchId again. The id and the target's type are fixed
 * together at construction, and if they disagree the first cast throws ClassCastException.
 */
package app.classpath;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.navigation.fragment.FragmentKt;
import androidx.paging.CombinedLoadStates;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import kotlin.text.StringsKt;

import account.PaymentCardsViewModel;
import app.analytics.Analytics;
import app.api2.CartManager;
import app.api2.ShopScope;
import no.syvavex.databinding.FragmentStoreBinding;
import no.syvavex.databinding.InfoBoxBinding;
import app.product.NoOpCartModificationAction;
import app.product.NoOpErrorResponseAction;
import app.product.ProductListItemView;
import app.store.ui.OpeningDaysAdapter;
import app.ui.product.ShopComposablesKt;
import app.viewmodel.ItemsViewModel;
import app.viewmodel.ScreenState;
import app.wishlist.ListDialog;

import no.syvavex.android.R;
import no.syvavex.cart.CartActivity;
import no.syvavex.main.MainActivity;
import no.syvavex.model.ErrorResponse;
import no.syvavex.model.data.error.VmpError;
import no.syvavex.model.data.product.Product;
import no.syvavex.model.data.search.facetdata.Facet;
import no.syvavex.model.data.search.facetdata.FacetValue;
import no.syvavex.model.data.store.GeoPoint;
import no.syvavex.model.data.store.PointOfService;
import no.syvavex.model.data.store.WeekdayOpeningDay;
import no.syvavex.model.query.QueryProductSuggestions;
import no.syvavex.search.FacetGroupView;
import no.syvavex.search.FacetOptionFragment;
import no.syvavex.search.FacetSearchFragment;
import no.syvavex.store.StoreDisplayFragment;
import no.syvavex.user.ChangePasswordFragment;
import no.syvavex.user.OrderDetailsFragment;
import no.syvavex.user.OrderHistoryListFragment;

import app.ui.compose2.ViewHelpersKt;
import app.ui.compose2.Coroutines;

// One-argument callback whose behaviour is selected by switchId. The former fallback was a library
// lambda (OkHttp/okio on an IOException) that R8 had merged into this class; the library carries
// its own, so id 10 is now the fallback.
public final class SwitchLambda extends sc.k_2 implements rc.c_2, app.functions.Function1 {
    /**
     * Selects the branch in both K and handleError. Ids 0 to 9 have their own branch in K, and 10
     * shares K's default.
     */
    public final int switchId;
    /**
     * The object each branch acts on; its required type depends on switchId.
     */
    public final Object target;

    public SwitchLambda(int i, Object obj) {
        super(1);
        this.switchId = i;
        this.target = obj;
    }

    /**
     * Every branch returns unit. The type of the argument depends on switchId: Facet, String,
     * PointOfService, ErrorResponse, Product, load state, Boolean or Number.
     */
    @Override
    public final Object K(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = switchId;
        // Used only by case 2's banner test, and starts as 1 meaning "show".
        int i2 = 1;
        // Stays null unless case 2 finds the info box's text view.
        TextView textView = null;
        Object obj2 = target;
        switch (i) {
            case 0:
                Facet facet = (Facet) obj;
                ic.f_2.m("it", facet);
                // Nothing happens when no facet click listener is set. The listener is cast to
                // FacetSearchNavigator, so any other listener throws
                // ClassCastException here.
                Object addressState = ((FacetGroupView) obj2).facetClickListener;
                if (addressState != null) {
                    FacetSearchNavigator facetSearchNavigator = (FacetSearchNavigator) addressState;
                    Facet.FacetGroups group = facet.group;
                    Facet.FacetGroups facetGroups = Facet.FacetGroups.PROPERTIES;
                    FacetSearchFragment facetSearchFragment = facetSearchNavigator.fragment;
                    // Facets of group PROPERTIES open an option screen that receives the facet
                    // under ARG_SELECTED_FACET. How it opens depends on the host activity, and
                    // under any activity other than MainActivity or CartActivity nothing happens.
                    if (group == facetGroups) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("ARG_SELECTED_FACET", facet);
                        if (facetSearchFragment.getActivity() instanceof MainActivity) {
                            // Inside MainActivity the navigation action moves from the facet
                            // search screen to the facet options screen.
                            FragmentKt.findNavController(facetSearchFragment).navigate(R.id.action_facetSearchFragment_to_facetOptionsFragment, bundle);
                        } else if (facetSearchFragment.getActivity() instanceof CartActivity) {
                            // Inside CartActivity a new FacetOptionFragment gets the same bundle
                            // and is placed with showInCartContainer.
                            FacetOptionFragment facetOptionFragment = new FacetOptionFragment();
                            facetOptionFragment.setArguments(bundle);
                            facetSearchFragment.showInCartContainer(facetOptionFragment);
                        }
                    } else {
                        // Any other group acts on the facet's first value only. get(0) on an empty
                        // list throws, and a null first entry is skipped.
                        FacetValue value = (FacetValue) facet.getValues().get(0);
                        if (value != null) {
                            facetSearchFragment.onFacetValueClicked(facet.getName(), value);
                        }
                    }
                }
                return unit;
            case 1:
                String str = (String) obj;
                ic.f_2.m("term", str);
                SearchPresenter searchPresenter = ((FacetSearchFragment) obj2).presenter;
                if (searchPresenter != null) {
                    // A suggestion request asks for at most five results, and setMax takes that
                    // count as a string.
                    QueryProductSuggestions queryProductSuggestions = new QueryProductSuggestions();
                    queryProductSuggestions.setTerm(str);
                    queryProductSuggestions.setMax("5");
                    // The fetch runs in a coroutine launched on ShopScope that hands the query and
                    // the presenter to SuggestionsFetchCoroutine. K returns unit before that work
                    // finishes.
                    Coroutines.launch(ShopScope.INSTANCE, null, 0, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> new SuggestionsFetchCoroutine(queryProductSuggestions, searchPresenter).run((kotlin.coroutines.Continuation) continuation), 3);
                } else {
                    // A null presenter never reaches the return: throw null raises a
                    // NullPointerException if the preceding call returns.
                    ic.f_2.A("presenter");
                    throw null;
                }
                return unit;
            case 2:
                PointOfService pointOfService = (PointOfService) obj;
                ic.f_2.m("pointOfService", pointOfService);
                d9.i_2 logger2 = sg.a_2.a;
                logger2.getClass();
                d9.i_2.d(new Object[0]);
                StoreDisplayFragment storeDisplayFragment = (StoreDisplayFragment) obj2;
                // The store is applied only while getActivity() is non-null. Otherwise the callback leaves
                // the fragment untouched.
                if (storeDisplayFragment.getActivity() != null) {
                    // The new store is saved before any view is written. Each view below is set
                    // only if it is non-null, so a missing view skips just its own line.
                    storeDisplayFragment.store = pointOfService;
                    GeoPoint geoPoint = pointOfService.getGeoPoint();
                    TextView textView2 = storeDisplayFragment.storeNameView;
                    if (textView2 != null) {
                        textView2.setText(pointOfService.getDisplayName());
                    }
                    TextView textView3 = storeDisplayFragment.storeCategoryView;
                    if (textView3 != null) {
                        textView3.setText(pointOfService.getAssortment());
                    }
                    TextView textView4 = storeDisplayFragment.storeAddressView;
                    if (textView4 != null) {
                        textView4.setText(storeDisplayFragment.getString(R.string.formatted_address, pointOfService.getAddress().getLine1(), pointOfService.getAddress().getPostalCode(), pointOfService.getAddress().getTown()));
                    }
                    List<WeekdayOpeningDay> openingTimes = pointOfService.getOpeningTimes();
                    // A null opening-times list leaves the adapter's previous days in place.
                    // Otherwise the days list is cleared, refilled with every entry and the whole
                    // data set is reported changed.
                    if (openingTimes != null) {
                        OpeningDaysAdapter openingDaysAdapter = storeDisplayFragment.trafficAdapter;
                        openingDaysAdapter.getClass();
                        List list = openingDaysAdapter.days;
                        list.clear();
                        list.addAll(openingTimes);
                        openingDaysAdapter.notifyDataSetChanged();
                    }
                    // The marker and camera move need a map in resultHolder and both coordinates.
                    // A GeoPoint with a latitude but a null longitude, for example, skips this
                    // whole block.
                    if (storeDisplayFragment.resultHolder != null && geoPoint != null && geoPoint.getLatitude() != null && geoPoint.getLongitude() != null) {
                        Number latitude = geoPoint.getLatitude();
                        ic.f_2.l("geoPoint.latitude", latitude);
                        double doubleValue = latitude.doubleValue();
                        Number longitude = geoPoint.getLongitude();
                        ic.f_2.l("geoPoint.longitude", longitude);
                        LatLng latLng = new LatLng(doubleValue, longitude.doubleValue());
                        // The marker uses the display name as its title, the formatted address as
                        // its snippet and the default icon.
                        MarkerOptions markerOptionsRecord = new MarkerOptions()
                                .position(latLng)
                                .title(pointOfService.getDisplayName())
                                .snippet(pointOfService.getAddress().getFormattedAddress())
                                .icon(BitmapDescriptorFactory.defaultMarker());
                        GoogleMap contactBinding = storeDisplayFragment.resultHolder;
                        if (contactBinding != null) {
                            contactBinding.addMarker(markerOptionsRecord);
                        }
                        // Camera update centred on the store at zoom level 14.
                        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 14.0F);
                        GoogleMap contactBinding2 = storeDisplayFragment.resultHolder;
                        if (contactBinding2 != null) {
                            contactBinding2.moveCamera(cameraUpdate);
                        }
                    }
                    // Runs for every store applied here, whether or not the map block ran.
                    storeDisplayFragment.updateFavouriteState(pointOfService);
                    // The banner appears only for a message that is non-null, not blank, and
                    // longer than zero. i2 carries that last test as 1 or 0.
                    if (pointOfService.getInfoMessage() != null) {
                        String infoMessage = pointOfService.getInfoMessage();
                        ic.f_2.l("store.infoMessage", infoMessage);
                        // A message of spaces only, such as "   ", is blank and shows no banner,
                        // while "Closed today" passes both tests and keeps i2 at 1.
                        if (!StringsKt.isBlank(infoMessage)) {
                            String infoMessage2 = pointOfService.getInfoMessage();
                            ic.f_2.l("store.infoMessage", infoMessage2);
                            if (infoMessage2.length() <= 0) {
                                i2 = 0;
                            }
                            if (i2 != 0) {
                                // Setting the text, the background colour and the visibility each
                                // walk binding and then infoBox again, so a null link skips only
                                // that step.
                                FragmentStoreBinding aboutBinding = storeDisplayFragment.binding;
                                if (aboutBinding != null) {
                                    InfoBoxBinding cardLoaderBinding = aboutBinding.infoBox;
                                    if (cardLoaderBinding != null) {
                                        textView = cardLoaderBinding.infoText;
                                    }
                                }
                                if (textView != null) {
                                    textView.setText(pointOfService.getInfoMessage());
                                }
                                FragmentStoreBinding aboutBinding2 = storeDisplayFragment.binding;
                                if (aboutBinding2 != null) {
                                    InfoBoxBinding cardLoaderBinding2 = aboutBinding2.infoBox;
                                    if (cardLoaderBinding2 != null) {
                                        LinearLayout linearLayout = cardLoaderBinding2.getRoot();
                                        if (linearLayout != null) {
                                            // The box gets the cream colour resource as its
                                            // background before ShopComposablesKt.show makes it
                                            // visible.
                                            linearLayout.setBackgroundColor(storeDisplayFragment.getResources().getColor(R.color.vmp_cream_brulee));
                                        }
                                    }
                                }
                                FragmentStoreBinding aboutBinding3 = storeDisplayFragment.binding;
                                if (aboutBinding3 != null) {
                                    InfoBoxBinding cardLoaderBinding3 = aboutBinding3.infoBox;
                                    if (cardLoaderBinding3 != null) {
                                        LinearLayout linearLayout2 = cardLoaderBinding3.getRoot();
                                        if (linearLayout2 != null) {
                                            ShopComposablesKt.show(linearLayout2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return unit;
            // Ids 3, 4 and 5 only forward the ErrorResponse; their handling sits in handleError
            // under the same id.
            case 3:
                handleError((ErrorResponse) obj);
                return unit;
            case 4:
                handleError((ErrorResponse) obj);
                return unit;
            case 5:
                handleError((ErrorResponse) obj);
                return unit;
            case 6:
                // Id 6 passes the product to OrderDetailsFragment.onAddToCart.
                Product product = (Product) obj;
                ic.f_2.m("it", product);
                ((OrderDetailsFragment) obj2).onAddToCart(product);
                return unit;
            case 7:
                CombinedLoadStates loadState = (CombinedLoadStates) obj;
                ic.f_2.m("loadState", loadState);
                // The empty state is recomputed only when the append state has reached the end of
                // pagination. With fewer than one item in the adapter it is shown; otherwise it is
                // hidden.
                if (loadState.getAppend().getEndOfPaginationReached()) {
                    OrderHistoryListFragment orderHistoryListFragment = (OrderHistoryListFragment) obj2;
                    if (orderHistoryListFragment.adapter.getItemCount() < 1) {
                        orderHistoryListFragment.updateEmptyState(true);
                    } else {
                        orderHistoryListFragment.updateEmptyState(false);
                    }
                }
                return unit;
            case 8:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ItemsViewModel itemsViewModel = (ItemsViewModel) obj2;
                // The new state comes from ScreenState.copy of stateFlow's current value with the
                // Boolean as its second argument. It is written to uiState, not to stateFlow.
                itemsViewModel.uiState.setValue(ScreenState.copy((ScreenState) itemsViewModel.stateFlow.getValue(), false, booleanValue, null, null, false, null, 0, 125));
                return unit;
            case 9:
                // The Number is passed as an int to CartManager.addToCart with the view's
                // mBoundProduct. NoOpCartModificationAction and NoOpErrorResponseAction are the
                // result callbacks.
                int intValue = ((Number) obj).intValue();
                d9.i_2 logger22 = sg.a_2.a;
                logger22.getClass();
                d9.i_2.d(new Object[0]);
                CartManager cartManager = CartManager.INSTANCE;
                CartManager.INSTANCE.addToCart(intValue, ((ProductListItemView) obj2).mBoundProduct, NoOpCartModificationAction.INSTANCE, NoOpErrorResponseAction.INSTANCE);
                return unit;
            // Id 10 and any id without its own case land here, and handleError's default then
            // treats target as a ListDialog. An unknown id with another kind of target throws
            // ClassCastException there.
            case 10:
            default:
                handleError((ErrorResponse) obj);
                return unit;
        }
    }

    /**
     * Finishes error handling for the ids K forwards. Id 3 shows a snackbar on a View target, 4
     * spreads errors over the change-password form, 5 stores the error in the payment-cards state,
     * and every other id shows it in a ListDialog.
     */
    public final void handleError(final ErrorResponse errorResponse) {
        int i = switchId;
        Object obj = target;
        switch (i) {
            case 3:
                ic.f_2.m("it", errorResponse);
                d9.i_2 logger2 = sg.a_2.a;
                errorResponse.getFirstMessage();
                logger2.getClass();
                d9.i_2.h(new Object[0]);
                // For id 3 the target must be a View; the snackbar shows the response's first
                // message.
                ViewHelpersKt.showSnackbar((View) obj, errorResponse.getFirstMessage());
                return;
            case 4:
                ic.f_2.m("it", errorResponse);
                // Each VmpError is logged through Analytics.logException as a Throwable holding
                // its message, whose cause holds the error type, before the error is routed to a
                // field.
                for (VmpError vmpError : errorResponse.getErrors()) {
                    Analytics.logException(new Throwable(vmpError.getMessage(), new Throwable(vmpError.getType())));

                    // The tests run in order and the first one that passes decides. "parameter"
                    // with subject "old" goes to the old-password field, "parameter" with
                    // "password" to the new-password field, type "VmpUserError" to the
                    // old-password field, and anything else to a snackbar on anchorView. A
                    // VmpUserError whose subject is "password" therefore lands on the new-password
                    // field.
                    if (ic.f_2.e("parameter", vmpError.getSubjectType()) && ic.f_2.e("old", vmpError.getSubject())) {
                        ChangePasswordFragment changePasswordFragment = (ChangePasswordFragment) obj;
                        TextInputLayout textInputLayout = changePasswordFragment.oldPasswordLayout;
                        String message2 = vmpError.getMessage();
                        ic.f_2.l("error.message", message2);
                        ChangePasswordFragment.showFieldError(changePasswordFragment, textInputLayout, message2);
                    } else {
                        if (ic.f_2.e("parameter", vmpError.getSubjectType()) && ic.f_2.e("password", vmpError.getSubject())) {
                            ChangePasswordFragment changePasswordFragment2 = (ChangePasswordFragment) obj;
                            TextInputLayout textInputLayout2 = changePasswordFragment2.passwordLayout;
                            String message3 = vmpError.getMessage();
                            ic.f_2.l("error.message", message3);
                            ChangePasswordFragment.showFieldError(changePasswordFragment2, textInputLayout2, message3);
                        } else {
                            if (ic.f_2.e("VmpUserError", vmpError.getType())) {
                                ChangePasswordFragment changePasswordFragment3 = (ChangePasswordFragment) obj;
                                TextInputLayout textInputLayout3 = changePasswordFragment3.oldPasswordLayout;
                                String message4 = vmpError.getMessage();
                                ic.f_2.l("error.message", message4);
                                ChangePasswordFragment.showFieldError(changePasswordFragment3, textInputLayout3, message4);
                            } else {
                                ViewHelpersKt.showSnackbar(((ChangePasswordFragment) obj).anchorView, vmpError.getMessage());
                            }
                        }
                    }
                }
                // After the loop, even when getErrors() is empty, submitView is enabled again
                // through enableViews with a one-element list.
                List singletonListOf = java.util.Collections.singletonList(((ChangePasswordFragment) obj).submitView);
                ShopComposablesKt.enableViews(singletonListOf);
                return;
            case 5:
                // Id 5 sets the whole ErrorResponse as the new value of the payment-cards view
                // model's state.
                ic.f_2.m("it", errorResponse);
                ((PaymentCardsViewModel) obj).state.setValue(errorResponse);
                return;
            default:
                // Default, reached by id 10: target is a ListDialog, which gets the Throwable
                // built from the response's first error message.
                ic.f_2.m("it", errorResponse);
                d9.i_2 logger = sg.a_2.a;
                errorResponse.getFirstMessage();
                logger.getClass();
                d9.i_2.h(new Object[0]);
                ((ListDialog) obj).showError(errorResponse.getThrowableFromFirstErrorMessage());
                return;
        }
    }
}
