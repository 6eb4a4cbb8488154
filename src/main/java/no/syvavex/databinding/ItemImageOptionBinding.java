/*
 * Binds the item_image_option layout, a CardView root holding an image and a caption text view.
 * The inflate overloads build the tree and call bind, which looks up the image and then the
 * caption by id. It constructs the holder only once both are found, and otherwise throws with the
 * resource name of the first id it could not find.
 */
package no.syvavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.syvavex.R;

public final class ItemImageOptionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgItemimage;

  @NonNull
  public final TextView txtItemimage;

  private ItemImageOptionBinding(@NonNull CardView rootView, @NonNull ImageView imgItemimage,
      @NonNull TextView txtItemimage) {
    this.rootView = rootView;
    this.imgItemimage = imgItemimage;
    this.txtItemimage = txtItemimage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the CardView itself. Asking the inflater to attach would
    // return parent instead, and the cast in bind would then fail.
    View root = inflater.inflate(R.layout.item_image_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageOptionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.img_itemimage;
      ImageView imgItemimage = ViewBindings.findChildViewById(rootView, id);
      if (imgItemimage == null) {
        break missingId;
      }

      id = R.id.txt_itemimage;
      TextView txtItemimage = ViewBindings.findChildViewById(rootView, id);
      if (txtItemimage == null) {
        break missingId;
      }

      return new ItemImageOptionBinding((CardView) rootView, imgItemimage, txtItemimage);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names,
    // for example, txt_itemimage instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
