/*
 * Part of the backend stand-in (see StoreServer): the signed-in user's own data past the account
 * itself. From profile.json: more account fields (the loyalty id), the
 * saved addresses and cards, and the post codes' towns.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;

/**
 * PATCH user (names, phone, birth date); user/addresses (GET the list, POST a new one, PATCH and
 * DELETE one by id; a post code that town?zipcode refuses is refused);
 * town?zipcode; user/paymentdetails (GET the saved cards, DELETE one by id, PATCH default with the
 * card's id). The user's default address and card are kept on the account, as GET user shows them.
 */
final class Profile implements Area {

    private final StoreServer server;
    private final Map<String, JsonArray> addresses = new HashMap<>();
    private final Map<String, JsonArray> payments = new HashMap<>();
    private final JsonObject towns;
    /** The highest address id given out (the seed's ids are numbers). */
    private int lastAddressId;

    Profile(StoreServer server) {
        this.server = server;
        JsonObject data = StoreServer.data("profile.json");
        towns = data.getAsJsonObject("towns");
        for (JsonElement element : data.getAsJsonArray("users")) {
            JsonObject mine = element.getAsJsonObject();
            String uid = mine.get("uid").getAsString();
            for (Entry<String, JsonElement> field : mine.getAsJsonObject("account").entrySet()) {
                server.user(uid).add(field.getKey(), field.getValue());
            }
            addresses.put(uid, mine.getAsJsonArray("addresses"));
            for (JsonElement address : mine.getAsJsonArray("addresses")) {
                lastAddressId = Math.max(lastAddressId, address.getAsJsonObject().get("id").getAsInt());
            }
            payments.put(uid, mine.getAsJsonArray("payments"));
            keepDefaults(uid);
        }
    }

    @Override
    public boolean answer(Call call) throws IOException {
        String[] parts = call.parts;
        if (parts[0].equals("town") && call.method.equals("GET")) {
            town(call, call.query.getOrDefault("zipcode", ""));
            return true;
        }
        if (!parts[0].equals("user") || (parts.length > 1 && !parts[1].equals("addresses") && !parts[1].equals("paymentdetails"))
                || (parts.length == 1 && !call.method.equals("PATCH"))) {
            return false;
        }
        if (!call.signedIn()) {
            return true;
        }
        String uid = call.uid();
        JsonObject user = server.user(uid);
        synchronized (this) {
            if (parts.length == 1) {
                update(call, user);
            } else if (parts.length == 2 && call.method.equals("GET")) {
                JsonObject body = new JsonObject();
                JsonArray items = list(parts[1], uid).deepCopy();
                body.add(parts[1].equals("addresses") ? "addresses" : "payments", items);
                if (parts[1].equals("paymentdetails")) {
                    // A card whose expiry month has passed by the server's clock is expired.
                    java.time.YearMonth today = java.time.YearMonth.from(java.time.Instant.ofEpochMilli(server.now()).atZone(java.time.ZoneId.systemDefault()));
                    for (JsonElement card : items) {
                        JsonObject fields = card.getAsJsonObject();
                        fields.addProperty("isExpired", java.time.YearMonth.of(fields.get("expiryYear").getAsInt(), fields.get("expiryMonth").getAsInt()).isBefore(today));
                    }
                }
                call.send(200, body);
            } else if (parts.length == 3 && parts[2].equals("default") && call.method.equals("PATCH")) {
                String id = call.json().has("id") ? call.json().get("id").getAsString() : "";
                if (makeDefault(list(parts[1], uid), "defaultPayment", id)) {
                    keepDefaults(uid);
                    call.send(200, StoreServer.account(user));
                } else {
                    call.send(400, StoreServer.error("UnknownIdentifierError", "No saved card with id " + id));
                }
            } else if (parts.length == 3 && call.method.equals("DELETE")) {
                remove(call, uid, list(parts[1], uid), parts[2]);
            } else if (parts[1].equals("addresses") && (call.method.equals("POST") || call.method.equals("PATCH"))
                    && call.json().has("postalCode") && !towns.has(call.json().get("postalCode").getAsString())) {
                // A post code that town?zipcode refuses: the address is refused and nothing is kept.
                call.send(400, StoreServer.error("ValidationError", "Ukjent postnummer"));
            } else if (parts.length == 2 && call.method.equals("POST") && parts[1].equals("addresses")) {
                call.send(201, addAddress(uid, call.json()));
            } else if (parts.length == 3 && call.method.equals("PATCH") && parts[1].equals("addresses")) {
                JsonObject address = find(list(parts[1], uid), parts[2]);
                if (address == null) {
                    call.send(400, StoreServer.error("UnknownIdentifierError", "No address with id " + parts[2]));
                    return true;
                }
                JsonObject changes = call.json();
                for (String field : new String[] {"firstName", "lastName", "line1", "line2", "postalCode", "town", "phone", "companyName"}) {
                    if (changes.has(field)) {
                        address.add(field, changes.get(field));
                    }
                }
                if (changes.has("defaultAddress") && changes.get("defaultAddress").getAsBoolean()) {
                    makeDefault(list(parts[1], uid), "defaultAddress", parts[2]);
                }
                keepDefaults(uid);
                call.send(200, new JsonObject());
            } else {
                call.send(404, StoreServer.error("UnknownResourceError", "No such path: " + call.resource));
            }
        }
        return true;
    }

