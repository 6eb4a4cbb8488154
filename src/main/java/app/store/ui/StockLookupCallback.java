/*
 * Completion handler for a store query on the stock screen, chosen by kind. Kind 0 turns a
 * StoreList into display names and publishes an AutoCompleteListState. Any other kind publishes a
 * StockErrorState built from the first error message. Both paths then write a not-loading state to
 * the same holder flow, so the flow ends on StockLoadingState(false).
 */
package app.store.ui;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.List;

import no.syvavex.model.ErrorResponse;
import no.syvavex.model.data.store.PointOfService;
import no.syvavex.model.data.store.StoreList;

import kotlin.Unit;
import collections.CollectionUtils;
import runtime.Intrinsics;
import lambdas.LambdaBase;
import app.functions.OneArgFunction;

public final class StockLookupCallback extends LambdaBase implements OneArgFunction {

    public final int kind;
    public final StockStateHolder holder;

    public StockLookupCallback(StockStateHolder stockStateHolder, int i) {
        super(1);
        this.kind = i;
        this.holder = stockStateHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                StoreList storesList = (StoreList) obj;
                Intrinsics.checkNotNullParameter("storesList", storesList);
                List<PointOfService> stores = storesList.getStores();
                // A null store list leaves the flow untouched, including the loading flag.
                if (stores != null) {
                    MutableStateFlow<StockState> waitingRoomState = this.holder.stockState;
                    Iterable<PointOfService> iterable = stores;
                    ArrayList<String> arrayList = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable));
                    for (PointOfService pointOfService : iterable) {
                        String displayName;
                        // A null entry or a null display name becomes the text null, so the output
                        // holds exactly one string per input entry in the same order; for [A,
                        // null] the list is [A's name, "null"].
                        if (pointOfService != null) {
                            displayName = pointOfService.getDisplayName();
                        } else {
                            displayName = null;
                        }
                        if (displayName == null) {
                            displayName = "null";
                        }
                        arrayList.add(displayName);
                    }
                    waitingRoomState.setValue(new AutoCompleteListState(arrayList));
                    StockLoadingState loadingState = new StockLoadingState(false);
                    this.holder.stockState.setValue(loadingState);
                }
                return Unit.INSTANCE;
            }
            default: {
                ErrorResponse response = (ErrorResponse) obj;
                Intrinsics.checkNotNullParameter("it", response);
                // The error state and the loading flag are two separate writes, so the error state
                // is the flow's value only until the next line runs.
                this.holder.stockState.setValue(new StockErrorState(response.getFirstMessage()));
                StockLoadingState loadingState = new StockLoadingState(false);
                this.holder.stockState.setValue(loadingState);
                return Unit.INSTANCE;
            }
        }
    }
}
