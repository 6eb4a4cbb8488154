package app.list;

import app.views.ComponentHolder;

import androidx.recyclerview.widget.s1_2;

public final class StoreInventoryViewHolder extends s1_2 {
    public static final int VIEW_TYPE = 0;
    public final ComponentHolder binding;
    public final rc.c_2 itemClick;

    /**
     * Keeps the click callback next to the row views. The adapter hands this holder to each row's
     * click listener.
     */
    public StoreInventoryViewHolder(ComponentHolder componentHolder, rc.c_2 itemClick) {
        super(componentHolder.getLayout());
        ic.f_2.m("itemClick", itemClick);
        this.binding = componentHolder;
        this.itemClick = itemClick;
    }
}
