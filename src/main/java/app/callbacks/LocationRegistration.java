package app.callbacks;

import com.google.android.gms.location.LocationResult;

import kotlin.jvm.functions.Function1;

public final class LocationRegistration extends com.google.android.gms.location.LocationCallback {
    public final Function1 listener;
    public final LocationProvider client;

    /**
     * Registered with the fused client by LocationProvider; each location result goes to listener.
     */
    public LocationRegistration(Function1 listener, LocationProvider client) {
        this.listener = listener;
        this.client = client;
    }

    @Override
    public final void onLocationResult(LocationResult result) {
        this.listener.invoke(result.getLastLocation());
    }
}
