// A stand-in for the missing proprietary library class
// com.calvitro.mobile.lib.http.manager.volley.VolleyPersistenceManager, written from its callers:
// VMPServiceHelper creates it with the app's SSL socket factory and hostname verifier, and the
// service helper sends every request through it. It does the HTTP work with OkHttp (no Volley).
package com.calvitro.mobile.lib.http.manager.volley;

import android.content.Context;

import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class VolleyPersistenceManager {

    /** What the caller gets back from one request. */
    public interface Listener {
        /** Any HTTP answer, successful or not, with its body text (may be empty). */
        void onHttpResponse(int statusCode, String body);

        /** No HTTP answer: network, TLS or timeout failure. */
        void onFailure(IOException exception);
    }

    private final Context context;
    private final OkHttpClient client;

    public VolleyPersistenceManager(Context context, SSLSocketFactory sslSocketFactory, HostnameVerifier hostnameVerifier) {
        this.context = context;
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS);
        if (sslSocketFactory != null) {
            builder.sslSocketFactory(sslSocketFactory, defaultTrustManager());
        }
        if (hostnameVerifier != null) {
            builder.hostnameVerifier(hostnameVerifier);
        }
        this.client = builder.build();
    }

    public Context getContext() {
        return context;
    }

    /**
     * Sends one request. GET and DELETE carry the parameters in the query string, the other methods
     * as a form body. The listener is called on an OkHttp thread.
     *
     * @param tag          marks the request so that cancel(tag) can stop it
     * @param forceRefresh asks every cache on the way for a fresh answer
     */
    public void execute(String tag, String httpMethod, String url, Map<String, Object> parameters,
                        Map<String, String> headers, boolean forceRefresh, final Listener listener) {
        String method = httpMethod == null ? "GET" : httpMethod.toUpperCase(java.util.Locale.ROOT);
        HttpUrl httpUrl = HttpUrl.get(url);
        RequestBody body = null;
        if (method.equals("GET") || method.equals("DELETE")) {
            HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
            if (parameters != null) {
                for (Map.Entry<String, Object> entry : parameters.entrySet()) {
                    if (entry.getValue() != null) {
                        urlBuilder.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
                    }
                }
            }
            httpUrl = urlBuilder.build();
        } else {
            FormBody.Builder form = new FormBody.Builder();
            if (parameters != null) {
                for (Map.Entry<String, Object> entry : parameters.entrySet()) {
                    if (entry.getValue() != null) {
                        form.add(entry.getKey(), String.valueOf(entry.getValue()));
                    }
                }
            }
            body = form.build();
        }
        Request.Builder request = new Request.Builder().url(httpUrl).method(method, body).tag(String.class, tag)
                .header("Accept", "application/json");
        if (forceRefresh) {
            request.header("Cache-Control", "no-cache");
        }
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                request.header(header.getKey(), header.getValue());
            }
        }
        client.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onFailure(e);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                String text;
                try (ResponseBody responseBody = response.body()) {
                    text = responseBody == null ? "" : responseBody.string();
                } catch (IOException e) {
                    listener.onFailure(e);
                    return;
                }
                listener.onHttpResponse(response.code(), text);
            }
        });
    }

    private static X509TrustManager defaultTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (NoSuchAlgorithmException | KeyStoreException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No X509TrustManager");
    }
}
