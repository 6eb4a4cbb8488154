/*
 * Binds a dialog layout holding a button, a text input layout and a RecyclerView, giving callers
 * final typed references to each. Either inflate overload inflates the ConstraintLayout root and
 * passes it to bind, which checks the three children in order and throws a NullPointerException
 * with the first absent id's resource name.
 */
package no.syvavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import no.syvavex.R;

public final class ListDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addToWishList;

  @NonNull
  public final TextInputLayout listInput;

  @NonNull
  public final RecyclerView wishList;

  private ListDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button addToWishList,
      @NonNull TextInputLayout listInput, @NonNull RecyclerView wishList) {
    this.rootView = rootView;
    this.addToWishList = addToWishList;
    this.listInput = listInput;
    this.wishList = wishList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, so its layout attributes are not
    // turned into parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false and addView follows, so bind always receives the dialog root;
    // attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDialogBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.add_to_wish_list;
      Button addToWishList = ViewBindings.findChildViewById(rootView, id);
      if (addToWishList == null) {
        break missingId;
      }

      id = R.id.list_input;
      TextInputLayout listInput = ViewBindings.findChildViewById(rootView, id);
      if (listInput == null) {
        break missingId;
      }

      id = R.id.wish_list;
      // The variable's type drives the cast, so a wish_list view that is not a RecyclerView throws
      // ClassCastException rather than the missing-view error.
      RecyclerView wishList = ViewBindings.findChildViewById(rootView, id);
      if (wishList == null) {
        break missingId;
      }

      // The root cast runs only after all three lookups pass, so a missing child is reported
      // before a wrong root type.
      return new ListDialogBinding((ConstraintLayout) rootView, addToWishList, listInput, wishList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
