package app.callbacks;

import app.functions.OneArgFunction;

public final class LocationRegistration {
    public final OneArgFunction listener;
    public final LocationProvider client;

    /**
     * Compiles only while LocationUpdateHandler is assignable to OneArgFunction.
     */
    public LocationRegistration(LocationUpdateHandler listener, LocationProvider client) {
        this.listener = listener;
        this.client = client;
    }
}
