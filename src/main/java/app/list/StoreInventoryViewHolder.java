/*
 * Keeps one row's inventory binding, whose root becomes the item view, together with the itemClick
 * callback supplied by StoreInventoryAdapter; VIEW_TYPE is the constant 0.
 */
package app.list;

import androidx.recyclerview.widget.RecyclerView;

import app.functions.OneArgFunction;

import no.syvavex.databinding.ListItemStoreInventoryBinding;

public final class StoreInventoryViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final ListItemStoreInventoryBinding binding;
    public final OneArgFunction itemClick;

    public StoreInventoryViewHolder(ListItemStoreInventoryBinding binding, OneArgFunction itemClick) {
        super(binding.getRoot());
        ic.f_2.m("itemClick", itemClick);
        this.binding = binding;
        this.itemClick = itemClick;
    }
}
