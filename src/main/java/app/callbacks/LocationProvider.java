/*
 * Fetches the device's last known location from the fused location client as soon as it is
 * constructed and hands it to a settable LocationCallback. The task reports success and
 * cancellation back to this object on the main thread, and a cancelled task reports the location
 * as unavailable. If the task yields no location, or no listener is set yet, a single
 * high-accuracy update is requested instead. That update arrives through a LocationRegistration,
 * whose handler stores it in lastLocation and forwards it to whatever listener is set at that
 * moment.
 */
package app.callbacks;

import android.content.Context;
import android.location.Location;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import kotlin.Unit;

import app.ui.snackbar.Logger2;

public final class LocationProvider implements OnSuccessListener, OnCanceledListener {
    /**
     * Read at each delivery, so it may be assigned after construction. If the last-location task
     * completes while this is still null, the fresh-update request runs instead.
     */
    public LocationCallback listener;
    public Task pendingTask;
    /**
     * Written both by a successful non-null last-location result, even when no listener is set,
     * and by the one-shot update handler.
     */
    public Location lastLocation;
    public FusedLocationProviderClient client;

    public LocationProvider(Context context) {
        this.client = LocationServices.getFusedLocationProviderClient(context);
        this.requestLocationUpdates();
    }

    public final void requestLocationUpdates() {
        FusedLocationProviderClient apiClient = this.client;
        Task task;
        if (apiClient != null) {
            // The client's read call 2414: the last known location.
            task = apiClient.getLastLocation();
        } else {
            task = null;
        }
        this.pendingTask = task;
        if (task != null) {
            task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, this);
        }
        Task pend = this.pendingTask;
        if (pend != null) {
            pend.addOnCanceledListener(TaskExecutors.MAIN_THREAD, this);
        }
    }

    @Override
    public final void onCanceled() {
        Object[] args = new Object[0];
        Logger2.info(args);
        LocationCallback callback = this.listener;
        if (callback != null) {
            callback.onLocationUnavailable();
        }
    }

    @Override
    public final void onSuccess(Object data) {
        Location location = (Location) data;
        // Stays null unless a non-null location was actually handed to a listener, and that
        // decides whether a fresh update is requested below.
        Unit result;
        if (location != null) {
            this.lastLocation = location;
            LocationCallback callback = this.listener;
            if (callback != null) {
                callback.onLocationChanged(location);
                result = Unit.INSTANCE;
            } else {
                result = null;
            }
        } else {
            result = null;
        }

        // Nobody received a location: register for fresh updates on the current looper.
        if (result == null) {
            // location may be null here.
            // Kind 0 of DispatchLambda (which waits on other screens' classes), written out here:
            // stores the location and passes it to the listener.
            kotlin.jvm.functions.Function1<Object, Unit> updateHandler = update -> {
                Location fresh = (Location) update;
                this.lastLocation = fresh;
                if (this.listener != null) this.listener.onLocationChanged(fresh);
                return Unit.INSTANCE;
            };
            Object[] args = new Object[0];
            Logger2.warn(args);

            // The defaults (balanced power, one hour), then high accuracy every second, at most
            // every half second, and a single update.
            LocationRequest request = LocationRequest.create();
            request.setPriority(100);
            request.setInterval(1000L);
            request.setFastestInterval(500L);
            // Only one update is delivered per request, so each result that reached no listener
            // registers its own one-shot request.
            request.setNumUpdates(1);

            LocationRegistration registration = new LocationRegistration(updateHandler, this);
            // Without a looper on the calling thread no request is made. When this runs through
            // the task listener it is on the main thread, which has a looper.
            Looper looper = Looper.myLooper();
            if (looper != null) {
                FusedLocationProviderClient locationClient = this.client;
                if (locationClient != null) {
                    locationClient.requestLocationUpdates(request, registration, looper);
                }
            }
        }
    }
}
