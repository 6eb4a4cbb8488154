/*
 * View model for the store search screen. It builds a QueryStores either from a device location or
 * from search text. fetchStores then marks the screen as loading and launches the stores call in
 * ShopScope, with StoreSearchCallback handlers that later publish the result or the error into
 * storeSearchState. The flow starts in LoadingState(true), and storeSearchStateView is the same
 * flow object.
 */
package app.store.ui;

import android.location.Location;

import androidx.lifecycle.ViewModel;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

import runtime.Intrinsics;

import no.syvavex.model.query.QueryLocation;
import no.syvavex.model.query.QueryStores;

import app.api2.ShopScope;
import app.api2.StoresCallCoroutineKt;

import app.ui.compose2.Coroutines;
import kotlinx.coroutines.flow.StateFlowKt;

import app.analytics.Analytics;

public final class StoreSearchViewModel extends ViewModel {

    public final MutableStateFlow storeSearchState = StateFlowKt.MutableStateFlow(new LoadingState(true));
    public final MutableStateFlow storeSearchStateView = storeSearchState;

    public final void updateLocation(Location location) {
        // A null location builds no query and leaves the state unchanged.
        if (location != null) {
            QueryLocation locationQuery = new QueryLocation();
            locationQuery.setLatitude(location.getLatitude());
            locationQuery.setLongitude(location.getLongitude());
            locationQuery.setAccuracy(location.getAccuracy());
            // The query asks for a radius of 25000 around the point and a page of 10 stores.
            locationQuery.setRadius(25000);
            QueryStores storeQuery = new QueryStores();
            storeQuery.setPageSize(10);
            storeQuery.setLocation(locationQuery);
            fetchStores(storeQuery);
        }
    }

    public final void searchByText(String searchText) {
        Intrinsics.checkNotNullParameter("query", searchText);
        Analytics.logEvent("search_and_facet", "store_search", searchText);
        QueryStores storeSearchQuery = new QueryStores();
        // The location is set to null, and the raw text has already been logged to analytics
        // before the query is built.
        storeSearchQuery.setLocation(null);
        storeSearchQuery.setPageSize(10);
        storeSearchQuery.setSearchText(searchText);
        fetchStores(storeSearchQuery);
    }

    public final void fetchStores(QueryStores query) {
        LoadingState loadingState = new LoadingState(true);
        // The loading flag is set before launching, so the screen shows loading until a callback
        // writes a result and then LoadingState(false).
        storeSearchState.setValue(loadingState);
        ShopScope shopScope = ShopScope.INSTANCE;
        StoreSearchCallback onResult = new StoreSearchCallback(this, 0);
        StoreSearchCallback onError = new StoreSearchCallback(this, 1);
        Coroutines.launch(shopScope, null, 0, (Function2<Object, Object, Object>) (scope, continuation) -> StoresCallCoroutineKt.storesCall((kotlin.jvm.functions.Function1) onResult, (kotlin.jvm.functions.Function1) onError, query, (Continuation) continuation), 3);
    }

}
