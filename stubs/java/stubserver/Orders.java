/*
 * Part of the backend stand-in (see StoreServer): the users' orders. The one order store of the
 * stand-in, seeded from orders.json; add() takes a new order (checkout places its orders there).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * users/{u}/orders: the user's orders of one kind (query orderType ACTIVE or COMPLETED), newest
 * first, a page (currentPage, pageSize) at a time; users/{u}/orders/{code}: one order with its
 * status, summary (order number, date, delivery, payment), entries and total.
 */
final class Orders implements Area {

    private static final Locale NORWEGIAN = Locale.forLanguageTag("nb-NO");

    private final StoreServer server;
    /** Each order: user, code, status (ACTIVE or COMPLETED), statusText, created, delivery and deliveryPlace, payment, entries (product code, quantity), and from the checkout its cart's totalPriceWithTax, totalTax and deliveryCost. */
    private final List<JsonObject> orders = new ArrayList<>();
    private int nextCode = 70_000_100;

    Orders(StoreServer server) {
        this.server = server;
        for (JsonElement order : StoreServer.data("orders.json").getAsJsonArray("orders")) {
            orders.add(order.getAsJsonObject());
            // New orders are numbered after the seeded ones.
            nextCode = Math.max(nextCode, Integer.parseInt(order.getAsJsonObject().get("code").getAsString()) + 1);
        }
    }

    /** The code the next new order gets. */
    synchronized int nextCode() {
        return nextCode++;
    }

    /** Stores a new order (user, delivery, deliveryPlace, payment, entries); gives it a code, the time and the status ACTIVE where it has none. */
    synchronized JsonObject add(JsonObject order) {
        if (!order.has("code")) {
            order.addProperty("code", String.valueOf(nextCode++));
        }
        if (!order.has("created")) {
            order.addProperty("created", LocalDateTime.now().withNano(0).toString());
        }
        if (!order.has("status")) {
            order.addProperty("status", "ACTIVE");
            order.addProperty("statusText", "Mottatt");
        }
        orders.add(order);
        return order;
    }

    @Override
    public boolean answer(Call call) throws IOException {
        String[] parts = call.parts;
        if (parts.length < 3 || parts.length > 4 || !parts[0].equals("users") || !parts[2].equals("orders")
                || !call.method.equals("GET") || (parts.length == 4 && (parts[3].equals("status") || parts[3].equals("process")))) {
            return false;
        }
        if (!call.signedIn()) {
            return true;
        }
        if (!parts[1].equals("current") && !parts[1].equalsIgnoreCase(call.uid())) {
            call.send(403, StoreServer.error("ForbiddenError", "Access is denied"));
        } else if (parts.length == 3) {
            call.send(200, page(call.uid(), call.query.getOrDefault("orderType", "ACTIVE"),
                    number(call.query.get("currentPage"), 0), number(call.query.get("pageSize"), 20)));
        } else {
            JsonObject order = find(call.uid(), parts[3]);
            if (order == null) {
                call.send(404, StoreServer.error("UnknownIdentifierError", "Order with code '" + parts[3] + "' not found"));
            } else {
                // The receipt asks with fields, for the order as the checkout placed it.
                call.send(200, call.query.containsKey("fields") ? receipt(order) : details(order));
            }
        }
        return true;
    }

    private static int number(String value, int otherwise) {
        return value == null || value.isEmpty() ? otherwise : Integer.parseInt(value);
    }

    private synchronized JsonObject find(String uid, String code) {
        for (JsonObject order : orders) {
            if (order.get("user").getAsString().equalsIgnoreCase(uid) && order.get("code").getAsString().equals(code)) {
                return order;
            }
        }
        return null;
    }

