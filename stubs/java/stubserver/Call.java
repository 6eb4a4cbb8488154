/*
 * Part of the backend stand-in (see StoreServer): one request to it, as the areas see it.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/** One request: its method, its path under the web service split at "/", its query, its session and body. */
final class Call {

    final HttpExchange exchange;
    final String method;
    /** The path under StoreServer.SERVICE, e.g. "users/current/wishlists/42". */
    final String resource;
    final String[] parts;
    final Map<String, String> query;
    /** The bearer token's session: null without a token; a visitor's has a null uid. */
    final StoreServer.Session session;
    private String body;

    Call(HttpExchange exchange, String resource, Map<String, String> query, StoreServer.Session session) {
        this.exchange = exchange;
        this.method = exchange.getRequestMethod();
        this.resource = resource;
        this.parts = resource.split("/");
        this.query = query;
        this.session = session;
    }

    /** The signed-in user's uid, or null for a visitor. */
    String uid() {
        return session == null ? null : session.uid;
    }

    String body() throws IOException {
        if (body == null) {
            body = new String(StoreServer.read(exchange.getRequestBody()), StandardCharsets.UTF_8);
        }
        return body;
    }

    /** The body's form fields (application/x-www-form-urlencoded). */
    Map<String, String> form() throws IOException {
        return StoreServer.form(body());
    }

    /** The body as JSON, or an empty object when there is none. */
    JsonObject json() throws IOException {
        return body().isBlank() ? new JsonObject() : JsonParser.parseString(body()).getAsJsonObject();
    }

    void send(int status, JsonElement body) throws IOException {
        StoreServer.send(exchange, status, body);
    }

    /** Answers 401 unless a signed-in user's token came along; true when it did. */
    boolean signedIn() throws IOException {
        if (uid() == null) {
            send(401, StoreServer.error("InvalidTokenError", "A signed-in user's token is needed"));
            return false;
        }
        return true;
    }
}
