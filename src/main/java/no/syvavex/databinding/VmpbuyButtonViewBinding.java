package no.syvavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.syvavex.R;

/**
 * Binds the buy button layout of VMPBuyButtonView: the buy button and, in its place once a count
 * is set, the minus / count / plus row.
 */
public final class VmpbuyButtonViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout countEditContainer;

  @NonNull
  public final Button vmpbuyBtnBuy;

  @NonNull
  public final ImageButton vmpbuyBtnMinus;

  @NonNull
  public final ImageButton vmpbuyBtnPlus;

  @NonNull
  public final EditText vmpbuyCount;

  private VmpbuyButtonViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout countEditContainer, @NonNull Button vmpbuyBtnBuy,
      @NonNull ImageButton vmpbuyBtnMinus, @NonNull ImageButton vmpbuyBtnPlus,
      @NonNull EditText vmpbuyCount) {
    this.rootView = rootView;
    this.countEditContainer = countEditContainer;
    this.vmpbuyBtnBuy = vmpbuyBtnBuy;
    this.vmpbuyBtnMinus = vmpbuyBtnMinus;
    this.vmpbuyBtnPlus = vmpbuyBtnPlus;
    this.vmpbuyCount = vmpbuyCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VmpbuyButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vmpbuy_button_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VmpbuyButtonViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.count_edit_container;
      LinearLayout countEditContainer = ViewBindings.findChildViewById(rootView, id);
      if (countEditContainer == null) {
        break missingId;
      }
      id = R.id.vmpbuy_btn_buy;
      Button vmpbuyBtnBuy = ViewBindings.findChildViewById(rootView, id);
      if (vmpbuyBtnBuy == null) {
        break missingId;
      }
      id = R.id.vmpbuy_btn_minus;
      ImageButton vmpbuyBtnMinus = ViewBindings.findChildViewById(rootView, id);
      if (vmpbuyBtnMinus == null) {
        break missingId;
      }
      id = R.id.vmpbuy_btn_plus;
      ImageButton vmpbuyBtnPlus = ViewBindings.findChildViewById(rootView, id);
      if (vmpbuyBtnPlus == null) {
        break missingId;
      }
      id = R.id.vmpbuy_count;
      EditText vmpbuyCount = ViewBindings.findChildViewById(rootView, id);
      if (vmpbuyCount == null) {
        break missingId;
      }
      return new VmpbuyButtonViewBinding((FrameLayout) rootView, countEditContainer, vmpbuyBtnBuy,
          vmpbuyBtnMinus, vmpbuyBtnPlus, vmpbuyCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
