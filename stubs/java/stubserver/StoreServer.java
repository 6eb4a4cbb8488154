/*
 * A stand-in for the app's backend (an OCC-style commerce web service with an OAuth token endpoint),
 * which can't be had: a small HTTP server on 127.0.0.1 that answers the paths the app calls from an
 * in-memory store seeded from stubs/resources/stubserver/seed.json. It issues tokens on the right
 * password, checks them on each call, and admits at most a set number of requests per window; past
 * that it answers 429 with a waiting-room body, as the app expects.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class StoreServer implements Closeable {

    /** The web service path the app appends to its host (R.string.path_webservice + app_hybris_catalog). */
    public static final String SERVICE = "/ws/v3/store/";
    /** The link in the last mail that the stand-in sent (the e-mail verification's), which the user's mail app opens. */
    public volatile String mailLink;

    private static final long TOKEN_SECONDS = 3600;

    private static final long REFRESH_SECONDS = 30L * 24 * 3600;

    private final HttpServer server;
    final JsonObject seed;
    /** The drink chooser's attributes of the products (catalog.json), which the search's facets read too. */
    final JsonObject catalog;
    private final Map<String, Session> tokens = new ConcurrentHashMap<>();
    private final Map<String, Session> refreshTokens = new ConcurrentHashMap<>();
    private final ArrayDeque<Long> admitted = new ArrayDeque<>();
    /** Carts by guid; a signed-in user's cart also stands under the user's uid in userCarts. */
    private final Map<String, JsonObject> carts = new ConcurrentHashMap<>();
    private final Map<String, String> userCarts = new ConcurrentHashMap<>();
    private final java.util.concurrent.atomic.AtomicInteger cartCodes = new java.util.concurrent.atomic.AtomicInteger(10_000_000);
    private int admitPerWindow;
    private long windowMillis;
    private long clockOffsetMillis;
    private volatile boolean maintenance;
    private volatile String minimumVersion;

    /**
     * The areas of paths past the core ones here (each a file of its own in this package, owning the
     * data it keeps); the first that takes a call answers it.
     */
    private final java.util.List<Area> areas;

    /** The one order store (see Orders.add). */
    final Orders orders;

    /** The areas the checkout reads: the stores (a pick-up store), the saved cards, the payments. */
    final Stores stores;
    final Profile profile;
    final Checkout checkout;

    /** Who a token was issued to (null uid: an anonymous visitor) and until when it is good. */
    static final class Session {
        final String uid;
        final long expires;

        Session(String uid, long expires) {
            this.uid = uid;
            this.expires = expires;
        }
    }

    private StoreServer(int admitPerWindow, long windowMillis) throws IOException {
        this.admitPerWindow = admitPerWindow;
        this.windowMillis = windowMillis;
        seed = data("seed.json");
        catalog = data("catalog.json");
        areas = java.util.List.of(new Accounts(this), stores = new Stores(this), new Catalog(this), orders = new Orders(this), profile = new Profile(this), new Barcodes(this),
                new Products(this), new WishLists(this), checkout = new Checkout(this), new Payments(this), new MobileCheckout(this));
        minimumVersion = seed.get("minimumVersion").getAsString();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The area of that class, for an area that reads another's data. */
    <T extends Area> T area(Class<T> type) {
        return areas.stream().filter(type::isInstance).map(type::cast).findFirst().orElseThrow();
    }

    /**
     * Starts on a free port of 127.0.0.1, admitting at most admitPerWindow requests in each
     * windowMillis.
     */
    public static StoreServer start(int admitPerWindow, long windowMillis) throws IOException {
        return new StoreServer(admitPerWindow, windowMillis);
    }

    /** The host the app's setting points at, e.g. http://127.0.0.1:40123 */
    public String host() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Moves the server's clock on, so issued tokens expire without waiting. */
    public void advanceClock(long millis) {
        clockOffsetMillis += millis;
    }

    /** From now on admits at most admitPerWindow requests in each windowMillis, counting afresh. */
    public synchronized void setAdmission(int admitPerWindow, long windowMillis) {
        this.admitPerWindow = admitPerWindow;
        this.windowMillis = windowMillis;
        admitted.clear();
    }

    /** While on, every call is answered 503, as the backend does during maintenance. */
    public void setMaintenance(boolean on) {
        maintenance = on;
    }

    /** The lowest app version the version check supports from now on (the seed's minimumVersion at start). */
    public void setMinimumVersion(String version) {
        minimumVersion = version;
    }

    /** The product sells out in every store (others bought it): a cart that holds it can't have it any longer. */
    public void sellOut(String code) {
        for (JsonElement p : seed.getAsJsonArray("products")) {
            if (p.getAsJsonObject().get("code").getAsString().equals(code)) {
                JsonObject stock = p.getAsJsonObject().getAsJsonObject("stock");
                for (String store : new java.util.ArrayList<>(stock.keySet())) {
                    stock.addProperty(store, 0);
                }
            }
        }
    }

    /** The address counts as verified from now on (the verification e-mail's link). */
    void verifyEmail(String uid) {
        user(uid).addProperty("requiresEmailVerification", false);
    }

    @Override
    public void close() {
        server.stop(0);
    }

    long now() {
        return System.currentTimeMillis() + clockOffsetMillis;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
            if (maintenance) {
                send(exchange, 503, error("MaintenanceError", "The service is down for maintenance"));
                return;
            }
            if (!admit()) {
                send(exchange, 429, waitingRoom());
                return;
            }
            if (path.equals("/authorizationserver/oauth/token") && exchange.getRequestMethod().equals("POST")) {
                token(exchange, form(new String(read(exchange.getRequestBody()), StandardCharsets.UTF_8)));
                return;
            }
            if (!path.startsWith(SERVICE)) {
                send(exchange, 404, error("UnknownResourceError", "No such path: " + path));
                return;
            }
            String resource = path.substring(SERVICE.length());
            if (resource.equals("versionsupport")) {
                send(exchange, 200, versionSupport(exchange.getRequestHeaders().getFirst("User-Agent")));
                return;
            }
            // The catalog is open to visitors without a token; a token that comes along must be good.
            Session session = session(exchange);
            if (session == null && exchange.getRequestHeaders().getFirst("Authorization") != null) {
                send(exchange, 401, error("InvalidTokenError", "Invalid access token"));
                return;
            }
            if (resource.equals("status")) {
                // The queue screen's poll: past admit() above it is let in; the room answered 429 there.
                send(exchange, 200, new JsonObject());
                return;
            }
            if (resource.startsWith("users/anonymous/carts") || resource.startsWith("users/current/carts")) {
                carts(exchange, session, resource.split("/"));
                return;
            }
            if (resource.equals("user") && exchange.getRequestMethod().equals("GET")) {
                if (session == null || session.uid == null) {
                    send(exchange, 401, error("InvalidTokenError", "A signed-in user's token is needed"));
                } else {
                    send(exchange, 200, account(user(session.uid)));
                }
            } else if (resource.equals("products/search")) {
                send(exchange, 200, search(query.get("query"), query.get("sort"),
                        Integer.parseInt(query.getOrDefault("currentPage", "0")), Integer.parseInt(query.getOrDefault("pageSize", "20"))));
            } else if (resource.equals("products/suggestions")) {
                send(exchange, 200, suggestions(query.get("term")));
            } else if (!answered(new Call(exchange, resource, query, session))) {
                send(exchange, 404, error("UnknownResourceError", "No such path: " + path));
            }
        } catch (RuntimeException e) {
            send(exchange, 500, error("ServerError", String.valueOf(e.getMessage())));
        }
    }

    private boolean answered(Call call) throws IOException {
        for (Area area : areas) {
            if (area.answer(call)) {
                return true;
            }
        }
        return false;
    }

    /** A data file of the stand-in's own, from stubs/resources/stubserver. */
    static JsonObject data(String name) {
        try (InputStream in = StoreServer.class.getResourceAsStream("/stubserver/" + name)) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** At most admitPerWindow requests are let through in any window; the rest wait in the room. */
    private synchronized boolean admit() {
        long now = now();
        while (!admitted.isEmpty() && admitted.peekFirst() <= now - windowMillis) {
            admitted.pollFirst();
        }
        if (admitted.size() >= admitPerWindow) {
            return false;
        }
        admitted.addLast(now);
        return true;
    }

    private JsonObject waitingRoom() {
        long waitSeconds = Math.max(1, ((admitted.isEmpty() ? now() : admitted.peekFirst()) + windowMillis - now()) / 1000);
        JsonObject room = new JsonObject();
        room.addProperty("inWaitingRoom", true);
        room.addProperty("waitTimeKnown", true);
        int waitMinutes = (int) Math.ceil(waitSeconds / 60.0);
        room.addProperty("waitTime50Percentile", waitMinutes);
        room.addProperty("waitTimeHours", waitMinutes / 60);
        room.addProperty("waitTimeHourMinutes", waitMinutes % 60);
        room.addProperty("refreshIntervalSeconds", (int) Math.min(30, waitSeconds));
        room.addProperty("queueIsFull", false);
        room.addProperty("isEventActive", false);
        room.addProperty("lastUpdated", java.time.Instant.ofEpochMilli(now()).toString());
        JsonObject body = new JsonObject();
        body.add("cfWaitingRoom", room);
        return body;
    }

    private void token(HttpExchange exchange, Map<String, String> fields) throws IOException {
        String grant = fields.getOrDefault("grant_type", "");
        String uid;
        if (grant.equals("password")) {
            JsonObject user = user(fields.get("username"));
            // A disabled account is refused before its password is checked, as Spring Security's checks go.
            if (user != null && user.has("disabled") && user.get("disabled").getAsBoolean()) {
                send(exchange, 400, oauthError("invalid_grant", "User is disabled"));
                return;
            }
            if (user == null || !user.get("password").getAsString().equals(fields.get("password"))) {
                send(exchange, 400, oauthError("invalid_grant", "Bad credentials"));
                return;
            }
            uid = user.get("uid").getAsString();
        } else if (grant.equals("refresh_token")) {
            Session old = refreshTokens.remove(fields.getOrDefault("refresh_token", ""));
            if (old == null || old.expires <= now()) {
                send(exchange, 400, oauthError("invalid_grant", "Invalid refresh token"));
                return;
            }
            uid = old.uid;
        } else if (grant.equals("client_credentials")) {
            uid = null;
        } else {
            send(exchange, 400, oauthError("unsupported_grant_type", "Unsupported grant type: " + grant));
            return;
        }
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        tokens.put(access, new Session(uid, now() + TOKEN_SECONDS * 1000));
        refreshTokens.put(refresh, new Session(uid, now() + REFRESH_SECONDS * 1000));
        JsonObject body = new JsonObject();
        body.addProperty("access_token", access);
        body.addProperty("token_type", "bearer");
        body.addProperty("refresh_token", refresh);
        body.addProperty("expires_in", TOKEN_SECONDS);
        body.addProperty("scope", uid == null ? "basic" : "basic openid");
        send(exchange, 200, body);
    }

    /** The session of the bearer token the request carries, or null when it is missing or expired. */
    private Session session(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        if (header == null || !header.toLowerCase(Locale.ROOT).startsWith("bearer ")) {
            return null;
        }
        Session session = tokens.get(header.substring(7).trim());
        return session == null || session.expires <= now() ? null : session;
    }

    private JsonObject versionSupport(String userAgent) {
        String version = "";
        if (userAgent != null && userAgent.contains("/")) {
            version = userAgent.substring(userAgent.indexOf('/') + 1).split(" ")[0];
        }
        JsonObject body = new JsonObject();
        body.addProperty("isSupported", compareVersions(version, minimumVersion) >= 0);
        return body;
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? number(x[i]) : 0;
            int q = i < y.length ? number(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int number(String part) {
        try {
            return Integer.parseInt(part);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** The facets the search offers, by code, with their names. */
    private static final String[][] FACETS = {
        {"mainCategory", "Kategori"}, {"mainSubCategory", "Type"}, {"styleCategory", "Stil"}, {"isGoodfor", "Passer til"},
        {"mainCountry", "Land"}, {"price", "Pris"}, {"availableInStores", "Butikk"}};

    /** Sorts by code: relevance keeps the data file's order. */
    private static final String[][] SORTS = {
        {"relevance", "Relevans"}, {"price-asc", "Pris lav-høy"}, {"price-desc", "Pris høy-lav"}, {"name-asc", "Navn A-Å"}};

    /**
     * Products whose name, code or category hold the free text, in the OCC query form
     * "text:sort:facet:value:facet:value" (e.g. "vin:relevance:mainCategory:Rødvin"): each facet pair keeps
     * only the products with that value. Each facet value carries the query that adds it (or, when
     * picked, takes it away again) and its count among the hits; the page holds the sorts and one
     * page of hits (currentPage, pageSize). sort, when given, overrides the query's.
     */
    JsonObject search(String q, String sortParam, int currentPage, int pageSize) {
        String[] parts = q == null ? new String[] {""} : q.split(":", -1);
        String text = parts[0].trim().toLowerCase(Locale.ROOT);
        String sort = sortParam != null && !sortParam.isEmpty() ? sortParam : parts.length > 1 && !parts[1].isEmpty() ? parts[1] : "relevance";
        java.util.List<String[]> picked = new java.util.ArrayList<>();
        for (int i = 2; i + 1 < parts.length; i += 2) {
            picked.add(new String[] {parts[i], parts[i + 1]});
        }
        java.util.List<JsonObject> hits = new java.util.ArrayList<>();
        for (JsonElement element : seed.getAsJsonArray("products")) {
            JsonObject p = element.getAsJsonObject();
            String haystack = (p.get("name").getAsString() + " " + p.get("code").getAsString() + " "
                    + p.get("category").getAsString()).toLowerCase(Locale.ROOT);
            boolean keep = text.isEmpty() || haystack.contains(text);
            Map<String, java.util.List<String>> attributes = attributes(p);
            for (String[] pair : picked) {
                keep &= !known(pair[0]) || attributes.getOrDefault(pair[0], java.util.List.of()).contains(pair[1]);
            }
            if (keep) {
                hits.add(p);
            }
        }
        java.util.Comparator<JsonObject> order = sort.startsWith("price")
                ? java.util.Comparator.comparingDouble(p -> p.get("price").getAsDouble())
                : sort.equals("name-asc") ? java.util.Comparator.comparing(p -> p.get("name").getAsString()) : (a, b) -> 0;
        hits.sort(sort.equals("price-desc") ? order.reversed() : order);
        String base = parts[0] + ":" + sort;
        String current = base;
        for (String[] pair : picked) {
            current += ":" + pair[0] + ":" + pair[1];
        }
        JsonArray facetList = new JsonArray();
        for (String[] facetName : FACETS) {
            Map<String, Integer> counts = new java.util.TreeMap<>();
            for (JsonObject p : hits) {
                for (String value : attributes(p).getOrDefault(facetName[0], java.util.List.of())) {
                    counts.merge(value, 1, Integer::sum);
                }
            }
            JsonArray values = new JsonArray();
            for (Map.Entry<String, Integer> entry : counts.entrySet()) {
                boolean selected = false;
                String link = base;
                for (String[] pair : picked) {
                    if (pair[0].equals(facetName[0]) && pair[1].equals(entry.getKey())) {
                        selected = true;
                    } else {
                        link += ":" + pair[0] + ":" + pair[1];
                    }
                }
                JsonObject value = new JsonObject();
                value.addProperty("code", entry.getKey());
                value.addProperty("name", facetName[0].equals("availableInStores") ? storeName(entry.getKey()) : entry.getKey());
                value.addProperty("count", entry.getValue());
                value.addProperty("selected", selected);
                value.add("query", searchState(selected ? link : current + ":" + facetName[0] + ":" + entry.getKey()));
                values.add(value);
            }
            if (values.size() > 0) {
                JsonObject facet = new JsonObject();
                facet.addProperty("code", facetName[0]);
                facet.addProperty("name", facetName[1]);
                facet.addProperty("multiSelect", false);
                facet.addProperty("visible", true);
                facet.add("values", values);
                facetList.add(facet);
            }
        }
        JsonArray sorts = new JsonArray();
        for (String[] sortName : SORTS) {
            JsonObject s = new JsonObject();
            s.addProperty("code", sortName[0]);
            s.addProperty("name", sortName[1]);
            s.addProperty("selected", sortName[0].equals(sort));
            sorts.add(s);
        }
        JsonArray products = new JsonArray();
        for (int i = currentPage * pageSize; i < Math.min(hits.size(), (currentPage + 1) * pageSize); i++) {
            // A hit shows its country and, where the catalog gives one, its type.
            JsonObject product = product(hits.get(i));
            product.add("images", images(product.get("code").getAsString()));
            Map<String, java.util.List<String>> attributes = attributes(hits.get(i));
            for (String level : new String[] {"mainCountry", "mainSubCategory"}) {
                if (attributes.containsKey(level)) {
                    JsonObject value = new JsonObject();
                    value.addProperty("code", attributes.get(level).get(0));
                    value.addProperty("name", attributes.get(level).get(0));
                    product.add(level, value);
                }
            }
            products.add(product);
        }
        JsonObject pagination = pagination(currentPage, pageSize, hits.size());
        pagination.addProperty("sort", sort);
        JsonObject page = new JsonObject();
        if (!parts[0].isEmpty()) {
            // A query without free text has none on its page (the app reads it as absent then).
            page.addProperty("freeTextSearch", parts[0]);
        }
        page.add("currentQuery", searchState(current));
        page.add("products", products);
        page.add("facets", facetList);
        page.add("sorts", sorts);
        page.add("pagination", pagination);
        return page;
    }

    /** A store's display name by its code (the name that the stock and the store facet use). */
    private String storeName(String code) {
        JsonObject store = stores.store(code);
        return store == null ? code : store.get("displayName").getAsString();
    }

    private static boolean known(String facet) {
        return java.util.Arrays.stream(FACETS).anyMatch(f -> f[0].equals(facet));
    }

    private static JsonObject searchState(String query) {
        JsonObject value = new JsonObject();
        value.addProperty("value", query);
        JsonObject state = new JsonObject();
        state.add("query", value);
        return state;
    }

    /**
     * A product's facet values: its category and country, its price band, the codes of the stores that
     * have it in stock, and the drink chooser's attributes that the catalog (catalog.json) gives it.
     */
    private Map<String, java.util.List<String>> attributes(JsonObject p) {
        Map<String, java.util.List<String>> attributes = new LinkedHashMap<>();
        attributes.put("mainCategory", java.util.List.of(p.get("category").getAsString()));
        attributes.put("mainCountry", java.util.List.of(p.get("country").getAsString()));
        double price = p.get("price").getAsDouble();
        attributes.put("price", java.util.List.of(price < 200 ? "Under 200 kr" : price < 300 ? "200 - 300 kr" : "Over 300 kr"));
        java.util.List<String> stores = new java.util.ArrayList<>();
        for (JsonElement store : seed.getAsJsonArray("stores")) {
            JsonElement count = p.getAsJsonObject("stock").get(store.getAsJsonObject().get("name").getAsString());
            if (count != null && count.getAsInt() > 0) {
                stores.add(store.getAsJsonObject().get("name").getAsString());
            }
        }
        attributes.put("availableInStores", stores);
        JsonObject guide = catalog.getAsJsonObject("attributes").getAsJsonObject(p.get("code").getAsString());
        for (Map.Entry<String, JsonElement> entry : guide == null ? java.util.Set.<Map.Entry<String, JsonElement>>of() : guide.entrySet()) {
            java.util.List<String> values = new java.util.ArrayList<>();
            entry.getValue().getAsJsonArray().forEach(value -> values.add(value.getAsString()));
            attributes.put(entry.getKey(), values);
        }
        return attributes;
    }

    private JsonObject suggestions(String term) {
        String text = term == null ? "" : term.toLowerCase(Locale.ROOT);
        JsonArray list = new JsonArray();
        for (JsonElement element : seed.getAsJsonArray("products")) {
            String name = element.getAsJsonObject().get("name").getAsString();
            if (!text.isEmpty() && name.toLowerCase(Locale.ROOT).contains(text)) {
                JsonObject suggestion = new JsonObject();
                suggestion.addProperty("value", name);
                list.add(suggestion);
            }
        }
        JsonObject body = new JsonObject();
        body.add("suggestions", list);
        return body;
    }

    static JsonObject product(JsonObject p) {
        JsonObject product = new JsonObject();
        product.addProperty("code", p.get("code").getAsString());
        product.addProperty("name", p.get("name").getAsString());
        product.addProperty("buyable", true);
        product.add("price", price(p.get("price").getAsDouble()));
        JsonObject category = new JsonObject();
        category.addProperty("code", p.get("category").getAsString());
        category.addProperty("name", p.get("category").getAsString());
        product.add("mainCategory", category);
        if (p.has("maxQuantity")) {
            product.add("maxQuantity", p.get("maxQuantity"));
        }
        return product;
    }

    /** A product's images in each format that the app reads, all of them the one picture that Products serves. */
    JsonArray images(String code) {
        JsonArray images = new JsonArray();
        for (String format : new String[] {"product", "zoom", "superZoom"}) {
            JsonObject image = new JsonObject();
            image.addProperty("format", format);
            image.addProperty("imageType", "PRIMARY");
            image.addProperty("url", host() + SERVICE + "products/" + code + "/image.png");
            images.add(image);
        }
        return images;
    }

    /** A price: its value in kroner and øre (two decimals, as the app's BigDecimal reads it, with no binary rest of a sum), and its texts. */
    static JsonObject price(double value) {
        JsonObject price = new JsonObject();
        price.addProperty("value", java.math.BigDecimal.valueOf(value).setScale(2, java.math.RoundingMode.HALF_UP));
        price.addProperty("formattedValue", String.format(Locale.forLanguageTag("nb-NO"), "%.2f", value));
        price.addProperty("readableValue", String.format(Locale.forLanguageTag("nb-NO"), "%.2f kroner", value));
        return price;
    }

    /**
     * users/anonymous/carts: POST opens a visitor's cart, GET .../{guid} reads it. users/current/carts
     * (the signed-in user): GET .../current reads the user's cart, POST with oldCartId moves that
     * visitor cart's entries into it; the user's cart is opened when there is none yet.
     */
    private void carts(HttpExchange exchange, Session session, String[] parts) throws IOException {
        boolean anonymous = parts[1].equals("anonymous");
        if (!anonymous && (session == null || session.uid == null)) {
            send(exchange, 401, error("InvalidTokenError", "A signed-in user's token is needed"));
            return;
        }
        String method = exchange.getRequestMethod();
        if (parts.length == 3 && method.equals("POST")) {
            if (anonymous) {
                send(exchange, 201, newCart());
                return;
            }
            JsonObject cart = userCart(session.uid);
            String oldCartId = form(new String(read(exchange.getRequestBody()), StandardCharsets.UTF_8)).get("oldCartId");
            JsonObject old = oldCartId == null ? null : carts.get(oldCartId);
            if (old != null && !userCarts.containsValue(oldCartId)) {
                carts.remove(oldCartId);
                cart.getAsJsonArray("entries").addAll(old.getAsJsonArray("entries"));
                Checkout.totals(cart);
            }
            send(exchange, 201, cart);
        } else if (parts.length == 4 && method.equals("GET")) {
            JsonObject cart = anonymous ? carts.get(parts[3]) : userCart(session.uid);
            // An entry whose product the stores no longer have enough of is unavailable, with the backend's message.
            for (JsonElement element : cart == null ? new JsonArray() : cart.getAsJsonArray("entries")) {
                JsonObject entry = element.getAsJsonObject();
                JsonObject product = productByCode(entry.getAsJsonObject("product").get("code").getAsString());
                entry.remove("error");
                if (product != null && Checkout.available(product) < entry.get("quantity").getAsInt()) {
                    JsonObject error = new JsonObject();
                    error.addProperty("message", "Varen er ikke lenger tilgjengelig");
                    entry.add("error", error);
                }
            }
            if (cart == null || (anonymous && userCarts.containsValue(parts[3]))) {
                send(exchange, 404, error("CartError", "Cart not found."));
            } else {
                send(exchange, 200, MobileCheckout.withBags(cart, catalog));
            }
        } else if (parts.length == 5 && parts[4].equals("entries") && method.equals("POST")) {
            JsonObject cart = anonymous ? carts.get(parts[3]) : userCart(session.uid);
            Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
            JsonObject product = productByCode(query.get("code"));
            if (cart == null) {
                send(exchange, 404, error("CartError", "Cart not found."));
            } else if (product == null) {
                send(exchange, 400, error("UnknownIdentifierError", "Product with code '" + query.get("code") + "' not found!"));
            } else {
                String price = query.get("price");
                send(exchange, 200, addEntry(cart, product, Integer.parseInt(query.getOrDefault("qty", "1")),
                        price == null || price.isEmpty() ? product.get("price").getAsDouble() : Double.parseDouble(price)));
            }
        } else if (!answered(new Call(exchange, String.join("/", parts), form(exchange.getRequestURI().getRawQuery()), session))) {
            send(exchange, 404, error("UnknownResourceError", "No such cart call"));
        }
    }

    /** The cart of users/{who}/carts/{cartId}: a visitor's by its guid, the signed-in user's own; null when there is none. */
    JsonObject cart(String who, String cartId, String uid) {
        return who.equals("anonymous") ? (userCarts.containsValue(cartId) ? null : carts.get(cartId)) : uid == null ? null : userCart(uid);
    }

    /** The user's cart became an order: the next call opens a new, empty one. */
    void closeCart(String uid) {
        carts.remove(userCarts.remove(uid));
    }

    /** A product of the data files by code (the catalog's gift cards too), or null. */
    JsonObject productByCode(String code) {
        JsonArray all = seed.getAsJsonArray("products").deepCopy();
        all.addAll(catalog.getAsJsonArray("giftCards"));
        all.add(catalog.getAsJsonObject("carrierBag"));
        for (JsonElement element : all) {
            if (element.getAsJsonObject().get("code").getAsString().equals(code)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Puts qty of the product at the unit price into the cart (onto its entry when it has one), sets
     * the cart's totals, and answers the cart modification.
     */
    synchronized JsonObject addEntry(JsonObject cart, JsonObject product, int qty, double unitPrice) {
        JsonArray entries = cart.getAsJsonArray("entries");
        JsonObject entry = null;
        for (JsonElement element : entries) {
            if (element.getAsJsonObject().getAsJsonObject("product").get("code").getAsString().equals(product.get("code").getAsString())) {
                entry = element.getAsJsonObject();
            }
        }
        if (entry == null) {
            entry = new JsonObject();
            entry.addProperty("entryNumber", entries.size());
            entry.addProperty("quantity", 0);
            entry.add("product", product(product));
            entry.add("basePrice", price(unitPrice));
            entries.add(entry);
        }
        // At most the product's quota and stock (Checkout.setQuantity), with the cart's totals.
        return checkout.setQuantity(cart, entry, entry.get("quantity").getAsInt() + qty);
    }

    private JsonObject newCart() {
        JsonObject cart = new JsonObject();
        // Counted apart from the store: a merged visitor cart leaves it, and its code isn't given again.
        cart.addProperty("code", String.valueOf(cartCodes.getAndIncrement()));
        cart.addProperty("guid", UUID.randomUUID().toString());
        cart.add("entries", new JsonArray());
        cart.addProperty("totalItems", 0);
        Checkout.totals(cart);
        carts.put(cart.get("guid").getAsString(), cart);
        return cart;
    }

    JsonObject userCart(String uid) {
        return carts.get(userCarts.computeIfAbsent(uid, u -> newCart().get("guid").getAsString()));
    }

    /** A new, empty cart for the signed-in user in place of the one the user had (MobileCheckout). */
    JsonObject newUserCart(String uid) {
        JsonObject cart = newCart();
        String old = userCarts.put(uid, cart.get("guid").getAsString());
        if (old != null) {
            carts.remove(old);
        }
        return cart;
    }

    JsonObject user(String uid) {
        for (JsonElement element : seed.getAsJsonArray("users")) {
            if (element.getAsJsonObject().get("uid").getAsString().equalsIgnoreCase(String.valueOf(uid))) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** The user as the account endpoint shows it: everything but the password. */
    static JsonObject account(JsonObject user) {
        JsonObject account = user.deepCopy();
        account.remove("password");
        account.addProperty("displayUid", user.get("uid").getAsString());
        account.addProperty("name", user.get("firstName").getAsString() + " " + user.get("lastName").getAsString());
        return account;
    }

    /** The pagination block of a paged answer: the page, its size, the pages and the results in all. */
    static JsonObject pagination(int page, int size, int total) {
        JsonObject pagination = new JsonObject();
        pagination.addProperty("currentPage", page);
        pagination.addProperty("pageSize", size);
        pagination.addProperty("totalPages", size == 0 ? 0 : (total + size - 1) / size);
        pagination.addProperty("totalResults", total);
        return pagination;
    }

    static JsonObject error(String type, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("type", type);
        error.addProperty("message", message);
        JsonArray errors = new JsonArray();
        errors.add(error);
        JsonObject body = new JsonObject();
        body.add("errors", errors);
        return body;
    }

    /**
     * An OAuth error as this backend sends it: the OAuth fields, and the same error in the OCC
     * "errors" list (type from the code: invalid_grant gives InvalidGrantError), which the app's
     * ErrorResponse keeps (getFirstMessage) and reads beside them.
     */
    private static JsonObject oauthError(String code, String description) {
        StringBuilder type = new StringBuilder();
        for (String word : code.split("_")) {
            type.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
        }
        JsonObject body = error(type + "Error", description);
        body.addProperty("error", code);
        body.addProperty("error_description", description);
        return body;
    }

    static Map<String, String> form(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            map.put(key, value);
        }
        return map;
    }

    static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    static void send(HttpExchange exchange, int status, JsonElement body) throws IOException {
        byte[] bytes = new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
