// A stand-in for Firebase Crashlytics, the crash report service, which isn't rebuilt: the real
// library needs the project's Firebase configuration (not in the tree) and Google's servers. The
// one member the app calls, recordException, writes the exception to the device log instead.
package com.google.firebase.crashlytics;

import android.util.Log;

public final class FirebaseCrashlytics {

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        Log.w("FirebaseCrashlytics", "Recorded exception", throwable);
    }
}
