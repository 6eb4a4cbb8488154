package app.list;

import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.s1_2;
import androidx.recyclerview.widget.t0_2;

import app.store.ui.StockLookupAction;
import app.ui.snackbar.ActionClickListener;
import app.views.ComponentHolder;

import java.util.ArrayList;
import java.util.List;

import no.syvavex.android.R;
import no.syvavex.model.data.store.PointOfServiceStock;

/**
 * One row per store, showing the stock level, the store's display name and its formatted distance.
 */
public final class StoreInventoryAdapter extends t0_2 {
    public final rc.c_2 itemClick;
    public final List stocks;

    /**
     * The list is stored as given, not copied, so the row count follows whatever the caller's list
     * holds.
     */
    public StoreInventoryAdapter(ArrayList arrayList, StockLookupAction stockLookupAction) {
        this.stocks = arrayList;
        this.itemClick = stockLookupAction;
    }

    @Override // androidx.recyclerview.widget.t0_2
    public final int a() {
        return this.stocks.size();
    }

    @Override // androidx.recyclerview.widget.t0_2
    public final void g(s1_2 viewHolder, int i) {
        StoreInventoryViewHolder storeInventoryViewHolder = (StoreInventoryViewHolder) viewHolder;
        PointOfServiceStock pointOfServiceStock = (PointOfServiceStock) this.stocks.get(i);
        ic.f_2.m("item", pointOfServiceStock);
        ComponentHolder componentHolder = storeInventoryViewHolder.binding;
        ((TextView) componentHolder.second).setText(pointOfServiceStock.getStockInfo().getStockLevel() + " stk på lager");
        ((TextView) componentHolder.third).setText(pointOfServiceStock.getPointOfService().getDisplayName());
        ((TextView) componentHolder.fifth).setText(pointOfServiceStock.getPointOfService().getFormattedDistance());
        // The click listener is replaced on each bind, so a recycled row passes on the stock item
        // it now shows.
        componentHolder.getLayout().setOnClickListener(new ActionClickListener(storeInventoryViewHolder, 2, pointOfServiceStock));
    }

    @Override // androidx.recyclerview.widget.t0_2
    public final s1_2 h(RecyclerView recyclerView, int i) {
        ic.f_2.m("parent", recyclerView);
        return new StoreInventoryViewHolder(ComponentHolder.bindStoreItem(LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.list_item_store_inventory, recyclerView, false)), this.itemClick);
    }
}
