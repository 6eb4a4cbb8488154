/*
 * Binds the card selection layout: a RelativeLayout root holding a recycler view and an included
 * progress view wrapped in its own binding. The inflate overloads inflate the layout and hand the
 * root to bind. bind requires both children, stops at the first missing one and names it in a
 * NullPointerException.
 */
package no.syvavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.syvavex.R;

public final class FragmentCardSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The binding built from the included view found under card_loader, not the view itself.
   */
  @NonNull
  public final LoadProgressViewBinding cardLoader;

  @NonNull
  public final RecyclerView rvCardsList;

  private FragmentCardSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull LoadProgressViewBinding cardLoader, @NonNull RecyclerView rvCardsList) {
    this.rootView = rootView;
    this.cardLoader = cardLoader;
    this.rvCardsList = rvCardsList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root. The branch below
    // attaches it when asked, and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.fragment_card_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.card_loader;
      View cardLoader = ViewBindings.findChildViewById(rootView, id);
      if (cardLoader == null) {
        break missingId;
      }
      // Runs before rv_cards_list is looked up, so an exception from the nested bind surfaces
      // first.
      LoadProgressViewBinding binding_cardLoader = LoadProgressViewBinding.bind(cardLoader);

      id = R.id.rv_cards_list;
      RecyclerView rvCardsList = ViewBindings.findChildViewById(rootView, id);
      if (rvCardsList == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; any other root class throws ClassCastException.
      return new FragmentCardSelectBinding((RelativeLayout) rootView, binding_cardLoader,
          rvCardsList);
    }
    // id still holds the id of the lookup that returned null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
