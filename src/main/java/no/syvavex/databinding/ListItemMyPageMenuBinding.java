/*
 * Holds typed references to the views of the list_item_my_page_menu layout: a ConstraintLayout
 * root with an icon, a divider, a name text and a sub-text. Callers either inflate the layout,
 * which then hands the new tree to bind, or call bind on a view they already have. bind resolves
 * every child by ID and returns an instance only when all four are found; otherwise it throws a
 * NullPointerException naming the first absent ID.
 */
package no.syvavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.syvavex.R;

public final class ListItemMyPageMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final View menuItemDivider;

  @NonNull
  public final TextView menuItemName;

  @NonNull
  public final TextView menuSubText;

  private ListItemMyPageMenuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView menuIcon,
      @NonNull View menuItemDivider, @NonNull TextView menuItemName,
      @NonNull TextView menuSubText) {
    this.rootView = rootView;
    this.menuIcon = menuIcon;
    this.menuItemDivider = menuItemDivider;
    this.menuItemName = menuItemName;
    this.menuSubText = menuSubText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMyPageMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMyPageMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // done by hand below; with attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.list_item_my_page_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMyPageMenuBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID just tried, so breaking out of this block leaves the first missing
    // one in it; e.g. a row lacking both menu_item_name and menu_sub_text reports menu_item_name.
    missingId: {
      id = R.id.menu_icon;
      ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.menu_item_divider;
      View menuItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (menuItemDivider == null) {
        break missingId;
      }

      id = R.id.menu_item_name;
      TextView menuItemName = ViewBindings.findChildViewById(rootView, id);
      if (menuItemName == null) {
        break missingId;
      }

      id = R.id.menu_sub_text;
      TextView menuSubText = ViewBindings.findChildViewById(rootView, id);
      if (menuSubText == null) {
        break missingId;
      }

      return new ListItemMyPageMenuBinding((ConstraintLayout) rootView, menuIcon, menuItemDivider,
          menuItemName, menuSubText);
    }
    // getResourceName turns the numeric ID back into its package-qualified name, which the message
    // appends so the failure points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
