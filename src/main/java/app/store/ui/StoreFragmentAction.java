/*
 * Runs one of five actions chosen by type, with arg1 and arg2 cast to the types that action
 * expects. Type 0 saves a displayed store as the favourite and type 1 does the same from search
 * results. Type 2 gathers the registration form into a QueryCreateUser and creates the user. Type
 * 3 passes a notification's product code to a callback, and any other type sends an ItemAction to
 * every handler of an EventSource. invoke runs the action and returns Unit.
 */
package app.store.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import account.CreateUserErrorHandler;
import app.analytics.Analytics;
import app.api2.CartManager;
import app.api2.RefreshScope;
import app.callbacks.DispatchLambda;
import app.events.EventSource;
import app.events.ItemAction;
import app.events.ItemSource;
import app.lambda.MultiLambda;
import app.scopes.DefaultScope;
import app.ui.compose2.ViewHelpersKt;
import app.ui.product.ShopComposablesKt;

import no.syvavex.android.R;
import no.syvavex.model.data.product.ProductStatusNotificationsItem;
import no.syvavex.model.data.store.PointOfService;
import no.syvavex.model.query.QueryCreateUser;
import no.syvavex.store.StoreDisplayFragment;
import no.syvavex.store.StoreSearchFragment;
import no.syvavex.user.CreateUserFragment;

public final class StoreFragmentAction extends sc.k_2 implements rc.a_2
{
  public final int type;
  public final Object arg1;
  public final Object arg2;

  public StoreFragmentAction(Object arg1, int type, Object arg2)
  {
    super(0);
    this.type = type;
    this.arg1 = arg1;
    this.arg2 = arg2;
  }

  @Override public final Object invoke()
  {
    execute();
    return kotlin.Unit.INSTANCE;
  }

