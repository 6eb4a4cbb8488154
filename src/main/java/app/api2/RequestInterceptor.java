/*
 * OkHttp interceptor that copies each outgoing request, adds headers and passes the copy down the
 * chain. The variant fixed at construction decides the path for every request. Variant 0 also
 * builds a User-Agent from system properties and, once the response is back, sends a local
 * MAINTENANCE broadcast on HTTP 503.
 */
package app.api2;

import android.content.Intent;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.di.AppContextHolder;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class RequestInterceptor implements Interceptor {
    // Selects which set of headers is added: 0 = Accept and User-Agent, otherwise Accept only
    public final int variant;

    public RequestInterceptor(int variant) {
        this.variant = variant;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        switch (this.variant) {
            case 0:
                {
                    Request.Builder builder = request.newBuilder();
                    // addHeader appends, so an Accept header already on the request is kept and a
                    // second one is added.
                    builder.addHeader("Accept", "application/json");
                    // The value has the form flavor/version : agent, built from the two vmp
                    // properties and the platform's http.agent property.
                    StringBuilder userAgent = new StringBuilder();
                    try {
                        userAgent.append(System.getProperty("vmp.projectFlavor"));
                        userAgent.append("/");
                        userAgent.append(System.getProperty("vmp.projectVersion"));
                        userAgent.append(" : ");
                        userAgent.append(System.getProperty("http.agent"));
                    } catch (Exception e) {
                        userAgent.append(System.getProperty("http.agent"));
                    }
                    String userAgentValue = userAgent.toString();
                    builder.addHeader("User-Agent", userAgentValue);
                    // The response is returned unchanged; the 503 check only adds a side effect
                    // after the server has answered.
                    Response response = chain.proceed(builder.build());
                    // The backend answers 503 while it is down for maintenance; the open screens
                    // show the notice on this broadcast.
                    if (response.code() == 503) {
                        LocalBroadcastManager.getInstance(AppContextHolder.getContext()).sendBroadcast(new Intent("MAINTENANCE"));
                    }
                    return response;
                }
            default:
                {
                    // Same url, method, body and tags; only an Accept header is added.
                    Request.Builder builder = request.newBuilder();
                    // Responses are not inspected here, so a 503 passing through this variant
                    // sends no maintenance broadcast.
                    builder.addHeader("Accept", "application/json");
                    return chain.proceed(builder.build());
                }
        }
    }
}
