/*
 * One-argument callback for the stock screen whose behaviour depends on kind. Kind 0 takes a
 * PointOfServiceStock and opens that store's display. Any other kind takes a query string and
 * starts a store search whose results flow into the fragment's StockStateHolder.
 */
package app.store.ui;

import android.os.Bundle;

import kotlin.Unit;

import no.syvavex.model.data.store.PointOfServiceStock;
import no.syvavex.store.StockOnStoreFragment;

import app.functions.OneArgFunction;
import lambdas.LambdaBase;
import runtime.Intrinsics;
import app.api2.ShopScope;

public final class StockLookupAction extends LambdaBase implements OneArgFunction {

    /**
     * Selects the branch in invoke; the argument passed in must match it, because it is cast
     * without a check.
     */
    public final int kind;
    public final StockOnStoreFragment fragment;

    public StockLookupAction(StockOnStoreFragment stockOnStoreFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = stockOnStoreFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                PointOfServiceStock stock = (PointOfServiceStock) obj;
                Intrinsics.checkNotNullParameter("store", stock);
                // The bundle carries only the PointOfService, under the key store, and not the
                // stock entry itself.
                Bundle bundle = new Bundle();
                bundle.putSerializable("store", stock.getPointOfService());
                int defaultTab = StockOnStoreFragment.DEFAULT_TAB;
                fragment.openStoreDisplay(bundle);
                return Unit.INSTANCE;
            }
            default: {
                String query = (String) obj;
                Intrinsics.checkNotNullParameter("query", query);
                StockStateHolder stockStateHolder = fragment.stockViewModel;
                // Throws a null pointer error right away if the fragment has no holder.
                stockStateHolder.getClass();
                StockLoadingState stockState = new StockLoadingState(false);
                stockStateHolder.stockState.setValue(stockState);
                // Callback kind 0 handles a StoreList and kind 1 handles an ErrorResponse, both
                // writing to the same holder.
                ShopScope.INSTANCE.searchQuery(query, new StockLookupCallback(stockStateHolder, 0), new StockLookupCallback(stockStateHolder, 1));
                return Unit.INSTANCE;
            }
        }
    }

}
