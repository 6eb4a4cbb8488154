/*
 * Shows paged order history rows, each drawn by Compose inside an inflated list item.
 * onCreateViewHolder inflates the row and wraps its compose holder in an OrderHistoryViewHolder.
 * onBindViewHolder gives that holder the order's composable and a click listener that carries the
 * order and this adapter. Every bind also hides the loading view in the delegate's binding, so the
 * loader disappears once a row is shown.
 */
package account;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.OrderHistoryListBinding;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import bindings.SettingsBinding;

import no.syvavex.databinding.LoadProgressViewBinding;

import app.ui.compose2.ViewFinder;
import app.ui.layout.MultiLambda;
import app.ui.product.ShopComposablesKt;
import app.ui.snackbar.ActionClickListener;

import app.ui.compose.ComposableFactory;

import androidx.paging.PagingDataAdapter;

import no.syvavex.android.R;
import no.syvavex.model.data.order.OrderHistory;
import no.syvavex.user.OrderHistoryListFragment;

import runtime.Checks;

public final class OrderHistoryAdapter extends PagingDataAdapter<OrderHistory, RecyclerView.ViewHolder> {

    public final OrderHistoryContract delegate;

    public OrderHistoryAdapter(OrderHistoryContract orderHistoryDelegate) {
        // The diff callback lets paging compare old and new items and update only the rows that
        // changed.
        super(new OrderHistoryDiffCallback());
        Checks.checkParameter("delegate", orderHistoryDelegate);
        this.delegate = orderHistoryDelegate;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // onCreateViewHolder only ever returns OrderHistoryViewHolder, so the cast holds.
        OrderHistoryViewHolder viewHolder = (OrderHistoryViewHolder) holder;

        OrderHistory order = getItem(i);

        // getItem gives null for a placeholder not yet loaded; such a row gets no new content or
        // listener.
        if (order != null) {
            viewHolder.composeView.setContent(ComposableFactory.create(new MultiLambda(21, order), true, -605915536));
            viewHolder.itemView.setOnClickListener(new ActionClickListener(order, 22, this));
        }
        // Requires the delegate to be an OrderHistoryListFragment.
        OrderHistoryListBinding binding = ((OrderHistoryListFragment) delegate).binding;
        if (binding != null) {
            LoadProgressViewBinding loaderBinding = binding.loaderBinding;
            if (loaderBinding != null) {
                LinearLayout root = loaderBinding.getRoot();
                if (root != null) {
                    ShopComposablesKt.hide(root);
                }
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Checks.checkParameter("parent", viewGroup);

        // attachToRoot is false because RecyclerView adds the row itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_orderhistory_listitem, viewGroup, false);
        ComposeView composeView = (ComposeView) ViewFinder.findRequiredViewAsType(inflate, R.id.compose_item_holder);
        // A layout without compose_item_holder fails here, naming the missing resource.
        if (composeView == null) {
            String resourceName = inflate.getResources().getResourceName(R.id.compose_item_holder);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        LinearLayout linearLayout = (LinearLayout) inflate;
        SettingsBinding a = new SettingsBinding(linearLayout, composeView, 13);

        return new OrderHistoryViewHolder(a);
    }
}
