/*
 * Builds one shared Retrofit client for the OAuth token endpoint when the class is first loaded,
 * and turns a username and password into a password-grant token request. The static block wires
 * OkHttp, Moshi and Retrofit together once. login only fills the form fields and returns an
 * unexecuted Call, so the caller chooses execute or enqueue.
 */
package auth;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import kotlin.jvm.internal.Intrinsics;

import app.api2.RequestInterceptor;

import java.util.HashMap;

import no.syvavex.model.data.Token;
import no.syvavex.model.query.QueryLogin;
import no.syvavex.typeAdapters.BigDecimalAdapter;
import no.syvavex.typeAdapters.CalendarAdapter;
import no.syvavex.typeAdapters.DateAdapter;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import app.ui.compose2.ViewHelpersKt;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

public abstract class AuthService {

    /**
     * Assigned once in the static block and shared by every caller.
     */
    public static final AuthClient client;

    static {
        HttpLoggingInterceptor jsonConfig = new HttpLoggingInterceptor();
        jsonConfig.setLevel(HttpLoggingInterceptor.Level.BASIC);
        OkHttpClient.Builder adapterRegistry = new OkHttpClient.Builder();
        // OkHttp runs application interceptors in the order they are added, so the logger sees
        // each request before RequestInterceptor changes it.
        adapterRegistry.addInterceptor(jsonConfig);
        adapterRegistry.addInterceptor(new RequestInterceptor(1));
        Moshi.Builder gsonBuilder = new Moshi.Builder();
        gsonBuilder.add(new DateAdapter());
        gsonBuilder.add(new BigDecimalAdapter());
        gsonBuilder.add(new CalendarAdapter());
        // Moshi tries adapters in the order they are added, so the reflective Kotlin factory goes
        // last and the date, decimal and calendar adapters win for their types.
        gsonBuilder.add(new KotlinJsonAdapterFactory());
        Moshi gson = gsonBuilder.build();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl(ViewHelpersKt.getWebserviceBaseUrl());
        retrofitBuilder.client(adapterRegistry.build());
        retrofitBuilder.addConverterFactory(MoshiConverterFactory.create(gson));
        Object service = retrofitBuilder.build().create(AuthClient.class);
        // Throws NullPointerException before the cast if create returned null.
        Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(AuthClient::class.java)");
        client = (AuthClient) service;
    }

    public static Call<Token> login(QueryLogin queryLogin) {
        Intrinsics.checkNotNullParameter(queryLogin, "queryLogin");
        HashMap<String, String> hashMap = new HashMap<>();
        // A null username or password throws NullPointerException here, before any form field is
        // sent.
        String username = queryLogin.getUsername();
        Intrinsics.checkNotNullExpressionValue(username, "queryLogin.username");
        hashMap.put("username", username);
        String password = queryLogin.getPassword();
        Intrinsics.checkNotNullExpressionValue(password, "queryLogin.password");
        hashMap.put("password", password);
        hashMap.put("client_id", "YOUR_CLIENT_ID");
        hashMap.put("client_secret", "YOUR_CLIENT_SECRET");
        hashMap.put("grant_type", "password");
        // Uses the same endpoint as guest login but goes through requestTokenRetry.
        return client.requestTokenRetry(hashMap);
    }
}
