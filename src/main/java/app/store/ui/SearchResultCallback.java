/*
 * A one-argument callback whose meaning depends on type. Type 0 treats its argument as a query
 * string: it posts LoadingState(false) to the view model and starts a ShopScope search, whose
 * results go to StoreSearchCallback types 2 and 3. Any other type treats its argument as a
 * PointOfService and selects it in the fragment.
 */
package app.store.ui;

import app.api2.ShopScope;

import no.syvavex.model.data.store.PointOfService;
import no.syvavex.store.StoreSearchFragment;

public final class SearchResultCallback extends sc.k_2 implements rc.c_2
{
  public final int type;
  public final StoreSearchFragment fragment;

  public SearchResultCallback(StoreSearchFragment fragment, int type)
  {
    super(1);
    this.type = type;
    this.fragment = fragment;
  }

  @Override public final Object K(Object it)
  {
    switch(type)
    {
      case 0:
      {
        // The cast throws ClassCastException if a type 0 callback is given anything but a String.
        String query = (String) it;
        var viewModel = fragment.getViewModel();
        LoadingState loadingState = new LoadingState(false);
        viewModel.storeSearchState.setValue(loadingState);
        ShopScope.INSTANCE.searchQuery(query, new StoreSearchCallback(viewModel, 2), new StoreSearchCallback(viewModel, 3));
        return kotlin.Unit.INSTANCE;
      }

      default:
      {
        PointOfService store = (PointOfService) it;
        fragment.selectStore(store);
        return kotlin.Unit.INSTANCE;
      }
    }
  }
}
