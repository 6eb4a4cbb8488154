/*
 * Completion handler for store-search calls, selected by kind. Kind 0 publishes a StoresListState
 * for a result page. Kind 2 turns a StoreList into display names for an AutoCompleteListState.
 * Kinds 1, 3 and any other route an ErrorResponse through onError. Every path that writes to the
 * view model's flow then sets LoadingState(false), so that is the last value written.
 */
package app.store.ui;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.List;

import no.syvavex.model.ErrorResponse;
import no.syvavex.model.data.store.PointOfService;
import no.syvavex.model.data.store.StoreFinderSearchPage;
import no.syvavex.model.data.store.StoreList;

import kotlin.Unit;
import collections.CollectionUtils;
import runtime.Intrinsics;
import lambdas.LambdaBase;
import app.functions.OneArgFunction;

public final class StoreSearchCallback extends LambdaBase implements OneArgFunction {

    /**
     * Sets both the expected argument type and the branch; StoreSearchViewModel.fetchStores uses 0
     * for results and 1 for errors.
     */
    public final int kind;
    public final StoreSearchViewModel viewModel;

    public StoreSearchCallback(StoreSearchViewModel storeSearchViewModel, int i) {
        super(1);
        this.kind = i;
        this.viewModel = storeSearchViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                StoreFinderSearchPage page = (StoreFinderSearchPage) obj;
                Intrinsics.checkNotNullParameter("it", page);
                // The page is wrapped as given, after only a null check.
                this.viewModel.storeSearchState.setValue(new StoresListState(page));
                LoadingState loadingState = new LoadingState(false);
                this.viewModel.storeSearchState.setValue(loadingState);
                return unit;
            }
            case 1:
                onError((ErrorResponse) obj);
                return unit;
            case 2: {
                StoreList storesList = (StoreList) obj;
                Intrinsics.checkNotNullParameter("storesList", storesList);
                List<PointOfService> stores = storesList.getStores();
                // A null store list writes nothing, so the loading flag stays as it was.
                if (stores != null) {
                    MutableStateFlow waitingRoomState = this.viewModel.storeSearchState;
                    Iterable<PointOfService> iterable = stores;
                    ArrayList<String> arrayList = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable));
                    for (PointOfService pointOfService : iterable) {
                        String displayName;
                        // Null entries and null names both become the text null, keeping one name
                        // per entry in order.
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
                    LoadingState loadingState = new LoadingState(false);
                    this.viewModel.storeSearchState.setValue(loadingState);
                }
                return unit;
            }
            case 3:
                onError((ErrorResponse) obj);
                return unit;
            // Kinds not listed are handled as errors, so their argument must be an ErrorResponse.
            default:
                onError((ErrorResponse) obj);
                return unit;
        }
    }

    /**
     * Writes an ErrorState built from the response's first message, then clears the loading flag;
     * a null response is rejected before either write.
     */
    public final void onError(ErrorResponse response) {
        Intrinsics.checkNotNullParameter("it", response);
        this.viewModel.storeSearchState.setValue(new ErrorState(response.getFirstMessage()));
        LoadingState loadingState = new LoadingState(false);
        this.viewModel.storeSearchState.setValue(loadingState);
    }
}
