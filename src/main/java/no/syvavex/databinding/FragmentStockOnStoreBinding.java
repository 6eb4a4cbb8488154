/*
 * Binds the stock-on-store layout under a coordinator-layout root. Its children are a tab bar, a
 * search container with an address autocomplete field, two header text views, a scroll view, a
 * RecyclerView, and three included sections, each wrapped in its own nested binding: a favourite
 * store item, a progress view and an empty state. inflate feeds the new view tree to bind, which
 * resolves the ten children in a fixed order. It constructs the binding only if every one is
 * found, and otherwise throws with the first missing id.
 */
package no.syvavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import no.syvavex.R;

public final class FragmentStockOnStoreBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as the nested binding, not a View: bind wraps the found favouriteStore view with
   * ListItemStoreInventoryBinding.bind before storing it.
   */
  @NonNull
  public final ListItemStoreInventoryBinding favouriteStore;

  @NonNull
  public final LinearLayout llSearchContainer;

  @NonNull
  public final LoadProgressViewBinding pbStoreList;

  @NonNull
  public final RecyclerView rvStorelist;

  @NonNull
  public final EmptyStateBinding storeEmptyView;

  @NonNull
  public final NestedScrollView storeListView;

  @NonNull
  public final TabLayout tabbar;

  @NonNull
  public final TextView tvFavorittStoreHeader;

  @NonNull
  public final TextView tvOtherStoreHeader;

  @NonNull
  public final AppCompatAutoCompleteTextView txtSearchAddress;

  /**
   * Arguments are positional and must match the call at the end of bind. tvFavorittStoreHeader and
   * tvOtherStoreHeader are both TextView, so swapping them would still compile but bind the wrong
   * header.
   */
  private FragmentStockOnStoreBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ListItemStoreInventoryBinding favouriteStore,
      @NonNull LinearLayout llSearchContainer, @NonNull LoadProgressViewBinding pbStoreList,
      @NonNull RecyclerView rvStorelist, @NonNull EmptyStateBinding storeEmptyView,
      @NonNull NestedScrollView storeListView, @NonNull TabLayout tabbar,
      @NonNull TextView tvFavorittStoreHeader, @NonNull TextView tvOtherStoreHeader,
      @NonNull AppCompatAutoCompleteTextView txtSearchAddress) {
    this.rootView = rootView;
    this.favouriteStore = favouriteStore;
    this.llSearchContainer = llSearchContainer;
    this.pbStoreList = pbStoreList;
    this.rvStorelist = rvStorelist;
    this.storeEmptyView = storeEmptyView;
    this.storeListView = storeListView;
    this.tabbar = tabbar;
    this.tvFavorittStoreHeader = tvFavorittStoreHeader;
    this.tvOtherStoreHeader = tvOtherStoreHeader;
    this.txtSearchAddress = txtSearchAddress;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStockOnStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStockOnStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the inflated root itself. With attachToParent true, the root is
    // then added to parent, which must be non-null for that call.
    View root = inflater.inflate(R.layout.fragment_stock_on_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStockOnStoreBinding bind(@NonNull View rootView) {
    // id tracks the current lookup, so a break leaves the missing view's id for the error message
    // after the block.
    int id;
    missingId: {
      id = R.id.favouriteStore;
      View favouriteStore = ViewBindings.findChildViewById(rootView, id);
      if (favouriteStore == null) {
        break missingId;
      }
      // Nested bindings are created in the middle of the sequence, so an absent later view such as
      // txtSearchAddress still throws after favouriteStore, pbStoreList and storeEmptyView have
      // been wrapped.
      ListItemStoreInventoryBinding binding_favouriteStore = ListItemStoreInventoryBinding.bind(favouriteStore);

      id = R.id.llSearchContainer;
      LinearLayout llSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSearchContainer == null) {
        break missingId;
      }

      id = R.id.pbStoreList;
      View pbStoreList = ViewBindings.findChildViewById(rootView, id);
      if (pbStoreList == null) {
        break missingId;
      }
      LoadProgressViewBinding binding_pbStoreList = LoadProgressViewBinding.bind(pbStoreList);

      id = R.id.rvStorelist;
      RecyclerView rvStorelist = ViewBindings.findChildViewById(rootView, id);
      if (rvStorelist == null) {
        break missingId;
      }

      id = R.id.storeEmptyView;
      View storeEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (storeEmptyView == null) {
        break missingId;
      }
      EmptyStateBinding binding_storeEmptyView = EmptyStateBinding.bind(storeEmptyView);

      id = R.id.storeListView;
      NestedScrollView storeListView = ViewBindings.findChildViewById(rootView, id);
      if (storeListView == null) {
        break missingId;
      }

      id = R.id.tabbar;
      TabLayout tabbar = ViewBindings.findChildViewById(rootView, id);
      if (tabbar == null) {
        break missingId;
      }

      id = R.id.tvFavorittStoreHeader;
      TextView tvFavorittStoreHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorittStoreHeader == null) {
        break missingId;
      }

      id = R.id.tvOtherStoreHeader;
      TextView tvOtherStoreHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherStoreHeader == null) {
        break missingId;
      }

      id = R.id.txtSearchAddress;
      // The generic result of findChildViewById is cast to AppCompatAutoCompleteTextView at this
      // assignment, so a view of another class under this id fails with ClassCastException.
      AppCompatAutoCompleteTextView txtSearchAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchAddress == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if bind is given a view that is not a
      // CoordinatorLayout.
      return new FragmentStockOnStoreBinding((CoordinatorLayout) rootView,
          binding_favouriteStore, llSearchContainer, binding_pbStoreList, rvStorelist,
          binding_storeEmptyView, storeListView, tabbar, tvFavorittStoreHeader, tvOtherStoreHeader,
          txtSearchAddress);
    }
    // Worked case: favouriteStore through tvOtherStoreHeader are found and txtSearchAddress is
    // missing. id was last set to R.id.txtSearchAddress, so the message is the prefix plus that
    // resource's package:id/txtSearchAddress name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