    private synchronized JsonObject page(String uid, String status, int currentPage, int pageSize) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject order : orders) {
            if (order.get("user").getAsString().equalsIgnoreCase(uid) && order.get("status").getAsString().equals(status)) {
                mine.add(order);
            }
        }
        mine.sort((a, b) -> b.get("created").getAsString().compareTo(a.get("created").getAsString()));
        JsonArray list = new JsonArray();
        for (int i = currentPage * pageSize; i < Math.min(mine.size(), (currentPage + 1) * pageSize); i++) {
            JsonObject order = mine.get(i);
            JsonObject history = new JsonObject();
            history.addProperty("code", order.get("code").getAsString());
            history.addProperty("orderType", order.get("delivery").getAsString());
            history.add("total", price(total(order)));
            JsonObject created = new JsonObject();
            created.addProperty("value", order.get("created").getAsString());
            created.addProperty("formattedValue", date(order));
            history.add("creationDate", created);
            JsonArray summary = new JsonArray();
            summary.add(line("caption", "Ordrenummer", "value", order.get("code").getAsString()));
            summary.add(line("caption", "Status", "value", order.get("statusText").getAsString()));
            summary.add(line("caption", "Varer", "value", String.valueOf(order.getAsJsonArray("entries").size())));
            history.add("summary", summary);
            list.add(history);
        }
        JsonObject pagination = StoreServer.pagination(currentPage, pageSize, mine.size());
        JsonObject body = new JsonObject();
        body.add("orders", list);
        body.add("pagination", pagination);
        return body;
    }

    /** The order as the order page shows it: status, summary, entries with their products, and the total. */
    private JsonObject details(JsonObject order) {
        JsonObject body = new JsonObject();
        body.addProperty("code", order.get("code").getAsString());
        JsonArray status = new JsonArray();
        status.add(values("Status", order.get("statusText").getAsString()));
        body.add("status", status);
        JsonArray summary = new JsonArray();
        summary.add(values("Ordrenr.", order.get("code").getAsString()));
        summary.add(values("Bestilt", date(order)));
        summary.add(values("Levering", order.get("delivery").getAsString(), order.get("deliveryPlace").getAsString()));
        summary.add(values("Betaling", order.get("payment").getAsString()));
        body.add("summary", summary);
        JsonArray entries = new JsonArray();
        for (JsonElement element : order.getAsJsonArray("entries")) {
            JsonObject line = element.getAsJsonObject();
            JsonObject product = product(line.get("product").getAsString());
            int quantity = line.get("quantity").getAsInt();
            JsonObject entry = new JsonObject();
            entry.addProperty("entryNumber", entries.size());
            entry.addProperty("quantity", quantity);
            entry.add("product", StoreServer.product(product));
            entry.add("basePrice", price(unitPrice(line)));
            entry.add("totalPrice", price(unitPrice(line) * quantity));
            entries.add(entry);
        }
        body.add("entries", entries);
        JsonObject total = new JsonObject();
        total.addProperty("caption", "Totalt");
        total.add("amount", price(total(order)));
        JsonObject amounts = new JsonObject();
        amounts.add("total", total);
        body.add("amounts", amounts);
        return body;
    }

    /** What the order cost: the total of the cart it was made from (delivery and greeting card too), else its entries' sum. */
    private double total(JsonObject order) {
        if (order.has("totalPriceWithTax")) {
            return order.getAsJsonObject("totalPriceWithTax").get("value").getAsDouble();
        }
        double sum = 0;
        for (JsonElement element : order.getAsJsonArray("entries")) {
            JsonObject line = element.getAsJsonObject();
            sum += unitPrice(line) * line.get("quantity").getAsInt();
        }
        return sum;
    }

    private JsonObject product(String code) {
        JsonObject product = server.productByCode(code);
        if (product == null) {
            throw new IllegalStateException("No product " + code);
        }
        return product;
    }

    /** A line's unit price: what the order paid (a gift card's amount), else the catalog's. */
    private double unitPrice(JsonObject line) {
        return line.has("price") ? line.get("price").getAsDouble() : product(line.get("product").getAsString()).get("price").getAsDouble();
    }

    /** The order as the receipt reads it (Order): its status word, the confirmation's texts, delivery, entries and total. */
    private JsonObject receipt(JsonObject order) {
        JsonObject body = details(order);
        body.add("status", order.get("status"));
        body.add("statusDisplay", order.get("statusText"));
        body.add("confirmation", order.has("confirmation") ? order.get("confirmation") : new JsonObject());
        JsonObject mode = new JsonObject();
        mode.add("name", order.get("delivery"));
        body.add("deliveryMode", mode);
        body.add("totalPriceWithTax", price(total(order)));
        for (String key : new String[] {"totalTax", "deliveryCost"}) {
            if (order.has(key)) {
                body.add(key, order.get(key));
            }
        }
        body.remove("summary");
        body.remove("amounts");
        return body;
    }

    private static String date(JsonObject order) {
        return LocalDateTime.parse(order.get("created").getAsString()).format(DateTimeFormatter.ofPattern("dd.MM.yyyy"));
    }

    static JsonObject price(double value) {
        JsonObject price = new JsonObject();
        price.addProperty("value", value);
        price.addProperty("formattedValue", String.format(NORWEGIAN, "%.2f", value));
        price.addProperty("readableValue", String.format(NORWEGIAN, "%.2f kroner", value));
        return price;
    }

    private static JsonObject line(String key, String caption, String valueKey, String value) {
        JsonObject line = new JsonObject();
        line.addProperty(key, caption);
        line.addProperty(valueKey, value);
        return line;
    }

    private static JsonObject values(String caption, String... texts) {
        JsonObject line = new JsonObject();
        line.addProperty("caption", caption);
        JsonArray values = new JsonArray();
        for (String text : texts) {
            values.add(text);
        }
        line.add("values", values);
        return line;
    }
}