    /**
     * A new address of the user's (POST user/addresses, and the address a new account gives) with
     * the next free id: the fields that come along; it is the default when asked or when the user
     * has none.
     */
    synchronized JsonObject addAddress(String uid, JsonObject fields) {
        JsonObject address = new JsonObject();
        address.addProperty("id", String.valueOf(++lastAddressId));
        for (String field : new String[] {"firstName", "lastName", "line1", "line2", "postalCode", "town", "phone", "companyName"}) {
            if (fields.has(field) && !fields.get(field).isJsonNull()) {
                address.add(field, fields.get(field));
            }
        }
        JsonArray list = list("addresses", uid);
        boolean hasDefault = false;
        for (JsonElement element : list) {
            hasDefault |= element.getAsJsonObject().get("defaultAddress").getAsBoolean();
        }
        address.addProperty("defaultAddress", false);
        address.addProperty("shippingAddress", true);
        address.addProperty("visibleInAddressBook", true);
        list.add(address);
        if (!hasDefault || (fields.has("defaultAddress") && fields.get("defaultAddress").getAsBoolean())) {
            makeDefault(list, "defaultAddress", address.get("id").getAsString());
        }
        keepDefaults(uid);
        return address.deepCopy();
    }

    /** PATCH user: the names, phone and birth date (ddMMyyyy) that come along; a name can't be emptied. */
    private void update(Call call, JsonObject user) throws IOException {
        JsonObject changes = call.json();
        for (String field : new String[] {"firstName", "lastName"}) {
            if (changes.has(field) && changes.get(field).getAsString().isBlank()) {
                call.send(400, StoreServer.error("ValidationError", "The field " + field + " can't be empty"));
                return;
            }
        }
        for (String field : new String[] {"firstName", "lastName", "phone"}) {
            if (changes.has(field)) {
                user.add(field, changes.get(field));
            }
        }
        if (changes.has("birthDate")) {
            user.add("birthDate", birthDate(changes.get("birthDate").getAsString()));
        }
        call.send(200, StoreServer.account(user));
    }

    /** A birth date as the account shows it, from its ddMMyyyy form. */
    static JsonObject birthDate(String ddMMyyyy) {
        java.time.LocalDate date = java.time.LocalDate.parse(ddMMyyyy, java.time.format.DateTimeFormatter.ofPattern("ddMMyyyy"));
        JsonObject birthDate = new JsonObject();
        birthDate.addProperty("value", date.toString());
        birthDate.addProperty("formattedApiValue", ddMMyyyy);
        birthDate.addProperty("formattedValue", date.format(java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy")));
        birthDate.addProperty("readableValue", date.format(java.time.format.DateTimeFormatter.ofPattern("d. MMMM yyyy", java.util.Locale.forLanguageTag("nb-NO"))));
        return birthDate;
    }

    private void town(Call call, String zipcode) throws IOException {
        if (!towns.has(zipcode)) {
            call.send(400, StoreServer.error("UnknownIdentifierError", "Ukjent postnummer"));
            return;
        }
        JsonObject town = new JsonObject();
        town.addProperty("zipCode", zipcode);
        town.addProperty("name", towns.getAsJsonObject(zipcode).get("name").getAsString());
        town.addProperty("deliveryNotFree", towns.getAsJsonObject(zipcode).get("deliveryNotFree").getAsBoolean());
        call.send(200, town);
    }

    private void remove(Call call, String uid, JsonArray list, String id) throws IOException {
        JsonObject item = find(list, id);
        if (item == null) {
            call.send(400, StoreServer.error("UnknownIdentifierError", "No item with id " + id));
            return;
        }
        list.remove(item);
        keepDefaults(uid);
        call.send(200, new JsonObject());
    }

    /** The user's saved cards (the checkout pays with one and saves a new one here). */
    synchronized JsonArray payments(String uid) {
        return list("paymentdetails", uid);
    }

    private JsonArray list(String kind, String uid) {
        return (kind.equals("addresses") ? addresses : payments).computeIfAbsent(uid, u -> new JsonArray());
    }

    private static JsonObject find(JsonArray list, String id) {
        for (JsonElement element : list) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** Marks the item with this id as the default (flag) and the others not; false when there is no such item. */
    private static boolean makeDefault(JsonArray list, String flag, String id) {
        if (find(list, id) == null) {
            return false;
        }
        for (JsonElement element : list) {
            element.getAsJsonObject().addProperty(flag, element.getAsJsonObject().get("id").getAsString().equals(id));
        }
        return true;
    }

    /** The account's defaultAddress and defaultPaymentInfo: the lists' default items, or none. */
    private void keepDefaults(String uid) {
        JsonObject user = server.user(uid);
        user.remove("defaultAddress");
        user.remove("defaultPaymentInfo");
        for (JsonElement element : list("addresses", uid)) {
            if (element.getAsJsonObject().get("defaultAddress").getAsBoolean()) {
                user.add("defaultAddress", element.deepCopy());
            }
        }
        for (JsonElement element : list("paymentdetails", uid)) {
            if (element.getAsJsonObject().get("defaultPayment").getAsBoolean()) {
                user.add("defaultPaymentInfo", element.deepCopy());
            }
        }
    }
}
