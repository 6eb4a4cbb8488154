/*
 * Click listener for two unrelated kinds of row, chosen by kind, with first, second and owner cast
 * according to that kind. Kind 0 is a facet value row: it reports the facet selection and reruns
 * the fragment's search with the value's query. Any other kind is a wish-list checkbox row. It
 * finds the named list in the owning adapter's ListDialog and, depending on the toggled state,
 * calls ShopScope or ProductListActions with that list's code and the dialog's product code.
 */
package app.classpath;

import android.view.View;

import androidx.recyclerview.widget.s1_2;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.Serializable;
import java.util.List;

import app.analytics.Analytics;
import app.api.ErrorResponseHandler;
import app.api.ProductListActions;
import app.api2.ShopScope;
import app.lambda.MultiLambda;
import app.wishlist.CheckBoxViewHolder;
import app.wishlist.ListDialog;
import app.wishlist.WishListAdapter;

import no.syvavex.model.DialogList;
import no.syvavex.model.data.product.Product;
import no.syvavex.model.data.search.SearchQuery;
import no.syvavex.model.data.search.facetdata.FacetValue;
import no.syvavex.search.FacetSearchFragment;

public final class SwitchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Serializable second;
    public final Object owner;

    public SwitchClickListener(Object first, Serializable second, Object owner, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        DialogList list = null;
        String searchValue = null;
        Object found = null;
        Object owner = this.owner;
        Serializable second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                String facetName = (String) first;
                FacetValue facetValue = (FacetValue) second;
                FacetSearchFragment fragment = (FacetSearchFragment) owner;
                int i = FacetSearchFragment.ZERO_INDEX;
                ic.f_2.m("$facetName", facetName);
                ic.f_2.m("$facetValue", facetValue);
                ic.f_2.m("this$0", fragment);
                FirebaseAnalytics firebaseAnalytics = Analytics.getFirebaseAnalytics();
                String name = facetValue.getName();
                ic.f_2.l("facetValue.name", name);
                Analytics.trackFacetSelected(facetName, name);
                // When the inner SearchQuery is null, searchValue stays null and runSearch
                // receives null.
                SearchQuery query = facetValue.getQuery().getQuery();
                if (query != null) {
                    searchValue = query.getValue();
                }
                fragment.runSearch(searchValue);
                return;
            default:
                CheckBoxViewHolder holder = (CheckBoxViewHolder) first;
                // item holds the wish-list name first and a Boolean second. The Boolean is
                // inverted into z below.
                kotlin.Pair item = (kotlin.Pair) second;
                WishListAdapter adapter = (WishListAdapter) owner;
                kotlin.reflect.KProperty[] delegatedProperties = WishListAdapter.delegatedProperties;
                ic.f_2.m("$holder", holder);
                ic.f_2.m("$item", item);
                ic.f_2.m("this$0", adapter);
                d9.i_2 logger = sg.a_2.a;
                holder.getBindingAdapterPosition();
                String wishListName = (String) item.getFirst();
                logger.getClass();
                d9.i_2.d(new Object[0]);
                // z is the state after the toggle. For example, ("Party", false) gives z = true
                // and ("Party", true) gives z = false.
                boolean z = !((Boolean) item.getSecond()).booleanValue();
                ListDialog listDialog = (ListDialog) adapter.delegate;
                listDialog.getClass();
                ic.f_2.m("wishList", wishListName);
                d9.i_2.d();
                List dialogLists = listDialog.getLists();
                // A null getLists() leaves found null, so the click does nothing more. The loop
                // stops at the first list whose getName() passes the check against wishListName,
                // so with duplicate names the earliest list wins.
                if (dialogLists != null) {
                    for (Object candidate : dialogLists) {
                        if (ic.f_2.e(((DialogList) candidate).getName(), wishListName)) {
                            found = candidate;
                            break;
                        }
                    }
                    list = (DialogList) found;
                    found = list;
                }
                // list is non-null here because found was just set from it.
                if (found != null) {
                    // When z is false, the click goes to ShopScope.loadWishListItems with the list
                    // code first and the product code second, and a null product code becomes "".
                    // Success runs MultiLambda kind 24 and failure runs ErrorResponseHandler kind
                    // 1.
                    if (!z) {
                        Product product2 = listDialog.getProduct();
                        kotlin.Lazy userState = ProductListActions.userState;
                        ShopScope shopScope = ShopScope.INSTANCE;
                        String code = list.getCode();
                        String code2 = product2.getCode();
                        if (code2 == null) {
                            code2 = "";
                        }
                        shopScope.loadWishListItems(code, code2, new MultiLambda(listDialog, found, product2, 24), new ErrorResponseHandler(listDialog, 1));
                    } else {
                        // When z is true, the click goes to ProductListActions.fetchProductList,
                        // where the argument order is reversed: product code first, list code
                        // second. Failures reach SwitchLambda id 10, which shows the error in
                        // listDialog.
                        kotlin.Lazy userState = ProductListActions.userState;
                        String code3 = listDialog.getProduct().getCode();
                        ProductListActions.fetchProductList(code3 == null ? "" : code3, list.getCode(), new app.callbacks.DispatchLambda(listDialog, 21, found), new SwitchLambda(10, listDialog));
                    }
                }
                return;
        }
    }
}