  public final void execute()
  {
    switch(type)
    {
      case 0:
      {
        final var fragment = (StoreDisplayFragment) arg1;
        final var view = (View) arg2;

        PointOfService store = fragment.store;
        if (store != null)
        {
          String name = store.getName();
          if (name != null)
          {
            // The trigger view stays disabled until one of the StoreSaveCallback instances (type 0
            // on success, type 1 on error) re-enables it.
            ShopComposablesKt.disableViews(ViewHelpersKt.listOfSingle(view));
            RefreshScope.INSTANCE.refreshById(name, new StoreSaveCallback(fragment, view, 0), new StoreSaveCallback(fragment, view, 1));
          }
          // The analytics event is logged whenever the store exists, even when a null name meant
          // no save request was made.
          PointOfService currentStore = fragment.store;
          if (currentStore != null)
          {
            String displayName = currentStore.getDisplayName();
            if (displayName != null)
            {
              Analytics.logEvent("engagement", "fav_store", displayName);
            }
          }
        }
      }
      break;

      case 1:
      {
        final var fragment = (StoreSearchFragment) arg1;
        final var viewModel = fragment.getViewModel();
        final var store = (PointOfService) arg2;

        if (store != null)
        {
          String name = store.getName();
          // Unlike type 0, name and displayName are passed on without null checks.
          RefreshScope.INSTANCE.refreshById(name, new DispatchLambda(viewModel, 17, store), new StoreSearchCallback(viewModel, 4));
          String displayName = store.getDisplayName();
          Analytics.logEvent("engagement", "fav_store", displayName);
        }
      }
      break;

      case 2:
      {
        final var fragment = (CreateUserFragment) arg1;
        final var view = (View) arg2;

        // Each field looks up fragment.getView() again; if there is no view, that field stays
        // null.
        View passwordRoot = fragment.getView();
        TextInputEditText password = passwordRoot != null ? (TextInputEditText) passwordRoot.findViewById(R.id.register_password) : null;
        View lastNameRoot = fragment.getView();
        TextInputEditText lastName = lastNameRoot != null ? (TextInputEditText) lastNameRoot.findViewById(R.id.register_lastname) : null;
        View birthDateRoot = fragment.getView();
        EditText birthDate = birthDateRoot != null ? (EditText) birthDateRoot.findViewById(R.id.register_birthdate) : null;
        View streetRoot = fragment.getView();
        TextInputEditText street = streetRoot != null ? (TextInputEditText) streetRoot.findViewById(R.id.register_adress_street) : null;
        View zipRoot = fragment.getView();
        TextInputEditText zip = zipRoot != null ? (TextInputEditText) zipRoot.findViewById(R.id.register_address_zip) : null;
        View townRoot = fragment.getView();
        TextView town = townRoot != null ? (TextView) townRoot.findViewById(R.id.zip_town) : null;
        View phoneRoot = fragment.getView();
        TextInputEditText phone = phoneRoot != null ? (TextInputEditText) phoneRoot.findViewById(R.id.register_phone) : null;

        // The list keeps the trigger view first and may contain null entries for fields that were
        // not found.
        final var views = ViewHelpersKt.listOfElements(new View[]{view, fragment.usernameInput, password, fragment.firstNameInput, lastName, birthDate, street, zip, town, phone});
        final var createUserData = new QueryCreateUser();
        EditText emailInput = fragment.usernameInput;
        // String.valueOf on a null field gives the text "null", so a missing view sends "null"
        // rather than an empty value; every setter below follows the same rule.
        createUserData.setEmail(String.valueOf(emailInput != null ? emailInput.getText() : null));
        createUserData.setPassword(String.valueOf(password != null ? password.getText() : null));
        EditText firstNameInput = fragment.firstNameInput;
        createUserData.setFirstName(String.valueOf(firstNameInput != null ? firstNameInput.getText() : null));
        createUserData.setLastName(String.valueOf(lastName != null ? lastName.getText() : null));
        // The date is written as day, month, four-digit year, for example 5 March 2001 becomes
        // "05032001". Locale.US keeps the digits ASCII.
        createUserData.setBirthDate(new SimpleDateFormat("ddMMyyyy", Locale.US).format(fragment.calendar.getTime()));
        createUserData.setLine1(String.valueOf(street != null ? street.getText() : null));
        createUserData.setPostalCode(String.valueOf(zip != null ? zip.getText() : null));
        createUserData.setTown(String.valueOf(town != null ? town.getText() : null));
        createUserData.setPhone(String.valueOf(phone != null ? phone.getText() : null));
        createUserData.setConsentGiven(true);

        final var sp = CartManager.INSTANCE;
        var cart = CartManager.getCart();

        // With a cart already present the user is created at once; otherwise the cart is fetched
        // first, and CreateUserErrorHandler and MultiLambda (type 28) receive the outcome.
        if (cart != null)
        {
          fragment.createUser(views, createUserData, cart);
        }
        else
        {
          sp.fetchCart(new CreateUserErrorHandler(fragment, 1), new MultiLambda(fragment, views, createUserData, 28));
        }

        // Runs on both paths as soon as createUser or fetchCart returns.
        fragment.setProgressVisible(false);
      }
      break;

      case 3:
      {
        final var notification = (ProductStatusNotificationsItem) arg1;
        var productCode = notification.getProduct();
        String checkedCode;
        // The action is enabled unless the product is null, its code is null, or bd.j_2.G holds
        // for the code and "gavekort".
        var enabled = !(productCode == null || (checkedCode = productCode.getCode()) == null || bd.j_2.G(checkedCode, "gavekort"));
        if (enabled)
        {
          final var callback = (rc.c_2) arg2;
          final String code = notification.getProduct().getCode();
          callback.K(code == null ? "" : code);
        }
      }
      break;

      default:
      {
        final var item = (ItemSource) arg1;
        final var eventSource = (EventSource) arg2;

        var action = new ItemAction(item, DefaultScope.INSTANCE);
        // Handlers receive the same ItemAction one after another, in list order.
        for (final var handler : (List<rc.c_2>) eventSource.handlers)
        {
          handler.K(action);
        }
      }
    }
  }
}
