// Part of the Firebase Analytics stand-in (see FirebaseAnalytics): the parameters of one event, as
// a Bundle that logEvent takes.
package com.google.firebase.analytics;

import android.os.Bundle;

public final class ParametersBuilder {

    private final Bundle bundle = new Bundle();

    public Bundle getBundle() {
        return bundle;
    }

    public void param(String key, String value) {
        bundle.putString(key, value);
    }
}
