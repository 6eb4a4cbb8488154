/*
 * Binds the order-history list layout: a tab bar, a RecyclerView and two included layouts, an
 * empty state and a progress view, each held as its own nested binding. inflate produces the root
 * and hands it to bind, which looks up the four children in order and throws naming the first id
 * it cannot find.
 */
package no.syvavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import no.syvavex.R;

public final class FragmentOrderHistoryListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Wraps the included empty-state layout; its inner views are reached through EmptyStateBinding
   * rather than through this class.
   */
  @NonNull
  public final EmptyStateBinding historyEmpty;

  @NonNull
  public final LoadProgressViewBinding historyProgress;

  @NonNull
  public final RecyclerView rvOrderList;

  @NonNull
  public final TabLayout tabbar;

  private FragmentOrderHistoryListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EmptyStateBinding historyEmpty, @NonNull LoadProgressViewBinding historyProgress,
      @NonNull RecyclerView rvOrderList, @NonNull TabLayout tabbar) {
    this.rootView = rootView;
    this.historyEmpty = historyEmpty;
    this.historyProgress = historyProgress;
    this.rvOrderList = rvOrderList;
    this.tabbar = tabbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachToParent true requires a non-null parent
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_order_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderHistoryListBinding bind(@NonNull View rootView) {
    // Each missing child breaks out of the labeled block; the id it stopped at is reported below.
    int id;
    missingId: {
      id = R.id.history_empty;
      View historyEmpty = ViewBindings.findChildViewById(rootView, id);
      if (historyEmpty == null) {
        break missingId;
      }
      // Wrapped immediately after it is found, ahead of the remaining lookups for
      // history_progress, rv_order_list and tabbar.
      EmptyStateBinding binding_historyEmpty = EmptyStateBinding.bind(historyEmpty);

      id = R.id.history_progress;
      View historyProgress = ViewBindings.findChildViewById(rootView, id);
      if (historyProgress == null) {
        break missingId;
      }
      LoadProgressViewBinding binding_historyProgress = LoadProgressViewBinding.bind(historyProgress);

      id = R.id.rv_order_list;
      RecyclerView rvOrderList = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderList == null) {
        break missingId;
      }

      id = R.id.tabbar;
      TabLayout tabbar = ViewBindings.findChildViewById(rootView, id);
      if (tabbar == null) {
        break missingId;
      }

      // The root cast to CoordinatorLayout happens only after all four children are found; a root
      // of another type ends in ClassCastException here.
      return new FragmentOrderHistoryListBinding((CoordinatorLayout) rootView, binding_historyEmpty,
          binding_historyProgress, rvOrderList, tabbar);
    }
    // Example: a layout without rv_order_list breaks out at that step, and the message names
    // id/rv_order_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
