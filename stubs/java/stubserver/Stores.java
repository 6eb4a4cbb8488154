/*
 * Part of the backend stand-in (see StoreServer): the store finder and the signed-in user's
 * favourite store, from seed.json's stores and stores.json (places that a search may name, and each
 * store's address, assortment and busy hours).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * stores/autocomplete?query: the stores whose name or town holds the text. stores?query or
 * latitude/longitude (radius, pageSize, currentPage): the stores nearest to the place, store or
 * position, with their distance; a text that names none is answered 400. stores/{name}: one store
 * with its address, opening days and traffic. PATCH user/favouritestore {"id"}: the signed-in
 * user's favourite store, which the account (GET user) shows from then on.
 */
final class Stores implements Area {

    private static final Locale NORWEGIAN = Locale.forLanguageTag("nb-NO");
    private static final String[] WEEKDAYS = {"mon", "tue", "wed", "thu", "fri", "sat", "sun"};

    private final StoreServer server;
    private final JsonObject data = StoreServer.data("stores.json");

    Stores(StoreServer server) {
        this.server = server;
    }

    @Override
    public boolean answer(Call call) throws IOException {
        if (call.resource.equals("user/favouritestore") && call.method.equals("PATCH")) {
            if (call.signedIn()) {
                favouriteStore(call);
            }
            return true;
        }
        if (!call.parts[0].equals("stores") || !call.method.equals("GET")) {
            return false;
        }
        if (call.parts.length == 1) {
            search(call);
        } else if (call.parts[1].equals("autocomplete")) {
            JsonArray stores = new JsonArray();
            String text = call.query.getOrDefault("query", "").trim().toLowerCase(NORWEGIAN);
            for (JsonObject store : stores()) {
                String town = details(store).getAsJsonObject("address").get("town").getAsString();
                if (!text.isEmpty() && (store.get("displayName").getAsString() + " " + town).toLowerCase(NORWEGIAN).contains(text)) {
                    stores.add(summary(store));
                }
            }
            JsonObject body = new JsonObject();
            body.add("stores", stores);
            call.send(200, body);
        } else if (store(call.parts[1]) != null) {
            call.send(200, full(store(call.parts[1])));
        } else {
            call.send(404, StoreServer.error("UnknownIdentifierError", "No store with name " + call.parts[1]));
        }
        return true;
    }

