/*
 * Dispatches a view click to one of many unrelated UI actions, chosen by an integer kind fixed at
 * construction. Each instance carries an untyped host and payload that the chosen branch casts to
 * the types it expects, so a kind must be paired with matching objects or the click fails with a
 * ClassCastException. Most branches check their arguments for null, then forward the payload to a
 * callback, navigation call, presenter or coroutine reached through the host. The snackbar
 * branches, case 0 and the default, also dismiss the AppSnackbar they belong to after running
 * their action.
 */
package app.ui.snackbar;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentKt;
import androidx.core.os.BundleKt;

import com.google.android.material.datepicker.d_2;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import account.OrderHistoryAdapter;
import account.OrderHistoryHeaderHolder;
import account.PaymentCardsResultHandler;

import app.analytics.Analytics;
import app.api2.ErrorHandlingApiCall;
import app.api2.RefreshScope;
import bindings.CardSelectBinding;
import app.cart.ui2.DialogButtonListener;
import app.checkout5.CardSelectFragment;
import checkout.CardSelectHolder;
import app.checkout5.PayConfirmFragment;
import support.NullChecks;
import app.ui.compose2.Coroutines;
import app.ui.compose2.ShopUiKt;
import app.ui.compose2.ShopNavigation;
import app.ui.compose2.ViewHelpersKt;
import app.address.DialogClickListener;
import app.ui.product.ShopComposablesKt;
import app.search.facets.FacetCountViewHolder;
import app.search.facets.FacetGroupViewHolder;
import app.search.facets.FacetOptionViewHolder;
import app.search.facets.FacetSelectorViewHolder;
import filters.FacetValueHolder;
import app.functions.ClickCallback;
import app.functions.OneArgFunction;
import app.handlers.HostActivity;
import holders.StockHolder;
import layouts.ReceiverAddressBinding;
import app.list.SortAdapter;
import list.SortFragment;
import app.list.SortListener;
import app.list.StoreInventoryViewHolder;
import app.menu.MenuItemViewHolder;
import navigation.NavigationHelper;
import app.profile.ActionMessage;
import app.address2.ReceiverPresenter;
import app.classpath.FacetSearchHolder;
import stores.StoreItemViewHolder;
import kotlin.Pair;
import uiscope.SavePaymentCoroutine;
import uiscope.WeakViewScopeHolder;

import no.syvavex.address.AddressesFragment;
import no.syvavex.android.R;
import no.syvavex.cart.CartActivity;
import no.syvavex.checkout.receiver.ReceiverFragment;
import no.syvavex.drikkevelger.DrikkevelgerFragment;
import no.syvavex.login.LoginFragment;
import no.syvavex.main.MainActivity;
import no.syvavex.model.data.order.OrderHistory;
import no.syvavex.model.data.order.PaymentDetails;
import no.syvavex.model.data.search.facetdata.Facet;
import no.syvavex.model.data.search.facetdata.FacetValue;
import no.syvavex.model.data.search.pagedata.Sort;
import no.syvavex.model.data.store.PointOfService;
import no.syvavex.model.data.store.PointOfServiceStock;
import no.syvavex.model.data.user.Address;
import no.syvavex.model.query.QueryPayment;
import no.syvavex.productDisplay.ProductImageFullScreenActivity;
import no.syvavex.profile.MyPageFragment;
import no.syvavex.search.FacetOptionFragment;
import no.syvavex.search.FacetSearchFragment;
import no.syvavex.store.StockOnStoreFragment;
import no.syvavex.user.OrderHistoryListFragment;
import no.syvavex.user.StoredPaymentCardsFragment;

/**
 * Click listener that runs one of several UI actions, chosen by {@code kind}, on the given
 * host and payload.
 */
public final class ActionClickListener implements View.OnClickListener {
  /**
   * Selects the branch in onClick; kinds 0 to 24 have their own case, and any other value,
   * including the 25 set by the two-argument constructor, runs the default snackbar action.
   */
  public final int kind;
  /**
   * Object the action works on, such as a fragment, view holder or snackbar; its concrete type
   * depends on kind and is only fixed inside the branch that casts it.
   */
  public final Object host;
  /**
   * Second argument of the action; for kinds 10, 20 and 22 it holds the owning fragment or adapter
   * while host holds the view or data item, the reverse of most branches.
   */
  public final Object payload;

  /**
   * Argument order is host, kind, payload, unlike the two-argument constructor below, which takes
   * the payload first.
   */
  public ActionClickListener(Object host, int kind, Object payload) {
    this.kind = kind;
    this.host = host;
    this.payload = payload;
  }

