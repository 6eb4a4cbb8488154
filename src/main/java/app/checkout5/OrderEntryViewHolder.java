/*
 * Holds one checkout summary row and its binding, so that OrderSummaryAdapter can fill in the
 * title, quantity and price.
 */
package app.checkout5;

import androidx.recyclerview.widget.RecyclerView;

import no.syvavex.databinding.CheckoutSummaryItemBinding;

public final class OrderEntryViewHolder extends RecyclerView.ViewHolder
{
    public final CheckoutSummaryItemBinding binding;

    public OrderEntryViewHolder(CheckoutSummaryItemBinding contactBinding)
    {
        super(contactBinding.getRoot());
        this.binding = contactBinding;
    }
}
