/*
 * Lists PointOfServiceStock entries. onCreateViewHolder inflates a row binding and hands the
 * itemClick callback to each StoreInventoryViewHolder. onBindViewHolder writes the stock level,
 * the store name and the formatted distance, then sets a row click listener built from the holder
 * and the entry. The list is kept as passed in, not copied.
 */
package app.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.functions.OneArgFunction;
import app.store.ui.StockLookupAction;
import app.ui.snackbar.ActionClickListener;

import java.util.ArrayList;
import java.util.List;

import no.syvavex.databinding.ListItemStoreInventoryBinding;
import no.syvavex.model.data.store.PointOfServiceStock;

public final class StoreInventoryAdapter extends RecyclerView.Adapter<StoreInventoryViewHolder> {
    public final OneArgFunction itemClick;
    public final List stocks;

    public StoreInventoryAdapter(ArrayList arrayList, StockLookupAction stockLookupAction) {
        this.stocks = arrayList;
        this.itemClick = stockLookupAction;
    }

    @Override
    public final int getItemCount() {
        return this.stocks.size();
    }

    @Override
    public final void onBindViewHolder(StoreInventoryViewHolder storeInventoryViewHolder, int i) {
        PointOfServiceStock pointOfServiceStock = (PointOfServiceStock) this.stocks.get(i);
        ic.f_2.m("item", pointOfServiceStock);
        ListItemStoreInventoryBinding binding = storeInventoryViewHolder.binding;
        // The stock level is followed by a fixed Norwegian suffix, so a level of 3 shows as "3 stk
        // på lager".
        binding.listItemStoreInventory.setText(pointOfServiceStock.getStockInfo().getStockLevel() + " stk på lager");
        binding.listItemStoreListName.setText(pointOfServiceStock.getPointOfService().getDisplayName());
        binding.listItemStoreListDistance.setText(pointOfServiceStock.getPointOfService().getFormattedDistance());
        // The listener is replaced on each bind, so a recycled row always refers to the entry it
        // currently shows.
        binding.getRoot().setOnClickListener(new ActionClickListener(storeInventoryViewHolder, 2, pointOfServiceStock));
    }

    @Override
    public final StoreInventoryViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        ic.f_2.m("parent", recyclerView);
        return new StoreInventoryViewHolder(ListItemStoreInventoryBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView, false), this.itemClick);
    }
}
