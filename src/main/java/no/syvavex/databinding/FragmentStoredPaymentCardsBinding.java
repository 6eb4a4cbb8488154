/*
 * Connects the stored-payment-cards screen's layout to typed references. inflate builds the tree
 * from fragment_stored_payment_cards and passes it to bind, which checks seven ids in a fixed
 * order, wraps the empty-state and loading-progress includes in their own bindings, and builds the
 * object through the private constructor. The fields stay fixed for the life of the tree. A
 * missing id ends binding with an exception that names it.
 */
package no.syvavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.syvavex.R;

public final class FragmentStoredPaymentCardsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EmptyStateBinding cardEmptyView;

  @NonNull
  public final RecyclerView cardList;

  @NonNull
  public final LoadProgressViewBinding cardsLoadingProgress;

  @NonNull
  public final LinearLayout cardsView;

  @NonNull
  public final LinearLayout defaultCardContainer;

  @NonNull
  public final RecyclerView defaultCardList;

  @NonNull
  public final TextView noDefaultCard;

  /**
   * Private, so the only way to get an instance is through bind after all of its lookups have
   * passed.
   */
  private FragmentStoredPaymentCardsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EmptyStateBinding cardEmptyView, @NonNull RecyclerView cardList,
      @NonNull LoadProgressViewBinding cardsLoadingProgress, @NonNull LinearLayout cardsView,
      @NonNull LinearLayout defaultCardContainer, @NonNull RecyclerView defaultCardList,
      @NonNull TextView noDefaultCard) {
    this.rootView = rootView;
    this.cardEmptyView = cardEmptyView;
    this.cardList = cardList;
    this.cardsLoadingProgress = cardsLoadingProgress;
    this.cardsView = cardsView;
    this.defaultCardContainer = defaultCardContainer;
    this.defaultCardList = defaultCardList;
    this.noDefaultCard = noDefaultCard;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoredPaymentCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoredPaymentCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater size the root for that container, while the
    // add is done separately below.
    View root = inflater.inflate(R.layout.fragment_stored_payment_cards, parent, false);
    // Requires a non-null parent when true, since addView is called on parent without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoredPaymentCardsBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block with id left at the failing id. Example: if both
    // card_list and no_default_card are missing, card_list is checked first, so the message names
    // card_list.
    missingId: {
      id = R.id.card_empty_view;
      View cardEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (cardEmptyView == null) {
        break missingId;
      }
      // Binding the included empty-state tree runs that binding's own id checks, which can fail
      // before the remaining ids here are examined.
      EmptyStateBinding binding_cardEmptyView = EmptyStateBinding.bind(cardEmptyView);

      id = R.id.card_list;
      RecyclerView cardList = ViewBindings.findChildViewById(rootView, id);
      if (cardList == null) {
        break missingId;
      }

      id = R.id.cards_loading_progress;
      View cardsLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (cardsLoadingProgress == null) {
        break missingId;
      }
      // Handled the same way as the empty view: the progress include is found as a View and then
      // wrapped, so its inner views are reached through the nested binding.
      LoadProgressViewBinding binding_cardsLoadingProgress = LoadProgressViewBinding.bind(cardsLoadingProgress);

      id = R.id.cards_view;
      LinearLayout cardsView = ViewBindings.findChildViewById(rootView, id);
      if (cardsView == null) {
        break missingId;
      }

      id = R.id.default_card_container;
      LinearLayout defaultCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (defaultCardContainer == null) {
        break missingId;
      }

      id = R.id.default_card_list;
      RecyclerView defaultCardList = ViewBindings.findChildViewById(rootView, id);
      if (defaultCardList == null) {
        break missingId;
      }

      id = R.id.no_default_card;
      TextView noDefaultCard = ViewBindings.findChildViewById(rootView, id);
      if (noDefaultCard == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only at this point. A root of another type passes
      // every lookup and then throws ClassCastException here.
      return new FragmentStoredPaymentCardsBinding((CoordinatorLayout) rootView,
          binding_cardEmptyView, cardList, binding_cardsLoadingProgress, cardsView,
          defaultCardContainer, defaultCardList, noDefaultCard);
    }
    // Converts the numeric id into its full resource name so the exception message says which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
