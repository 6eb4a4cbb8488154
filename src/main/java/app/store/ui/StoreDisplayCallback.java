package app.store.ui;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

import runtime.Intrinsics;

import no.syvavex.store.StoreDisplayFragment;

public final class StoreDisplayCallback implements OnMapReadyCallback {

    public final StoreDisplayFragment fragment;

    public StoreDisplayCallback(StoreDisplayFragment storeDisplayFragment) {
        this.fragment = storeDisplayFragment;
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        int defaultFlags = StoreDisplayFragment.DEFAULT_FLAGS;
        StoreDisplayFragment owner = this.fragment;
        Intrinsics.checkNotNullParameter("this$0", owner);
        // The map is stored on the fragment before the settings call, so it stays set even if
        // that call throws.
        owner.resultHolder = googleMap;
        // The my-location button is turned off (a single false flag).
        googleMap.getUiSettings().setMyLocationButtonEnabled(false);
    }
}
