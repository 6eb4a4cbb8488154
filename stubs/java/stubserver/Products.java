/*
 * Part of the backend stand-in (see StoreServer): the product page's paths. A product's full
 * details (the seed's product with its facts from products.json), its availability in stores and
 * for delivery, the user's data for it (review, back-in-stock alert), reviews, back-in-stock
 * alerts and the user's list of them, stock per store near a place or a position, and similar
 * products. Reviews and alerts are kept per user in memory, seeded from products.json.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class Products implements Area {

    private final StoreServer server;
    private final JsonObject data = StoreServer.data("products.json");
    /** Reviews by user and product code: {rating, comment}. */
    private final Map<String, Map<String, JsonObject>> reviews = new ConcurrentHashMap<>();
    /** Back-in-stock alerts by user and product code: the day each was made. */
    private final Map<String, Map<String, String>> alerts = new ConcurrentHashMap<>();

    Products(StoreServer server) {
        this.server = server;
        for (JsonElement element : data.getAsJsonArray("reviews")) {
            JsonObject review = element.getAsJsonObject();
            reviews.computeIfAbsent(review.get("uid").getAsString(), u -> new ConcurrentHashMap<>())
                    .put(review.get("product").getAsString(), review);
        }
        for (JsonElement element : data.getAsJsonArray("alerts")) {
            JsonObject alert = element.getAsJsonObject();
            alerts.computeIfAbsent(alert.get("uid").getAsString(), u -> new ConcurrentHashMap<>())
                    .put(alert.get("product").getAsString(), alert.get("created").getAsString());
        }
    }

    @Override
    public boolean answer(Call call) throws IOException {
        String[] parts = call.parts;
        if (call.resource.equals("users/current/notifications") && call.method.equals("GET")) {
            if (call.signedIn()) {
                call.send(200, alertPage(call.uid(), number(call.query.get("currentPage"), 0), number(call.query.get("pageSize"), 10)));
            }
            return true;
        }
        if (parts.length < 2 || parts.length > 3 || !parts[0].equals("products")) {
            return false;
        }
        String aspect = parts.length == 3 ? parts[2] : "";
        if (parts.length == 3 && !List.of("availability", "userdata", "reviews", "notification", "stock", "similar", "image.png").contains(aspect)) {
            return false;
        }
        JsonObject p = seedProduct(parts[1]);
        if (p == null && !parts[1].matches("\\d+")) {
            // Not a product code: another area's path, such as products/productGuide.
            return false;
        }
        if (p == null) {
            call.send(400, StoreServer.error("UnknownIdentifierError", "Fant ikke produktet med varenummer " + parts[1]));
            return true;
        }
        String code = parts[1];
        switch (call.method + " " + aspect) {
            case "GET ":
                call.send(200, details(p));
                break;
            case "GET image.png":
                image(call);
                break;
            case "GET availability":
                call.send(200, availability(p));
                break;
            case "GET userdata":
                call.send(200, userData(call.uid(), code));
                break;
            case "PUT reviews":
                if (call.signedIn()) {
                    JsonObject body = call.json();
                    JsonObject review = new JsonObject();
                    review.addProperty("rating", body.has("rating") && !body.get("rating").isJsonNull() ? body.get("rating").getAsDouble() : 0);
                    review.addProperty("comment", body.has("comment") && !body.get("comment").isJsonNull() ? body.get("comment").getAsString() : "");
                    reviews.computeIfAbsent(call.uid(), u -> new ConcurrentHashMap<>()).put(code, review);
                    call.send(200, userData(call.uid(), code));
                }
                break;
            case "POST notification":
                if (call.signedIn()) {
                    if (onlineStock(p) > 0) {
                        call.send(400, StoreServer.error("ValidationError", "Produktet er på lager og kan bestilles nå"));
                        break;
                    }
                    alerts.computeIfAbsent(call.uid(), u -> new ConcurrentHashMap<>())
                            .put(code, java.time.LocalDate.ofInstant(java.time.Instant.ofEpochMilli(server.now()), java.time.ZoneOffset.UTC).toString());
                    call.send(200, userData(call.uid(), code));
                }
                break;
            case "DELETE notification":
                if (call.signedIn()) {
                    alerts.getOrDefault(call.uid(), new ConcurrentHashMap<>()).remove(code);
                    call.send(200, userData(call.uid(), code));
                }
                break;
            case "GET stock":
                stock(call, code);
                break;
            case "GET similar":
                call.send(200, similar(code));
                break;
            default:
                call.send(405, StoreServer.error("MethodNotAllowedError", call.method + " is not allowed on " + call.resource));
        }
        return true;
    }

    private JsonObject seedProduct(String code) {
        for (JsonElement element : server.seed.getAsJsonArray("products")) {
            if (element.getAsJsonObject().get("code").getAsString().equals(code)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject facts(JsonObject p) {
        JsonObject facts = data.getAsJsonObject("facts").getAsJsonObject(p.get("code").getAsString());
        return facts == null ? new JsonObject() : facts;
    }

    private int onlineStock(JsonObject p) {
        return facts(p).has("onlineStock") ? facts(p).get("onlineStock").getAsInt() : 0;
    }

    private List<String> similarCodes(String code) {
        List<String> codes = new ArrayList<>();
        JsonArray similar = data.getAsJsonObject("similar").getAsJsonArray(code);
        if (similar != null) {
            similar.forEach(c -> codes.add(c.getAsString()));
        }
        return codes;
    }

    /**
     * The product page's product: the shared product JSON with the names the page's model reads,
     * its facts, its images (served by this stand-in), and whether it has similar products and
     * takes back-in-stock alerts (when the web shop has none to send).
     */
    private JsonObject details(JsonObject p) {
        JsonObject product = StoreServer.product(p);
        JsonObject country = new JsonObject();
        country.addProperty("code", p.get("country").getAsString());
        country.addProperty("name", p.get("country").getAsString());
        product.add("mainCountry", country);
        for (Map.Entry<String, JsonElement> fact : facts(p).entrySet()) {
            if (!fact.getKey().equals("onlineStock")) {
                product.add(fact.getKey(), fact.getValue().deepCopy());
            }
        }
        String code = p.get("code").getAsString();
        product.add("images", server.images(code));
        product.addProperty("url", "/p/" + code);
        product.addProperty("similarProducts", !similarCodes(code).isEmpty());
        product.addProperty("statusNotification", onlineStock(p) == 0);
        product.addProperty("expired", false);
        return product;
    }

    /** The product's picture: the one placeholder image of the stand-in. */
    private static void image(Call call) throws IOException {
        byte[] bytes;
        try (InputStream in = Products.class.getResourceAsStream("/stubserver/product.png")) {
            bytes = StoreServer.read(in);
        }
        call.exchange.getResponseHeaders().set("Content-Type", "image/png");
        call.exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = call.exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** In how many stores the product is in stock, and whether the web shop can send it. */
    private JsonObject availability(JsonObject p) {
        int stores = 0;
        for (Map.Entry<String, JsonElement> entry : p.getAsJsonObject("stock").entrySet()) {
            if (entry.getValue().getAsInt() > 0) {
                stores++;
            }
        }
        JsonObject inStores = new JsonObject();
        inStores.addProperty("availableForPurchase", stores > 0);
        inStores.addProperty("openStockLocator", stores > 0);
        JsonObject storeInfo = new JsonObject();
        storeInfo.addProperty("availability", stores > 0 ? "På lager i " + stores + (stores == 1 ? " butikk" : " butikker") : "Ikke på lager i butikk");
        storeInfo.addProperty("readableValue", storeInfo.get("availability").getAsString());
        inStores.addProperty("infoAvailabilityAllStores", storeInfo.get("availability").getAsString());
        JsonArray storeInfos = new JsonArray();
        storeInfos.add(storeInfo);
        inStores.add("infos", storeInfos);
        boolean online = onlineStock(p) > 0;
        JsonObject delivery = new JsonObject();
        delivery.addProperty("available", online);
        delivery.addProperty("availableForPurchase", online);
        delivery.addProperty("mainText", online ? "Kan bestilles" : "Utsolgt på nett");
        JsonObject deliveryInfo = new JsonObject();
        deliveryInfo.addProperty("availability", online ? "Kan bestilles for levering" : "Utsolgt for levering");
        deliveryInfo.addProperty("readableValue", deliveryInfo.get("availability").getAsString());
        JsonArray deliveryInfos = new JsonArray();
        deliveryInfos.add(deliveryInfo);
        delivery.add("infos", deliveryInfos);
        JsonObject holder = new JsonObject();
        holder.add("storesAvailability", inStores);
        holder.add("deliveryAvailability", delivery);
        return holder;
    }

    /** The user's reviews by product code (the wish lists' rated list). */
    Map<String, JsonObject> reviewsOf(String uid) {
        return reviews.getOrDefault(uid, Map.of());
    }

    /** The user's review of the product and whether an alert is set; a visitor has neither. */
    JsonObject userData(String uid, String code) {
        JsonObject userData = new JsonObject();
        userData.addProperty("productCode", code);
        userData.addProperty("favourite", server.area(WishLists.class).favourite(uid, code));
        userData.addProperty("inUserDefinedList", server.area(WishLists.class).inOwnList(uid, code));
        JsonObject review = uid == null ? null : reviews.getOrDefault(uid, Map.of()).get(code);
        if (review != null) {
            JsonObject shown = new JsonObject();
            shown.add("rating", review.get("rating"));
            shown.add("comment", review.get("comment"));
            userData.add("review", shown);
        }
        userData.addProperty("statusNotificationRegistered", uid != null && alerts.getOrDefault(uid, Map.of()).containsKey(code));
        return userData;
    }

    /** The user's back-in-stock alerts, newest first, a page at a time. */
    private JsonObject alertPage(String uid, int page, int size) {
        List<Map.Entry<String, String>> all = new ArrayList<>(alerts.getOrDefault(uid, Map.of()).entrySet());
        all.sort(Map.Entry.<String, String>comparingByValue().reversed().thenComparing(Map.Entry.comparingByKey()));
        JsonArray items = new JsonArray();
        for (int i = page * size; i < Math.min(all.size(), (page + 1) * size); i++) {
            JsonObject p = seedProduct(all.get(i).getKey());
            JsonObject item = new JsonObject();
            item.add("product", details(p));
            JsonObject created = new JsonObject();
            java.time.LocalDate day = java.time.LocalDate.parse(all.get(i).getValue());
            created.addProperty("value", day.toString());
            created.addProperty("formattedValue", day.format(java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy")));
            item.add("creationDate", created);
            items.add(item);
        }
        JsonObject body = new JsonObject();
        body.add("pagination", StoreServer.pagination(page, size, all.size()));
        body.add("productStatusNotifications", items);
        return body;
    }

    /**
     * The stores that have the product in stock, nearest first: from the place a typed location
     * names (products.json's places, matched by name within the text), or from latitude and
     * longitude. A location that names no known place is refused.
     */
    private void stock(Call call, String code) throws IOException {
        String location = call.query.getOrDefault("location", "").trim();
        double latitude;
        double longitude;
        if (!location.isEmpty()) {
            JsonObject place = place(location);
            if (place == null) {
                call.send(400, StoreServer.error("LocationNotFoundError", "Fant ikke stedet " + location));
                return;
            }
            latitude = place.get("latitude").getAsDouble();
            longitude = place.get("longitude").getAsDouble();
        } else {
            try {
                latitude = Double.parseDouble(call.query.getOrDefault("latitude", ""));
                longitude = Double.parseDouble(call.query.getOrDefault("longitude", ""));
            } catch (NumberFormatException e) {
                call.send(400, StoreServer.error("LocationNotFoundError", "Ingen posisjon eller sted oppgitt"));
                return;
            }
        }
        JsonObject p = seedProduct(code);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : server.seed.getAsJsonArray("stores")) {
            JsonObject store = element.getAsJsonObject();
            JsonElement level = p.getAsJsonObject("stock").get(store.get("name").getAsString());
            if (level == null || level.getAsInt() <= 0) {
                continue;
            }
            double km = distance(latitude, longitude, store.get("latitude").getAsDouble(), store.get("longitude").getAsDouble());
            JsonObject pointOfService = new JsonObject();
            pointOfService.addProperty("name", store.get("name").getAsString());
            pointOfService.addProperty("displayName", store.get("displayName").getAsString());
            pointOfService.addProperty("formattedDistance", String.format(Locale.forLanguageTag("nb-NO"), "%.1f km", km));
            JsonObject geoPoint = new JsonObject();
            geoPoint.add("latitude", store.get("latitude"));
            geoPoint.add("longitude", store.get("longitude"));
            pointOfService.add("geoPoint", geoPoint);
            JsonObject stockInfo = new JsonObject();
            stockInfo.addProperty("stockLevel", level.getAsInt());
            JsonObject entry = new JsonObject();
            entry.add("pointOfService", pointOfService);
            entry.add("stockInfo", stockInfo);
            entry.addProperty("km", km);
            found.add(entry);
        }
        found.sort(Comparator.comparingDouble(entry -> entry.get("km").getAsDouble()));
        JsonArray stores = new JsonArray();
        for (JsonObject entry : found) {
            entry.remove("km");
            stores.add(entry);
        }
        JsonObject page = new JsonObject();
        page.add("stores", stores);
        page.add("pagination", StoreServer.pagination(0, stores.size(), stores.size()));
        call.send(200, page);
    }

    /** The known place whose name the typed text holds, e.g. "Torgallmenningen, Bergen". */
    private JsonObject place(String text) {
        String lower = text.toLowerCase(Locale.ROOT);
        for (JsonElement element : data.getAsJsonArray("places")) {
            if (lower.contains(element.getAsJsonObject().get("name").getAsString().toLowerCase(Locale.ROOT))) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** Great-circle distance in kilometres. */
    private static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** The products that products.json names as similar to this one, as a search page. */
    private JsonObject similar(String code) {
        JsonArray products = new JsonArray();
        for (String similar : similarCodes(code)) {
            JsonObject p = seedProduct(similar);
            if (p != null) {
                products.add(details(p));
            }
        }
        JsonObject page = new JsonObject();
        page.add("products", products);
        page.add("pagination", StoreServer.pagination(0, products.size(), products.size()));
        return page;
    }

    private static int number(String text, int otherwise) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