  @Override
  public final void onClick(View view) {
    switch (kind) {
      case 0: {
        final AppSnackbar snackbar = (AppSnackbar) host;
        final View.OnClickListener that = (View.OnClickListener) payload;
        // The wrapped listener runs before dismissal with reason 1; if it throws, dispatchDismiss
        // is not reached and the snackbar is not dismissed by this click.
        that.onClick(view);
        snackbar.dispatchDismiss(1);
        return;
      }
      case 1: {
        final SortAdapter that = (SortAdapter) host;
        final Sort item = (Sort) payload;
        NullChecks.requireNonNullParam("this$0", that);
        NullChecks.requireNonNullParam("$item", item);

        final SortFragment fragment = (SortFragment) that.listener;
        final SortListener delegate = fragment.delegate;
        // A null delegate is treated as not initialized and ends the click with an exception, so
        // onSortSelected and the sort state refresh are reached only once the fragment has set it.
        if (delegate == null) {
          NullChecks.throwNotInitialized("delegate");
          throw null;
        }
        delegate.onSortSelected(item);
        fragment.refreshSortState(false, false);
        return;
      }
      case 2: {
        final StoreInventoryViewHolder that = (StoreInventoryViewHolder) host;
        final PointOfServiceStock stock = (PointOfServiceStock) payload;

        NullChecks.requireNonNullParam("this$0", that);
        NullChecks.requireNonNullParam("$this_with", stock);
        that.itemClick.invoke(stock);
        return;
      }
      case 3: {
        final AddressesFragment that = (AddressesFragment) host;
        final Address address = (Address) payload;

        NullChecks.requireNonNullParam("this$0", that);
        NullChecks.requireNonNullParam("$defaultAddress", address);
        that.onAddressEdit(address);
        return;
      }
      case 4: {
        final CardSelectHolder that = (CardSelectHolder) host;
        final PaymentDetails details = (PaymentDetails) payload;
        NullChecks.requireNonNullParam("this$0", that);
        NullChecks.requireNonNullParam("$paymentDetails", details);
        final CardSelectFragment fragment = (CardSelectFragment) that.fragment;
        // The chosen card goes under the key selectedCard, inside a result published with the
        // request key ARG_SELECTED_CARD, which a listener registered for that key on the parent
        // fragment manager receives.
        final Bundle result = BundleKt.bundleOf(
            new Pair[] {new Pair("selectedCard", details)}
        );
        FragmentKt.setFragmentResult(fragment, "ARG_SELECTED_CARD", result);
        // The result is set first and the back stack popped afterwards, which closes this card
        // list and returns to the previous screen.
        fragment.getParentFragmentManager().popBackStack();
        return;
      }
      case 5: {
        final PayConfirmFragment that = (PayConfirmFragment) host;
        final RadioButton it = (RadioButton) payload;
        NullChecks.requireNonNullParam("this$0", that);
        NullChecks.requireNonNullParam("$it", it);
        // Defaults to true and stays true when the binding, its form or the checkbox cannot be
        // found.
        boolean saveCard = true;
        final d_2 binding = that.binding;
        d_2 paymentForm;
        AppCompatRadioButton cardRadio;
        // The binding and its nested form may each be null, so every step is checked and a missing
        // one leaves cardRadio null.
        if (binding != null && (paymentForm = (d_2) binding.e) != null) {
          cardRadio = (AppCompatRadioButton) paymentForm.e;
        } else {
          cardRadio = null;
        }
        // The payload is the clicked radio button; it is compared against cardRadio and then
        // against the second radio button from the same form, and a button matching neither does
        // nothing.
        if (NullChecks.valuesEqual(it, cardRadio)) {
          final d_2 binding1 = that.binding;
          if (binding1 != null) {
            final d_2 form = (d_2) binding1.e;
            if (form != null) {
              final CompoundButton saveCardBox = (AppCompatCheckBox) form.g;
              if (saveCardBox != null) saveCard = saveCardBox.isChecked();
            }
          }
          // For the card option the request carries the save choice read above,
          // SavePaymentCoroutine is launched on the presenter's scope, the shown card is cleared
          // and the card section is made visible.
          QueryPayment queryPayment = new QueryPayment();
          queryPayment.setPaymentDetailsId("");
          queryPayment.setSaveCard(saveCard);
          final WeakViewScopeHolder presenter = (WeakViewScopeHolder) that.getPresenter();
          Coroutines.launch(presenter, null, 0,
              new SavePaymentCoroutine(presenter, null, null, queryPayment, null), 3);
          that.showCard(null);
          final d_2 binding2 = that.binding;
          if (binding2 != null) {
            final d_2 form = (d_2) binding2.e;
            if (form != null) {
              final LinearLayout cardSection = (LinearLayout) form.b;
              if (cardSection != null) ShopComposablesKt.show(cardSection);
            }
          }
        } else {
          final d_2 binding1 = that.binding;
          d_2 form;
          AppCompatRadioButton vippsRadio;
          if (binding1 != null && (form = (d_2) binding1.e) != null) {
            vippsRadio = (AppCompatRadioButton) form.f;
          } else {
            vippsRadio = null;
          }
          if (NullChecks.valuesEqual(it, vippsRadio)) {
            // The other option sends a fixed id string instead, never sets saveCard, and hides the
            // card section rather than showing it.
            QueryPayment queryPayment = new QueryPayment();
            queryPayment.setPaymentDetailsId("Vipps");
            final WeakViewScopeHolder presenter = (WeakViewScopeHolder) that.getPresenter();
            Coroutines.launch(presenter, null, 0,
                new SavePaymentCoroutine(presenter, null, null, queryPayment, null), 3);
            final d_2 binding2 = that.binding;
            if (binding2 != null) {
              final d_2 form2 = (d_2) binding2.e;
              if (form2 != null) {
                final LinearLayout cardSection = (LinearLayout) form2.b;
                if (cardSection != null) ShopComposablesKt.hide(cardSection);
              }
            }
          }
        }
        return;
      }
      case 6: {
        final ReceiverFragment that = (ReceiverFragment) host;
        final ReceiverAddressBinding contentReceiverAddress = (ReceiverAddressBinding) payload;
        NullChecks.requireNonNullParam("this$0", that);
        NullChecks.requireNonNullParam("$contentReceiverAddress", contentReceiverAddress);
        // Each length check below can clear canSave on its own, so every too-long field gets its
        // error in the same click rather than only the first one found.
        boolean canSave = true;
        // The view argument may be null; the keyboard is only hidden when it is not.
        if (view != null) ViewHelpersKt.hideKeyboard(view);
        // Validation reads the fields through the fragment's own binding, while the save below
        // reads them from the payload binding; if the fragment binding or its form is null, no
        // length check runs and canSave stays true.
        final CardSelectBinding binding = CardSelectBinding.of(that.binding);
        if (binding != null) {
          final ReceiverAddressBinding form = (ReceiverAddressBinding) binding.addressForm;
          if (form != null) {
            final CharSequence name = ((TextInputEditText) form.nameInput).getText();
            final int nameLen = name != null ? name.length() : 0;
            // The name allows 40 characters: a 45-character name fails, sets the formatted
            // too-long error on the name layout and blocks saving, while exactly 40 passes.
            if (nameLen > 40) {
              canSave = false;
              final String errorText =
                  that.getString(R.string.field_string_too_long, 40);
              NullChecks.requireNonNullValue("getString(R.string.field_string_too_long, 40)",
                  errorText);
              final CardSelectBinding binding1 = CardSelectBinding.of(that.binding);
              ReceiverAddressBinding form1;
              TextInputLayout nameLayout;
              if (binding1 != null && (form1 = (ReceiverAddressBinding) binding1.addressForm) != null) {
                nameLayout = (TextInputLayout) form1.nameLayout;
              } else {
                nameLayout = null;
              }
              if (nameLayout != null) nameLayout.setError(errorText);
            }
            final CharSequence lastName = ((TextInputEditText) form.surnameInput).getText();
            final int lastNameLen = lastName != null ? lastName.length() : 0;
            // The surname uses the same 40-character limit and error text as the name, shown on
            // the surname layout.
            if (lastNameLen > 40) {
              canSave = false;
              final String errorText =
                  that.getString(R.string.field_string_too_long, 40);
              NullChecks.requireNonNullValue("getString(R.string.field_string_too_long, 40)",
                  errorText);
              final CardSelectBinding binding1 = CardSelectBinding.of(that.binding);
              ReceiverAddressBinding form1;
              TextInputLayout surnameLayout;
              if (binding1 != null && (form1 = (ReceiverAddressBinding) binding1.addressForm) != null) {
                surnameLayout = (TextInputLayout) form1.surnameLayout;
              } else {
                surnameLayout = null;
              }
              if (surnameLayout != null) surnameLayout.setError(errorText);
            }
            final CharSequence addressText = ((TextInputEditText) form.addressInput).getText();
            final int addressLen = addressText != null ? addressText.length() : 0;
            // The address field allows 60 characters, 20 more than the name fields; post code and
            // city have no length check here.
            if (addressLen > 60) {
              canSave = false;
              final String errorText =
                  that.getString(R.string.field_string_too_long, 60);
              NullChecks.requireNonNullValue("getString(R.string.field_string_too_long, 60)",
                  errorText);
              final CardSelectBinding binding1 = CardSelectBinding.of(that.binding);
              ReceiverAddressBinding form1;
              TextInputLayout addressLayout;
              if (binding1 != null && (form1 = (ReceiverAddressBinding) binding1.addressForm) != null) {
                addressLayout = (TextInputLayout) form1.addressLayout;
              } else {
                addressLayout = null;
              }
              if (addressLayout != null) addressLayout.setError(errorText);
            }
          }
        }
        // When any check failed the click ends here without calling the presenter.
        if (canSave) {
          // isUpdate chooses between saving changes to the fragment's existing address, which must
          // be set or the click ends in an exception, and creating a new one with no address
          // passed.
          if (that.isUpdate) {
            final ReceiverPresenter presenter = that.refHolder;
            final Address address = that.address;
            if (address == null) {
              NullChecks.throwNotInitialized("address");
              throw null;
            }
            // The six form values are passed as strings in the order name, surname, post code,
            // address, city and country.
            presenter.saveAddress(true, address,
                String.valueOf(((TextInputEditText) contentReceiverAddress.nameInput).getText()),
                String.valueOf(((TextInputEditText) contentReceiverAddress.surnameInput).getText()),
                String.valueOf(((TextInputEditText) contentReceiverAddress.postCodeInput).getText()),
                String.valueOf(((TextInputEditText) contentReceiverAddress.addressInput).getText()),
                String.valueOf(((TextInputEditText) contentReceiverAddress.cityInput).getText()),
                contentReceiverAddress.countryView.getText().toString());
            return;
          } else {
            final ReceiverPresenter presenter = that.refHolder;
            presenter.saveAddress(false, null,
                String.valueOf(((TextInputEditText) contentReceiverAddress.nameInput).getText()),
                String.valueOf(((TextInputEditText) contentReceiverAddress.surnameInput).getText()),
                String.valueOf(((TextInputEditText) contentReceiverAddress.postCodeInput).getText()),
                String.valueOf(((TextInputEditText) contentReceiverAddress.addressInput).getText()),
                String.valueOf(((TextInputEditText) contentReceiverAddress.cityInput).getText()),
                contentReceiverAddress.countryView.getText().toString());
            return;
          }
        }
        return;
      }
      case 7: {
        final DrikkevelgerFragment that = (DrikkevelgerFragment) host;
        final TextView it = (TextView) payload;
        NullChecks.requireNonNullParam("this$0", that);
        NullChecks.requireNonNullParam("$this_with", it);
        // After logging under the event name alle and clearing the query, the clicked text view is
        // disabled, so it ignores further clicks until something enables it again.
        Analytics.logEvent("alle", "");
        that.updateSearchQuery("");
        it.setEnabled(false);
        return;
      }
      case 8: {
        final FacetValueHolder that = (FacetValueHolder) host;
        final FacetValue value = (FacetValue) payload;
        NullChecks.requireNonNullParam("this$0", that);
        NullChecks.requireNonNullParam("$this_with", value);
        // The clicked view is marked activated before the callback runs.
        view.setActivated(true);
        that.clickListener.invoke(value);
        return;
      }
      case 9: {
        final OneArgFunction itemClick = (OneArgFunction) host;
        final String text = (String) payload;
        NullChecks.requireNonNullParam("$onItemClick", itemClick);
        NullChecks.requireNonNullParam("$strText", text);
        itemClick.invoke(text);
        return;
      }
      case 10: {
        final LinearLayout that = (LinearLayout) host;
        // Here host is the layout and payload the fragment; the layout may be null, in which case
        // only the keyboard step is skipped and login is still attempted.
        final LoginFragment fragment = (LoginFragment) payload;
        NullChecks.requireNonNullParam("this$0", fragment);
        if (that != null) ViewHelpersKt.hideKeyboard(that);
        fragment.attemptLogin();
        return;
      }
      case 11: {
        final FragmentActivity activity = (FragmentActivity) host;
        final String url = (String) payload;
        NullChecks.requireNonNullParam("$activity", activity);
        NullChecks.requireNonNullParam("$url", url);
        final Intent intent =
            new Intent(activity, ProductImageFullScreenActivity.class);
        // The image address is passed to the full-screen activity under the extra key imageURL.
        intent.putExtra("imageURL", url);
        activity.startActivity(intent);
        // overridePendingTransition has to follow startActivity so that the fade applies to the
        // transition just started.
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        return;
      }
      case 12: {
        final Fragment that = (MyPageFragment) host;
        final CoordinatorLayout root = (CoordinatorLayout) payload;
        NullChecks.requireNonNullParam("this$0", that);
        // This click only asks for confirmation: the Ja button hands the fragment and root layout
        // to DialogClickListener variant 1, and Nei uses DialogButtonListener variant 7.
        new AlertDialog.Builder(that.getActivity()).setMessage(that.getString(
            R.string.delete_account_message)).setPositiveButton(
            "Ja",
            new DialogClickListener(1, that, root)).setNegativeButton(
            "Nei",
            new DialogButtonListener(7)).show();
        return;
      }
      case 13: {
        final MenuItemViewHolder that = (MenuItemViewHolder) host;
        final ActionMessage message = (ActionMessage) payload;
        NullChecks.requireNonNullParam("this$0", that);
        NullChecks.requireNonNullParam("$this_with", message);
        that.getItemClick().invoke(message);
        return;
      }
      case 14: {
        final FacetSearchFragment that = (FacetSearchFragment) host;
        final String strProductCount = (String) payload;
        NullChecks.requireNonNullParam("this$0", that);
        NullChecks.requireNonNullParam("$strProductCount", strProductCount);
        // The product count arrives as a string and is passed on unparsed, together with the
        // fragment's current query.
        that.saveSearchAndNavigate(that.currentSearchQuery, strProductCount);
        return;
      }
      case 15: {
        final FacetSearchFragment that = (FacetSearchFragment) host;
        final TextView it = (TextView) payload;
        NullChecks.requireNonNullParam("this$0", that);
        NullChecks.requireNonNullParam("$this_with", it);
        Analytics.logEvent("alle", "");
        // The query field is overwritten with a fixed default before the search starts, and the
        // clicked view is then disabled like the reset in case 7.
        that.currentSearchQuery = ":relevance:visibleInSearch:true";
        that.runSearch(null);
        it.setEnabled(false);
        return;
      }
      case 16: {
        final FacetGroupViewHolder that = (FacetGroupViewHolder) host;
        final Facet facet = (Facet) payload;
        NullChecks.requireNonNullParam("this$0", that);
        NullChecks.requireNonNullParam("$facet", facet);
        final FacetSearchHolder listener = that.listener;
        final Bundle args = new Bundle();
        args.putSerializable("ARG_SELECTED_FACET", facet);
        // The tracking name is the fixed prefix plus the facet name; a facet named Land gives
        // Fasettliste - Land.
        args.putSerializable("ARG_TRACKING_NAME", "Fasettliste - " + facet.getName());
        final FacetSearchFragment fragment = listener.fragment;
        // Navigation depends on the hosting activity: under MainActivity the navigation graph
        // action is used, under CartActivity the options fragment is built with the same arguments
        // and shown in the cart container, and under any other activity the click does nothing.
        if (fragment.getActivity() instanceof MainActivity) {
          ShopNavigation.navigateIfPresent(NavigationHelper.findNavController(fragment),
              R.id.action_facetSearchFragment_to_facetOptionsFragment,
              args);
        } else if (fragment.getActivity() instanceof CartActivity) {
          final Fragment facetOptionFragment = new FacetOptionFragment();
          facetOptionFragment.setArguments(args);
          fragment.showInCartContainer(facetOptionFragment);
        }
        return;
      }
      case 17: {
        final FacetCountViewHolder that = (FacetCountViewHolder) host;
        final FacetValue facetValue = (FacetValue) payload;
        NullChecks.requireNonNullParam("this$0", that);
        NullChecks.requireNonNullParam("$facetValue", facetValue);
        that.clickListener.invoke(facetValue);
        return;
      }
      case 18: {
        final FacetSelectorViewHolder that = (FacetSelectorViewHolder) host;
        final Facet it = (Facet) payload;
        NullChecks.requireNonNullParam("this$0", that);
        NullChecks.requireNonNullParam("$this_with", it);
        that.clickListener.invoke(it);
        return;
      }
      case 19: {
        final FacetOptionViewHolder that = (FacetOptionViewHolder) host;
        final FacetValue option = (FacetValue) payload;
        NullChecks.requireNonNullParam("this$0", that);
        NullChecks.requireNonNullParam("$this_with", option);
        that.clickListener.invoke(option);
        return;
      }
      case 20: {
        final StockHolder favoriteStore = (StockHolder) host;
        final StockOnStoreFragment fragment = (StockOnStoreFragment) payload;
        NullChecks.requireNonNullParam("$favoriteStore", favoriteStore);
        NullChecks.requireNonNullParam("this$0", fragment);
        // Host holds the stock entry and payload the fragment; the store is taken from the stock's
        // point of service and passed under the key store.
        final PointOfService store = ((PointOfServiceStock) favoriteStore.stock).getPointOfService();
        final Bundle bundle = BundleKt.bundleOf(
            new Pair[] {new Pair("store", store)}
        );
        fragment.openStoreDisplay(bundle);
        return;
      }
      case 21: {
        final StoreItemViewHolder that = (StoreItemViewHolder) host;
        final PointOfService store = (PointOfService) payload;
        NullChecks.requireNonNullParam("this$0", that);
        NullChecks.requireNonNullParam("$store", store);
        that.listener.invoke(store);
        return;
      }
      case 22: {
        final OrderHistory that = (OrderHistory) host;
        final OrderHistoryAdapter adapter = (OrderHistoryAdapter) payload;
        NullChecks.requireNonNullParam("this$0", adapter);
        // The adapter's delegate is cast to the order list fragment, so any other delegate type
        // makes this click fail.
        final OrderHistoryListFragment fragment = (OrderHistoryListFragment) adapter.delegate;
        NullChecks.requireNonNullParam("order", that);
        final Bundle args = new Bundle();
        // Only the order code is passed to the order screen, under the key orderCode.
        args.putString("orderCode", that.getCode());
        ShopNavigation.navigateIfPresent(NavigationHelper.findNavController(fragment),
            R.id.action_orderListFragment_to_orderFragment,
            args);
        return;
      }
      case 23: {
        final OrderHistoryHeaderHolder that = (OrderHistoryHeaderHolder) host;
        final PaymentDetails paymentDetails = (PaymentDetails) payload;
        NullChecks.requireNonNullParam("this$0", that);
        NullChecks.requireNonNullParam("$paymentDetails", paymentDetails);
        final StoredPaymentCardsFragment fragment = (StoredPaymentCardsFragment) that.delegate;
        Logger.logDebug(new Object[0]);
        fragment.setLoadingVisible(true);
        final String paymentId = paymentDetails.getId();
        // The request for this card's id is launched on RefreshScope, with
        // PaymentCardsResultHandler variants 3 and 4 bound to the fragment as success and error
        // handlers; no request starts when the id is null.
        if (paymentId != null) {
          final PaymentCardsResultHandler onSuccess = new PaymentCardsResultHandler(fragment, 3);
          final PaymentCardsResultHandler onError = new PaymentCardsResultHandler(fragment, 4);
          Coroutines.launch(RefreshScope.INSTANCE, null, 0,
              new ErrorHandlingApiCall(paymentId, null, onSuccess, onError), 3);
        }
        return;
      }
      case 24: {
        final ClickCallback function = (ClickCallback) host;
        final HostActivity activity = (HostActivity) payload;
        NullChecks.requireNonNullParam("$activity", activity);
        // A supplied callback replaces the default behavior; only when it is null is the host
        // activity finished.
        if (function != null) function.invoke();
        else activity.finishActivity();
        return;
      }
      // Reached for kind 25 from the two-argument constructor and for any kind without its own
      // case: logs a warning, runs the optional action, then dismisses the snackbar with reason 3
      // even when there is no action.
      default: {
        final AppSnackbar snackbar = (AppSnackbar) host;
        final ClickCallback onAction = (ClickCallback) payload;
        NullChecks.requireNonNullParam("$snackbar", snackbar);
        Logger.logWarning(new Object[0]);
        if (onAction != null) onAction.invoke();
        snackbar.dispatchDismiss(3);
        return;
      }
    }
  }

  /**
   * Kind 25 has no case of its own, so clicks from this listener go to the default branch; the
   * action comes first and the snackbar second.
   */
  public ActionClickListener(ClickCallback onAction, AppSnackbar snackbar) {
    this.kind = 25;
    this.payload = onAction;
    this.host = snackbar;
  }
}
