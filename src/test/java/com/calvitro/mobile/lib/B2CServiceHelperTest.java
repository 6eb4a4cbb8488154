// Checks the stand-ins for the missing calvitro library (stubs/java) end to end: a real HTTP exchange
// with a local server on 127.0.0.1, JSON into the library models, OCC error bodies into ErrorList.
package com.calvitro.mobile.lib;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import org.robolectric.RuntimeEnvironment;

import com.calvitro.mobile.lib.b2c.service.B2CServiceHelper;
import com.calvitro.mobile.lib.commerce.Configuration;
import com.calvitro.mobile.lib.commerce.data.error.ErrorList;
import com.calvitro.mobile.lib.commerce.data.order.Cart;
import com.calvitro.mobile.lib.commerce.data.order.CartModification;
import com.calvitro.mobile.lib.commerce.data.product.Product;
import com.calvitro.mobile.lib.commerce.query.QueryCartAddEntry;
import com.calvitro.mobile.lib.commerce.query.QueryProduct;
import com.calvitro.mobile.lib.commerce.response.ResponseReceiver;
import com.calvitro.mobile.lib.commerce.utils.ErrorUtils;
import com.calvitro.mobile.lib.commerce.utils.JsonUtils;
import com.calvitro.mobile.lib.http.converter.GsonDataConverter;
import com.calvitro.mobile.lib.http.manager.volley.VolleyPersistenceManager;
import com.calvitro.mobile.lib.http.response.Response;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class B2CServiceHelperTest {
    HttpServer server;
    final List<String> seen = new ArrayList<>();

    /** Gives the test the user the helper works for, as VMPServiceHelper.user() does. */
    static class TestHelper extends B2CServiceHelper {
        TestHelper(Context c, Configuration conf, VolleyPersistenceManager m, GsonDataConverter g, boolean b) { super(c, conf, m, g, b); }
        com.calvitro.mobile.lib.commerce.data.UserInformation user() { return mUserInformation; }
    }

    @Before public void start() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            seen.add(ex.getRequestMethod() + " " + ex.getRequestURI() + " " + body + " auth=" + ex.getRequestHeaders().getFirst("Authorization"));
            String path = ex.getRequestURI().getPath();
            int code = 200; String out;
            if (path.endsWith("/carts/current")) out = "{\"code\":\"00012\",\"guid\":\"g-1\",\"totalUnitCount\":2,\"entries\":[{\"entryNumber\":0,\"quantity\":2,\"product\":{\"code\":\"P1\",\"name\":\"Vin\"}}],\"totalPriceWithTax\":{\"formattedValue\":\"kr 10\"}}";
            else if (path.endsWith("/entries")) { code = 400; out = "{\"errors\":[{\"type\":\"InsufficientStockError\",\"message\":\"\",\"subject\":\"P1\"}]}"; }
            else if (path.contains("/products/")) out = "{\"code\":\"P1\",\"name\":\"Vin\",\"maxQuantity\":3}";
            else { code = 404; out = "not found"; }
            byte[] b = out.getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(code, b.length);
            try (OutputStream os = ex.getResponseBody()) { os.write(b); }
        });
        server.start();
    }
    @After public void stop() { server.stop(0); }

    private void await(AtomicReference<?> ref) throws Exception {
        for (int i = 0; i < 200 && ref.get() == null; i++) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle(); }
    }

    @Test public void cartErrorAndProductCallsGoOverHttp() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        Configuration conf = new Configuration("http://127.0.0.1:" + server.getAddress().getPort(), "/rest/v2/store", "android", "secret");
        TestHelper helper = new TestHelper(ctx, conf, new VolleyPersistenceManager(ctx, null, null),
                new GsonDataConverter() { @Override public String createErrorMessage(String e, String m) { return JsonUtils.createErrorMessageFromOCC(e, m); } }, false);
        // cart (stored id is null for a new user -> "current")
        AtomicReference<Object> got = new AtomicReference<>();
        helper.saveUserInformation(new com.calvitro.mobile.lib.commerce.data.UserInformation("me@x", new com.calvitro.mobile.lib.commerce.vmpExtensions.Token("tok", null)));
        helper.getCart(new ResponseReceiver<Cart>() {
            public void onResponse(Response<Cart> r) { got.set(r.getData()); }
            public void onError(Response<ErrorList> r) { got.set(r.getData()); }
        }, "t", null, false, null, null);
        await(got);
        Cart cart = (Cart) got.get();
        assertEquals("00012", cart.getCode());
        assertEquals("P1", cart.getEntries().get(0).getProduct().getCode());
        assertEquals("kr 10", cart.getTotalPriceWithTax().getFormattedValue());
        assertEquals("00012", helper.user().getCartId());
        // error path
        AtomicReference<Object> err = new AtomicReference<>();
        QueryCartAddEntry add = new QueryCartAddEntry(); add.setCode("P1"); add.setQty(5);
        helper.addCartEntry(new ResponseReceiver<CartModification>() {
            public void onResponse(Response<CartModification> r) { err.set("ok"); }
            public void onError(Response<ErrorList> r) { err.set(r.getData()); }
        }, "t", add, null, false, null, null);
        await(err);
        ErrorList el = (ErrorList) err.get();
        assertEquals("InsufficientStockError", el.getErrors().get(0).getMessage());
        assertEquals("InsufficientStockError", ErrorUtils.mapThrowableFromErrorList(el).getMessage());
        // generic receiver type inference
        AtomicReference<Object> prod = new AtomicReference<>();
        QueryProduct qp = new QueryProduct(); qp.setCode("P1");
        helper.getProduct(new ResponseReceiver<Product>() {
            public void onResponse(Response<Product> r) { prod.set(r.getData()); }
            public void onError(Response<ErrorList> r) { prod.set(r.getData()); }
        }, "t", qp, false, null, null);
        await(prod);
        assertTrue(prod.get() instanceof Product);
        assertTrue(((Product) prod.get()).isQuota());
        assertTrue(seen.get(0).startsWith("GET /rest/v2/store/users/current/carts/current?fields=FULL"));
        assertTrue(seen.get(0).endsWith("auth=Bearer tok"));
        assertTrue(seen.get(1).contains("POST /rest/v2/store/users/current/carts/00012/entries"));
        assertTrue(seen.get(1).contains("code=P1") && seen.get(1).contains("qty=5"));
        assertEquals("Bad credentials", ErrorUtils.getErrorDescription("{\"error\":\"invalid_grant\",\"error_description\":\"Bad credentials\"}"));
    }
}
