/*
 * Holds the views of the order history list screen. The constructor fills them once, and they are
 * never reassigned. The constructor only stores the references it is given; it does no lookup or
 * null check, so callers must pass views they have already found.
 */
package androidx.appcompat.widget;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import no.syvavex.databinding.LoadProgressViewBinding;

/**
 * Views of fragment_order_history_list as OrderHistoryListFragment looks them up in onCreate.
 */
public final class OrderHistoryListBinding {
    public final CoordinatorLayout root;
    public final ImageView emptyListImage;
    public final TextView emptyListText;
    public final LinearLayout emptyContainer;
    /**
     * This is the included loading view's own binding, kept whole rather than as one view, so
     * callers reach its inner views through it.
     */
    public final LoadProgressViewBinding loaderBinding;
    public final RecyclerView orderList;
    public final TabLayout tabbar;

    public OrderHistoryListBinding(CoordinatorLayout root, ImageView emptyListImage, TextView emptyListText,
            LinearLayout emptyContainer, LoadProgressViewBinding loaderBinding, RecyclerView orderList, TabLayout tabbar) {
        this.root = root;
        this.emptyListImage = emptyListImage;
        this.emptyListText = emptyListText;
        this.emptyContainer = emptyContainer;
        this.loaderBinding = loaderBinding;
        this.orderList = orderList;
        this.tabbar = tabbar;
    }
}
