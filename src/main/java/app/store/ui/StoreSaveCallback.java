/*
 * Receives the outcome of saving a displayed store as the favourite, which StoreFragmentAction
 * type 0 starts. Type 0 handles success and any other type handles an ErrorResponse. Both paths
 * call afterRequestAction and then re-enable the view that was disabled when the request began.
 */
package app.store.ui;

import android.view.View;
import android.widget.TextView;

import app.ui.compose2.ViewHelpersKt;
import app.ui.product.ShopComposablesKt;

import no.syvavex.android.R;
import no.syvavex.model.ErrorResponse;
import no.syvavex.store.StoreDisplayFragment;

public final class StoreSaveCallback extends sc.k_2 implements rc.c_2
{
  public final int type;
  public final StoreDisplayFragment fragment;
  public final View view;

  public StoreSaveCallback(StoreDisplayFragment fragment, View view, int type)
  {
    super(1);
    this.type = type;
    this.fragment = fragment;
    this.view = view;
  }

  @Override public final Object K(Object it)
  {
    switch(type)
    {
      case 0:
      {
        // The confirmation is shown only while the fragment still has a view.
        String string = fragment.getString(R.string.store_save_as_your_store_saved);
        View view = fragment.getView();
        if (view != null) {
          d9.n_2.f(view, string, 0).g();
        }
        // The button is relabelled, disabled and stripped of its listener, so the same store
        // cannot be saved twice from this screen.
        TextView textView = fragment.saveFavouriteButton;
        if (textView != null) {
          textView.setText(R.string.store_your_store);
        }
        View view2 = fragment.saveFavouriteButton;
        if (view2 != null) {
          view2.setEnabled(false);
        }
        View view3 = fragment.saveFavouriteButton;
        if (view3 != null) {
          view3.setOnClickListener(null);
        }
        StoreDisplayFragment.afterRequestAction(fragment);
        // The local view declared above hides the field here, so this.view is needed to reach the
        // view that was disabled.
        ShopComposablesKt.enableViews(ViewHelpersKt.listOfSingle(this.view));
        return kotlin.Unit.INSTANCE;
      }

      default:
      {
        // The argument is cast to ErrorResponse, and its first message is shown to the user.
        ViewHelpersKt.showSnackbar(fragment.getView(), ((ErrorResponse) it).getFirstMessage());
        StoreDisplayFragment.afterRequestAction(fragment);
        ShopComposablesKt.enableViews(ViewHelpersKt.listOfSingle(view));
        return kotlin.Unit.INSTANCE;
      }
    }
  }
}
