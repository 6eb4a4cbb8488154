/*
 * Implements AnalyticsApi on top of an e1_2 service object: each method builds a task object
 * holding the service and its arguments and hands it to service.b. Getters also create a q0_2
 * receiver, pass it into the task, and read the answer back through receiver.c or receiver.C with
 * a numeric limit. Setters and logEvent read nothing back. Four of the getters substitute a
 * default when nothing comes back, instead of returning null.
 */
package app.analytics;

import measurement.AnalyticsApi;

import android.os.BaseBundle;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.e1_2;
import com.google.android.gms.internal.measurement.g1_2;
import com.google.android.gms.internal.measurement.i1_2;
import com.google.android.gms.internal.measurement.k1_2;
import com.google.android.gms.internal.measurement.l1_2;
import com.google.android.gms.internal.measurement.m1_2;
import com.google.android.gms.internal.measurement.p1_2;
import com.google.android.gms.internal.measurement.q0_2;
import com.google.android.gms.internal.measurement.q1_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class AnalyticsBridge implements AnalyticsApi {
    public final e1_2 service;

    public AnalyticsBridge(e1_2 service) {
        this.service = service;
    }

    @Override
    public final int getMaxUserProperties(String origin) {
        e1_2 service = this.service;
        service.getClass();
        q0_2 receiver = new q0_2();
        service.b(new p1_2(service, origin, receiver));
        // A null from the typed read falls back to 25.
        Integer serviceMaxUserProperties = (Integer)q0_2.e(receiver.c(10000L), Integer.class);
        return serviceMaxUserProperties == null ? 25 : serviceMaxUserProperties;
    }

    @Override
    public final Map getUserProperties(String origin, String name, boolean includeInternal) {
        e1_2 service = this.service;
        service.getClass();
        q0_2 receiver = new q0_2();
        service.b(new m1_2(service, origin, name, includeInternal, receiver));
        BaseBundle bundle = receiver.c(5000L);
        // A null or an empty result both give an immutable empty map. Otherwise the HashMap is
        // presized to the result's entry count.
        if (bundle != null && bundle.size() != 0) {
            HashMap<String,Object> hashMap = new HashMap<>(bundle.size());
            for (String obj : bundle.keySet()) {
                Object obj2 = bundle.get(obj);
                // Only double, long and string values are passed on.
                if ((obj2 instanceof Double) || (obj2 instanceof Long) || (obj2 instanceof String)) {
                    hashMap.put(obj, obj2);
                }
            }
            return hashMap;
        } else {
            return Collections.emptyMap();
        }
    }

    @Override
    public final String getCurrentScreenName() {
        e1_2 service = this.service;
        service.getClass();
        q0_2 receiver = new q0_2();
        // In this class the int passed to l1_2 picks the value requested: 0 screen name, 1 GMP app
        // id, 2 app instance id, 3 unique id, 4 app version.
        service.b(new l1_2(service, receiver, 0));
        // No default is applied here, unlike the integer and list getters. The limit of 50 is the
        // smallest used in the class.
        return receiver.C(50L);
    }

    @Override
    public final void setUserId(String userId) {
        e1_2 service = this.service;
        service.getClass();
        // A trailing 0 pairs k1_2 with setting the user id; setUserName passes 1.
        service.b(new k1_2(service, userId, 0));
    }

    @Override
    public final List getConditionalUserProperties(String str, String str2) {
        e1_2 service = this.service;
        service.getClass();
        q0_2 receiver = new q0_2();
        // i1_2 with 0 carries a receiver and reads back. setConditionalUserProperty passes 1 and a
        // Bundle instead.
        service.b(new i1_2(service, str, str2, receiver, 0));
        List list = (List) q0_2.e(receiver.c(5000L), List.class);
        // A null read yields an immutable empty list, never null.
        return list == null ? Collections.emptyList() : list;
    }

    @Override
    public final String getGmpAppId() {
        e1_2 service = this.service;
        service.getClass();
        q0_2 receiver = new q0_2();
        service.b(new l1_2(service, receiver, 1));
        return receiver.C(500L);
    }

    @Override
    public final void setDefaultEventParameters(Bundle defaultParams) {
        e1_2 service = this.service;
        service.getClass();
        service.b(new g1_2(service, defaultParams, 0));
    }

    @Override
    public final void logEvent(String origin, String name, Bundle params) {
        e1_2 service = this.service;
        service.getClass();
        // logEvent only queues the task; nothing is awaited.
        service.b(new q1_2(service, origin, name, params, true));
    }

    @Override
    public final String getAppVersion() {
        e1_2 service = this.service;
        service.getClass();
        q0_2 receiver = new q0_2();
        service.b(new l1_2(service, receiver, 4));
        return receiver.C(500L);
    }

    @Override
    public final String getAppInstanceId() {
        e1_2 service = this.service;
        service.getClass();
        q0_2 receiver = new q0_2();
        service.b(new l1_2(service, receiver, 2));
        return receiver.C(500L);
    }

    @Override
    public final void setConditionalUserProperty(String origin, String name, Bundle conditionalUserProperty) {
        e1_2 service = this.service;
        service.getClass();
        service.b(new i1_2(service, origin, name, conditionalUserProperty, 1));
    }

    @Override
    public final void setUserName(String userName) {
        e1_2 service = this.service;
        service.getClass();
        service.b(new k1_2(service, userName, 1));
    }

    @Override
    public final long generateUniqueId() {
        e1_2 service = this.service;
        service.getClass();
        q0_2 receiver = new q0_2();
        service.b(new l1_2(service, receiver, 3));
        // Read with a limit of 500, the same as the string getters other than the screen name.
        Long serviceUniqueId = (Long)q0_2.e(receiver.c(500L), Long.class);
        if (serviceUniqueId == null) {
            // No id came back: derive one locally from the clocks and a counter.
            long nanoTime = System.nanoTime();
            service.b.getClass();
            long longValue = nanoTime ^ System.currentTimeMillis();
            // The seed is nanoTime XOR wall-clock millis. The counter service.f is incremented
            // before use, so consecutive fallbacks add consecutive counter values to their random
            // numbers, and the long addition wraps on overflow.
            return new Random(longValue).nextLong() + ++service.f;
        }
        return serviceUniqueId;
    }
}
