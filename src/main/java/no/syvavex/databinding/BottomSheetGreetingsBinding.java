/*
 * Gives typed access to the views of the bottom_sheet_greetings layout: the three
 * TextInputEditText fields, the two text views and the button. Both inflate methods inflate the
 * layout and hand the new root to bind. bind can also be called directly on a view that already
 * exists. bind looks up every child by id and creates the object only when all six are found;
 * otherwise it throws, naming the first missing id. The root stays private and is returned by
 * getRoot, while the children are public final fields that never change after construction.
 */
package no.syvavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import no.syvavex.R;

public final class BottomSheetGreetingsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final TextInputEditText greetingFrom;

  @NonNull
  public final TextInputEditText greetingMessage;

  @NonNull
  public final TextView greetingTitle;

  @NonNull
  public final TextInputEditText greetingTo;

  @NonNull
  public final TextView saveButton;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup succeeded, so no field is ever null.
   */
  private BottomSheetGreetingsBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnSave,
      @NonNull TextInputEditText greetingFrom, @NonNull TextInputEditText greetingMessage,
      @NonNull TextView greetingTitle, @NonNull TextInputEditText greetingTo,
      @NonNull TextView saveButton) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.greetingFrom = greetingFrom;
    this.greetingMessage = greetingMessage;
    this.greetingTitle = greetingTitle;
    this.greetingTo = greetingTo;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetGreetingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetGreetingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true the inflater would return the parent rather than the new root, and
    // bind would then search the wrong tree. Passing false still lets a non-null parent supply
    // layout params for the root, and attaching is done by the addView below.
    View root = inflater.inflate(R.layout.bottom_sheet_greetings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetGreetingsBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the id that was not found.
    int id;
    // A break skips the return and lands on the throw after the block. Lookups run in a fixed
    // order, so if greeting_from and greeting_to are both absent, only greeting_from is reported.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.greeting_from;
      TextInputEditText greetingFrom = ViewBindings.findChildViewById(rootView, id);
      if (greetingFrom == null) {
        break missingId;
      }

      id = R.id.greeting_message;
      TextInputEditText greetingMessage = ViewBindings.findChildViewById(rootView, id);
      if (greetingMessage == null) {
        break missingId;
      }

      id = R.id.greeting_title;
      TextView greetingTitle = ViewBindings.findChildViewById(rootView, id);
      if (greetingTitle == null) {
        break missingId;
      }

      id = R.id.greeting_to;
      TextInputEditText greetingTo = ViewBindings.findChildViewById(rootView, id);
      if (greetingTo == null) {
        break missingId;
      }

      id = R.id.save_button;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed in is not a CoordinatorLayout.
      return new BottomSheetGreetingsBinding((CoordinatorLayout) rootView, btnSave, greetingFrom,
          greetingMessage, greetingTitle, greetingTo, saveButton);
    }
    // Turns the int id into a readable name of the form package:id/entry, for example one ending
    // in id/btn_save when the button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
