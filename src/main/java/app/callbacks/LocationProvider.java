package app.callbacks;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.os.WorkSource;

import api.ApiManager;
import api.EmptyAction;
import api.ListenerHandle;
import api.ListenerKey;
import api.QueuedCall;
import api.RegisterCall;
import api.RegistrationBuilder;
import api.RegistrationMessage;
import api.RegistrationPair;

import clients.ApiClient;

import com.google.android.gms.internal.measurement.n4_2;
import com.google.android.gms.location.LocationRequest;

import compose.UnregisterCall;

import kotlin.Unit;

import fused.LocationClient;

import listeners.UnregisterListener;

import app.ui.snackbar.Logger2;

import app.progress.AlignmentTokens;

import requests.CallBuilder;

import tasks.CancelListener;
import tasks.PendingTask;
import tasks.SuccessListener;
import tasks.TaskExecutors;
import tasks.TaskSource;

import utils.Checks;

/**
 * Asks for a location on construction, passes a result to listener, and otherwise registers for
 * repeated updates.
 */
public final class LocationProvider implements SuccessListener, CancelListener {
    public LocationCallback listener;
    public PendingTask pendingTask;
    public Location lastLocation;
    public LocationClient client;

    public LocationProvider(Context context) {
        this.client = new LocationClient(context);
        // Runs before any listener can be assigned; if the task succeeds first, onSuccess finds no
        // callback and registers for updates instead.
        this.requestLocationUpdates();
    }

    public final void requestLocationUpdates() {
        ApiClient apiClient = this.client;
        PendingTask task;
        // client is a public field; if it is null, pendingTask becomes null and neither listener
        // is attached.
        if (apiClient != null) {
            CallBuilder builder = new CallBuilder(0);
            builder.features = AlignmentTokens.FEATURES;
            builder.code = 2414;
            task = apiClient.execute(0, builder.build());
        } else {
            task = null;
        }
        this.pendingTask = task;
        if (task != null) {
            task.addSuccessListener(TaskExecutors.DEFAULT, this);
        }
        // Rereads the field, which still holds the task assigned above.
        PendingTask pend = this.pendingTask;
        if (pend != null) {
            pend.addCancelListener(TaskExecutors.DEFAULT, this);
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
        // Stays null when the location is null or when no listener is set; both cases lead to
        // registration below.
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
            LocationUpdateHandler updateHandler = new LocationUpdateHandler(this, 0, location);
            Object[] args = new Object[0];
            Logger2.warn(args);

            // 60L * 60L * 1000L evaluates to 3,600,000.
            LocationRequest request = new LocationRequest(102, 60L * 60L * 1000L, 600000L, 0L,
                                                       Long.MAX_VALUE,
                                                       Long.MAX_VALUE, Integer.MAX_VALUE,
                                                       0.0F, true, 60L * 60L * 1000L, 0, 0,
                                                       null, false,
                                                       new WorkSource(), null);
            request.X = 100;
            // Both comparisons use Y before it is set to 1000 below, so they must stay above that
            // assignment.
            if (request.Z == request.Y / 6L) {
                request.Z = 166L;
            }

            if (request.p0 == request.Y) {
                request.p0 =
                        1000L;
            }

            request.Y = 1000L;
            request.Z = 500L;
            request.m0 = 1;

            LocationRegistration registration = new LocationRegistration(updateHandler, this);
            // Threads without a looper get no registration at all, and no callback is made.
            Looper looper = Looper.myLooper();
            if (looper != null) {
                LocationClient locationClient = this.client;
                if (locationClient != null) {
                    String name = LocationRegistration.class.getSimpleName();
                    ListenerHandle handle = new ListenerHandle(looper, registration, name);
                    UnregisterCall unregisterCall = new UnregisterCall(locationClient, handle);
                    n4_2 registerFunction = new n4_2(unregisterCall, request, 27);
                    RegistrationBuilder builder = new RegistrationBuilder();
                    builder.registerFunction = registerFunction;
                    builder.unregisterFunction = unregisterCall;
                    builder.holder = handle;
                    builder.code = 2436;
                    // Both checks must pass before the RegisterCall is built from the holder.
                    Checks.check("Must set unregister function", builder.unregisterFunction != null);
                    Checks.check("Must set holder", builder.holder != null);
                    ListenerKey key = builder.holder.key;
                    Checks.checkNotNull(key, "Key must not be null");
                    RegisterCall registerCall = new RegisterCall(builder, builder.holder, null, builder.features, builder.code);
                    UnregisterListener unregisterListener = new UnregisterListener(builder, key);
                    EmptyAction action = EmptyAction.INSTANCE;
                    Checks.checkNotNull(registerCall.holder.key, "Listener has already been released.");
                    Checks.checkNotNull((ListenerKey) unregisterListener.key, "Listener has already been released.");
                    ApiManager manager = locationClient.manager;
                    TaskSource source = new TaskSource();
                    // The task source is attached before the message is queued, so the result has
                    // a target when the call runs.
                    manager.attach(source, registerCall.code, locationClient);
                    RegistrationMessage message = new RegistrationMessage(new RegistrationPair(registerCall, unregisterListener, action), source);
                    Handler handler = manager.handler;
                    // The manager's current counter value is read at queue time and travels with
                    // the call.
                    handler.sendMessage(handler.obtainMessage(8, new QueuedCall(message, manager.counter.get(), locationClient)));
                }
            }
        }
    }
}
