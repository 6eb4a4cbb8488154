/*
 * Shows checkout summary rows in a RecyclerView, one per OrderEntry. onCreateViewHolder inflates
 * the row layout and checks that its three text views exist before binding. onBindViewHolder
 * copies each entry's quantity, product name and total price into those views.
 */
package app.checkout5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import no.syvavex.android.R;
import no.syvavex.model.data.order.OrderEntry;

import app.ui.compose2.ViewFinder;

import no.syvavex.databinding.CheckoutSummaryItemBinding;

import runtime.Intrinsics;

/**
 * One checkout summary row per OrderEntry. The list passed in is stored as given and is not
 * copied, so getItemCount() always reports its current size.
 */
public final class OrderSummaryAdapter extends RecyclerView.Adapter<OrderEntryViewHolder>
{
    public final List entries;

    public OrderSummaryAdapter(ArrayList arrayList)
    {
        this.entries = arrayList;
    }

    @Override
    public final int getItemCount()
    {
        return this.entries.size();
    }

    @Override
    public final void onBindViewHolder(OrderEntryViewHolder holder, int i)
    {
        // Each list element must be an OrderEntry, or the cast fails. A null entry fails the
        // parameter check.
        OrderEntry orderEntry = (OrderEntry) this.entries.get(i);
        Intrinsics.checkNotNullParameter("orderEntry", orderEntry);

        // entries with an error get a strike-through title
        if (orderEntry.getError() != null)
        {
            ((TextView) holder.binding.productTitle).setPaintFlags(
                ((TextView) holder.binding.purchaseCountContainer).getPaintFlags() | 0x10);
        }
        // The quantity, name and price are all read before any view is updated, so a null product
        // or total price throws before the row changes.
        String purchaseCountStr = String.valueOf(orderEntry.getQuantity());
        String name = orderEntry.getProduct().getName();
        String formattedValue = orderEntry.getTotalPrice().getFormattedValue();
        String readableValue = orderEntry.getTotalPrice().getReadableValue();

        ((TextView) holder.binding.purchaseCountContainer).setText(purchaseCountStr);
        ((TextView) holder.binding.productTitle).setText(name);
        ((TextView) holder.binding.totalPriceProduct).setText(formattedValue);
        ((TextView) holder.binding.totalPriceProduct).setContentDescription(readableValue);
    }

    @Override
    public final OrderEntryViewHolder onCreateViewHolder(ViewGroup recyclerView, int i)
    {
        Intrinsics.checkNotNullParameter("parent", recyclerView);
        View view = LayoutInflater.from(recyclerView.getContext()).inflate(
            R.layout.checkout_summary_item, recyclerView, false);

        // i2 always holds the ID currently being checked, so the exception names the first view
        // that is missing. For example, if product_title exists but purchase_count_container does
        // not, the message names purchase_count_container.
        int i2 =
            R.id.product_title;

        TextView textView1 = (TextView)ViewFinder.findView(view, R.id.product_title);
        if (textView1 != null)
        {
            i2 =
                R.id.purchase_count_container;
            TextView textView2 = (TextView)ViewFinder.findView(view, R.id.purchase_count_container);
            if (textView2 != null)
            {
                i2 =
                    R.id.total_price_product;
                TextView textView3 = (TextView)ViewFinder.findView(view, R.id.total_price_product);
                if (textView3 != null)
                {
                    // Binding happens only after all three views are found.
                    return new OrderEntryViewHolder(CheckoutSummaryItemBinding.bind(view));
                }
            }
        }
        throw new NullPointerException(
            "Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }
}
