/*
 * Binds the card layout, whose ConstraintLayout root holds five required text views, into one
 * object with a field per view. Both inflate overloads inflate the layout and pass its root to
 * bind. bind checks the views one by one in a fixed order and throws for the first absent one.
 * Otherwise it builds the binding through the private constructor.
 */
package no.syvavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.syvavex.R;

public final class FragmentCardBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the supplied root to ConstraintLayout, so any other root class
   * raises ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cardExpired;

  @NonNull
  public final TextView cardType;

  @NonNull
  public final TextView creditCardExpirationDate;

  @NonNull
  public final TextView creditCardNumber;

  @NonNull
  public final TextView selectCard;

  /**
   * Private, so every instance comes from bind with five views that were actually found.
   */
  private FragmentCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cardExpired,
      @NonNull TextView cardType, @NonNull TextView creditCardExpirationDate,
      @NonNull TextView creditCardNumber, @NonNull TextView selectCard) {
    this.rootView = rootView;
    this.cardExpired = cardExpired;
    this.cardType = cardType;
    this.creditCardExpirationDate = creditCardExpirationDate;
    this.creditCardNumber = creditCardNumber;
    this.selectCard = selectCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind always receives the layout root rather than parent.
    View root = inflater.inflate(R.layout.fragment_card, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each lookup means that, after a break, id is the id of the first view not
    // found in this order.
    missingId: {
      id = R.id.card_expired;
      TextView cardExpired = ViewBindings.findChildViewById(rootView, id);
      if (cardExpired == null) {
        break missingId;
      }

      id = R.id.card_type;
      TextView cardType = ViewBindings.findChildViewById(rootView, id);
      if (cardType == null) {
        break missingId;
      }

      id = R.id.credit_card_expiration_date;
      TextView creditCardExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (creditCardExpirationDate == null) {
        break missingId;
      }

      id = R.id.credit_card_number;
      TextView creditCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (creditCardNumber == null) {
        break missingId;
      }

      id = R.id.select_card;
      TextView selectCard = ViewBindings.findChildViewById(rootView, id);
      if (selectCard == null) {
        break missingId;
      }

      // Reached only once all five views are found.
      return new FragmentCardBinding((ConstraintLayout) rootView, cardExpired, cardType,
          creditCardExpirationDate, creditCardNumber, selectCard);
    }
    // Builds the error message from the resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
