/*
 * Binds the broadcast_message_view layout to its text view and icon. The root ConstraintLayout is
 * exposed both through getRoot and as the public broadcastMessage field. Both inflate methods end
 * in bind. bind needs the two children to be present and throws, naming the missing id, when one
 * is not.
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

public final class BroadcastMessageViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout broadcastMessage;

  @NonNull
  public final TextView broadcastText;

  @NonNull
  public final ImageView icon;

  private BroadcastMessageViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout broadcastMessage, @NonNull TextView broadcastText,
      @NonNull ImageView icon) {
    this.rootView = rootView;
    this.broadcastMessage = broadcastMessage;
    this.broadcastText = broadcastText;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BroadcastMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BroadcastMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.broadcast_message_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BroadcastMessageViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches only below the given view, so the root cannot be found by its
      // own id; the root is used directly and this step cannot fail.
      ConstraintLayout broadcastMessage = (ConstraintLayout) rootView;

      // The first id assignment, so every break below leaves id set.
      id = R.id.broadcast_text;
      TextView broadcastText = ViewBindings.findChildViewById(rootView, id);
      if (broadcastText == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // rootView and broadcastMessage are the same object, so a change made through either field
      // shows in both.
      return new BroadcastMessageViewBinding((ConstraintLayout) rootView, broadcastMessage,
          broadcastText, icon);
    }
    // For example, a layout without the icon yields a message ending in id/icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
