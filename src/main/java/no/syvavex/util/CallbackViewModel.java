/*
 * Holds the application context and a ResultCallback fixed at construction, plus a mutable
 * dataHolder field that starts null.
 */
package no.syvavex.util;

import android.content.Context;

public final class CallbackViewModel extends t7.w1_2 {

    public final Context appContext;
    public final ResultCallback callback;
    public d4.g_2 dataHolder;

    public CallbackViewModel(Context appContext, ResultCallback callback) {
        ic.f_2.m("appContext", appContext);
        this.appContext = appContext;
        this.callback = callback;
    }
}
