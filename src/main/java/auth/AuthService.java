package auth;

import i.g_2;

import ic.f_2;

import app.api2.RequestInterceptor;

import java.util.HashMap;
import java.util.List;

import no.syvavex.model.query.QueryLogin;
import no.syvavex.typeAdapters.BigDecimalAdapter;
import no.syvavex.typeAdapters.CalendarAdapter;
import no.syvavex.typeAdapters.DateAdapter;

import of.i0_2;
import of.j0_2;

import app.core.g2_2;

import app.ui.compose2.t9_2;

import x.c1_2;

public abstract class AuthService {

    /**
     * Built once in the static initializer; all calls share this client.
     */
    public static final AuthClient client;

    static {
        cg.b_2 jsonConfig = new cg.b_2();
        g_2.s("<set-?>", 1);
        jsonConfig.c = 1;
        i0_2 adapterRegistry = new i0_2();
        adapterRegistry.a(jsonConfig);
        adapterRegistry.a(new RequestInterceptor(1));
        c1_2 gsonBuilder = new c1_2();
        // Registered before the builder is turned into gson, so Token parsing uses these adapters.
        gsonBuilder.a(new DateAdapter());
        gsonBuilder.a(new BigDecimalAdapter());
        gsonBuilder.a(new CalendarAdapter());
        yb.i0_2 gson = new yb.i0_2(gsonBuilder);
        g2_2 retrofitBuilder = new g2_2();
        retrofitBuilder.a(t9_2.o());
        retrofitBuilder.d = new j0_2(adapterRegistry);
        qg.a_2 gsonConverterFactory = new qg.a_2(gson);
        ((List) retrofitBuilder.f).add(gsonConverterFactory);
        Object service = retrofitBuilder.c().e(AuthClient.class);
        f_2.l("retrofit.create(AuthClient::class.java)", service);
        client = (AuthClient) service;
    }

    /**
     * Builds the password-grant form; username and password must be non-null. Sends through
     * requestTokenRetry, not requestToken.
     */
    public static pg.c_2 login(QueryLogin queryLogin) {
        f_2.m("queryLogin", queryLogin);
        HashMap<String, String> hashMap = new HashMap<>();
        String username = queryLogin.getUsername();
        f_2.l("queryLogin.username", username);
        hashMap.put("username", username);
        String password = queryLogin.getPassword();
        f_2.l("queryLogin.password", password);
        hashMap.put("password", password);
        hashMap.put("client_id", "YOUR_CLIENT_ID");
        hashMap.put("client_secret", "YOUR_CLIENT_SECRET");
        hashMap.put("grant_type", "password");
        return client.requestTokenRetry(hashMap);
    }
}