    private void search(Call call) throws IOException {
        double[] origin = null;
        if (call.query.containsKey("latitude") && call.query.containsKey("longitude")) {
            origin = new double[] {Double.parseDouble(call.query.get("latitude")), Double.parseDouble(call.query.get("longitude"))};
        } else if (call.query.containsKey("query")) {
            origin = place(call.query.get("query"));
            if (origin == null) {
                call.send(400, StoreServer.error("StoreFinderError", "Fant ikke stedet " + call.query.get("query")));
                return;
            }
        }
        double radius = Double.parseDouble(call.query.getOrDefault("radius", "0"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject store : stores()) {
            JsonObject entry = summary(store);
            if (origin != null) {
                double metres = metres(origin, store);
                if (radius > 0 && metres > radius) {
                    continue;
                }
                entry.addProperty("distanceKm", metres / 1000);
                entry.addProperty("formattedDistance", String.format(NORWEGIAN, "%.1f km", metres / 1000));
            }
            found.add(entry);
        }
        if (origin != null) {
            found.sort(Comparator.comparingDouble(entry -> entry.get("distanceKm").getAsDouble()));
        }
        int pageSize = Integer.parseInt(call.query.getOrDefault("pageSize", "10"));
        int page = Integer.parseInt(call.query.getOrDefault("currentPage", "0"));
        JsonArray stores = new JsonArray();
        found.stream().skip((long) page * pageSize).limit(pageSize).forEach(stores::add);
        JsonObject pagination = StoreServer.pagination(page, pageSize, found.size());
        JsonObject body = new JsonObject();
        body.add("stores", stores);
        body.add("pagination", pagination);
        call.send(200, body);
    }

    private void favouriteStore(Call call) throws IOException {
        JsonElement id = call.json().get("id");
        JsonObject store = id == null ? null : store(id.getAsString());
        if (store == null) {
            call.send(400, StoreServer.error("UnknownIdentifierError", "No store with name " + id));
            return;
        }
        JsonObject user = server.user(call.uid());
        user.add("favouriteStore", summary(store));
        call.send(200, StoreServer.account(user));
    }

    /** The place, store or town that the text names (whole name first, then the start of one), or null. */
    private double[] place(String text) {
        String wanted = text.trim().toLowerCase(NORWEGIAN);
        List<JsonObject> named = new ArrayList<>();
        data.getAsJsonArray("places").forEach(place -> named.add(place.getAsJsonObject()));
        for (JsonObject store : stores()) {
            named.add(store);
        }
        for (boolean whole : new boolean[] {true, false}) {
            for (JsonObject candidate : named) {
                String name = (candidate.has("displayName") ? candidate.get("displayName") : candidate.get("name")).getAsString().toLowerCase(NORWEGIAN);
                if (!wanted.isEmpty() && (whole ? name.equals(wanted) : name.startsWith(wanted))) {
                    return new double[] {candidate.get("latitude").getAsDouble(), candidate.get("longitude").getAsDouble()};
                }
            }
        }
        return null;
    }

    /** The great-circle distance in metres from the origin to the store. */
    private static double metres(double[] origin, JsonObject store) {
        double lat1 = Math.toRadians(origin[0]);
        double lat2 = Math.toRadians(store.get("latitude").getAsDouble());
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(store.get("longitude").getAsDouble() - origin[1]);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6_371_000 * Math.asin(Math.sqrt(a));
    }

    private List<JsonObject> stores() {
        List<JsonObject> stores = new ArrayList<>();
        server.seed.getAsJsonArray("stores").forEach(store -> stores.add(store.getAsJsonObject()));
        return stores;
    }

    /** The seed's store with this name (its code), or null. */
    JsonObject store(String name) {
        return stores().stream().filter(store -> store.get("name").getAsString().equals(name)).findFirst().orElse(null);
    }

    /** The store with this name as a cart's pick-up store (its summary), or null. */
    JsonObject pointOfService(String name) {
        JsonObject store = store(name);
        return store == null ? null : summary(store);
    }

    private JsonObject details(JsonObject store) {
        return data.getAsJsonObject("stores").getAsJsonObject(store.get("name").getAsString());
    }

    /** A store as lists show it: name, display name, position and address. */
    private JsonObject summary(JsonObject store) {
        JsonObject entry = new JsonObject();
        entry.addProperty("name", store.get("name").getAsString());
        entry.addProperty("displayName", store.get("displayName").getAsString());
        if (store.has("mobileCheckoutEnabled")) {
            entry.add("mobileCheckoutEnabled", store.get("mobileCheckoutEnabled"));
        }
        JsonObject geoPoint = new JsonObject();
        geoPoint.add("latitude", store.get("latitude"));
        geoPoint.add("longitude", store.get("longitude"));
        entry.add("geoPoint", geoPoint);
        JsonObject address = details(store).getAsJsonObject("address").deepCopy();
        address.addProperty("formattedAddress", address.get("line1").getAsString() + ", "
                + address.get("postalCode").getAsString() + " " + address.get("town").getAsString());
        entry.add("address", address);
        return entry;
    }

    /** The store page: the summary with its assortment and the coming seven days' hours and traffic. */
    private JsonObject full(JsonObject store) {
        JsonObject entry = summary(store);
        entry.addProperty("assortment", details(store).get("assortment").getAsString());
        JsonArray days = new JsonArray();
        LocalDate today = LocalDate.ofInstant(Instant.ofEpochMilli(server.now()), ZoneId.of("Europe/Oslo"));
        for (int i = 0; i < 7; i++) {
            LocalDate date = today.plusDays(i);
            days.add(openingDay(store, date));
        }
        entry.add("openingTimes", days);
        return entry;
    }

    private JsonObject openingDay(JsonObject store, LocalDate date) {
        JsonObject day = new JsonObject();
        String dayName = date.format(DateTimeFormatter.ofPattern("EEEE d.M.", NORWEGIAN));
        JsonObject dayDate = new JsonObject();
        dayDate.addProperty("formattedDayValue", Character.toUpperCase(dayName.charAt(0)) + dayName.substring(1));
        day.add("openingDayDate", dayDate);
        JsonArray hours = null;
        for (JsonElement element : store.getAsJsonArray("openingHours")) {
            if (element.getAsJsonArray().get(0).getAsString().equals(WEEKDAYS[date.getDayOfWeek().ordinal()])) {
                hours = element.getAsJsonArray();
            }
        }
        day.addProperty("closed", hours == null);
        if (hours == null) {
            return day;
        }
        int open = Integer.parseInt(hours.get(1).getAsString().substring(0, 2));
        int close = Integer.parseInt(hours.get(2).getAsString().substring(0, 2));
        day.add("openingTime", time(hours.get(1).getAsString()));
        day.add("closingTime", time(hours.get(2).getAsString()));
        day.addProperty("readableValue", dayName + " " + hours.get(1).getAsString() + " til " + hours.get(2).getAsString());
        // Four slots over the opening hours, each as busy as its hours are on average.
        JsonObject busyHours = details(store).getAsJsonObject("busyHours");
        JsonArray slots = new JsonArray();
        for (int slot = 0; slot < 4; slot++) {
            int start = open + (close - open) * slot / 4;
            int end = open + (close - open) * (slot + 1) / 4;
            double traffic = 0;
            for (int hour = start; hour < end; hour++) {
                traffic += busyHours.has(String.valueOf(hour)) ? busyHours.get(String.valueOf(hour)).getAsDouble() : 0.2;
            }
            traffic /= Math.max(1, end - start);
            String color = traffic >= 0.7 ? "RED" : traffic >= 0.4 ? "YELLOW" : "GREEN";
            String text = traffic >= 0.7 ? "Travelt" : traffic >= 0.4 ? "Middels" : "Rolig";
            JsonObject entry = new JsonObject();
            entry.addProperty("timeSlotStart", start);
            entry.addProperty("timeSlotEnd", end);
            entry.addProperty("traffic", traffic);
            entry.addProperty("trafficColor", color);
            entry.addProperty("trafficText", text);
            entry.addProperty("readableValue", text + " fra " + start + " til " + end);
            slots.add(entry);
        }
        day.add("timeSlotTraffic", slots);
        return day;
    }

    private static JsonObject time(String hourMinute) {
        JsonObject time = new JsonObject();
        time.addProperty("formattedHour", hourMinute);
        time.addProperty("hour", Integer.parseInt(hourMinute.substring(0, 2)));
        time.addProperty("minute", Integer.parseInt(hourMinute.substring(3)));
        return time;
    }
}
