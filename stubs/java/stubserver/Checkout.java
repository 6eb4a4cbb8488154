/*
 * Part of the backend stand-in (see StoreServer): the checkout. The cart's own paths past its
 * entries (changing and removing them, delivery, greeting card, gift card, payment), the gift cards
 * with their pin codes, and placing the order with its payment status. From checkout.json.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * users/{u}/carts/{c}/entries/{n}: PATCH ?qty (up to the product's quota and stock; 0 removes
 * it), DELETE. DELETE users/{u}/carts/{c} empties the cart. users/current/carts/current/deliverymodes
 * lists the modes the cart's content allows; PUT …/deliverymode, PUT …/pointofservice/{store},
 * PUT …/addresses/delivery, POST and DELETE …/greeting, PUT and DELETE …/giftcard (number and pin),
 * PUT …/paymentdetails (a saved card's id, "" for a new card, or "Vipps"). POST giftcards/{number}
 * with the pin code answers the balance. POST users/current/orders takes the cart's payment: a gift
 * card that covers it all completes the order at once, else it answers the terminal's URL (the
 * Vipps app's for Vipps); POST users/current/orders/process and GET users/current/orders/status
 * follow the terminal's answer (Payments) and make the order from the cart.
 */
final class Checkout implements Area {

    static final JsonObject DATA = StoreServer.data("checkout.json");

    /** A payment by the cart's guid: uid, code, amount, method (card, Vipps), saveCard, redirectUrl, and state: PENDING, AUTHORIZED, CANCELLED, COMPLETED. */
    final Map<String, JsonObject> payments = new ConcurrentHashMap<>();
    private final StoreServer server;

    Checkout(StoreServer server) {
        this.server = server;
    }

    @Override
    public boolean answer(Call call) throws IOException {
        String[] parts = call.parts;
        if (parts[0].equals("giftcards") && parts.length == 2 && call.method.equals("POST")) {
            JsonObject card = giftCard(parts[1], call.form().get("pincode"));
            if (card == null) {
                call.send(400, StoreServer.error("GiftCardError", "Feil gavekortnummer eller PIN-kode"));
            } else {
                JsonObject body = new JsonObject();
                body.add("balance", StoreServer.price(card.get("balance").getAsDouble()));
                call.send(200, body);
            }
            return true;
        }
        if (parts.length >= 3 && parts[0].equals("users") && parts[1].equals("current") && parts[2].equals("orders")
                && (parts.length == 3 && call.method.equals("POST") || parts.length == 4 && (parts[3].equals("process") || parts[3].equals("status")))) {
            if (call.signedIn()) {
                synchronized (this) {
                    order(call, parts.length == 3 ? "place" : parts[3]);
                }
            }
            return true;
        }
        if (parts.length < 4 || !parts[0].equals("users") || !parts[2].equals("carts")) {
            return false;
        }
        if (!parts[1].equals("anonymous") && !call.signedIn()) {
            return true;
        }
        JsonObject cart = server.cart(parts[1], parts[3], call.uid());
        if (cart == null) {
            call.send(404, StoreServer.error("CartError", "Cart not found."));
            return true;
        }
        synchronized (cart) {
            cart(call, cart, parts.length > 4 ? parts[4] : "", parts.length > 5 ? parts[5] : null);
        }
        return true;
    }

    private void cart(Call call, JsonObject cart, String part, String id) throws IOException {
        Map<String, String> form = call.method.equals("GET") || call.method.equals("DELETE") ? Map.of() : call.form();
        switch (call.method + " " + part) {
            case "DELETE ":
                cart.add("entries", new JsonArray());
                break;
            case "PATCH entries":
            case "DELETE entries":
                JsonObject entry = id == null ? null : entry(cart, Integer.parseInt(id));
                if (entry == null) {
                    call.send(400, StoreServer.error("CartEntryError", "Entry not found"));
                    return;
                }
                int quantity = call.method.equals("DELETE") ? 0 : Integer.parseInt(call.query.getOrDefault("qty", "1"));
                call.send(200, setQuantity(cart, entry, quantity));
                return;
            case "GET deliverymodes":
                JsonObject list = new JsonObject();
                list.add("deliveryModes", modes(cart));
                call.send(200, list);
                return;
            case "PUT deliverymode":
                JsonObject mode = null;
                for (JsonElement offered : modes(cart)) {
                    if (offered.getAsJsonObject().get("type").getAsString().equals(form.get("deliveryModeId"))) {
                        mode = offered.getAsJsonObject();
                    }
                }
                if (mode == null) {
                    call.send(400, StoreServer.error("DeliveryModeError", "Leveringsmåten kan ikke velges for denne handlekurven"));
                    return;
                }
                cart.add("deliveryMode", mode);
                break;
            case "PUT pointofservice":
                JsonObject store = server.stores.pointOfService(id);
                if (store == null) {
                    call.send(400, StoreServer.error("UnknownIdentifierError", "Store with name '" + id + "' not found"));
                    return;
                }
                cart.add("selectedPointOfService", store);
                break;
            case "PUT addresses":
                JsonObject address = new JsonObject();
                for (Map.Entry<String, String> field : call.query.entrySet()) {
                    String value = field.getValue();
                    if (value.equals("true") || value.equals("false")) {
                        address.addProperty(field.getKey(), Boolean.parseBoolean(value));
                    } else {
                        address.addProperty(field.getKey().equals("addressId") ? "id" : field.getKey(), value);
                    }
                }
                if (!address.has("postalCode") || !address.has("line1")) {
                    call.send(400, StoreServer.error("ValidationError", "Adressen mangler gate eller postnummer"));
                    return;
                }
                address.addProperty("formattedAddress", address.get("line1").getAsString() + ", "
                        + address.get("postalCode").getAsString() + " " + (address.has("town") ? address.get("town").getAsString() : ""));
                cart.add("deliveryAddress", address);
                break;
            case "POST greeting":
                for (String field : new String[] {"to", "from", "message"}) {
                    String value = form.getOrDefault(field, "");
                    if (value.isBlank()) {
                        call.send(400, StoreServer.error("ValidationError", "Hilsningskortet mangler " + field));
                        return;
                    }
                    cart.addProperty("greetingCard" + Character.toUpperCase(field.charAt(0)) + field.substring(1), value);
                }
                break;
            case "DELETE greeting":
                cart.remove("greetingCardTo");
                cart.remove("greetingCardFrom");
                cart.remove("greetingCardMessage");
                break;
            case "PUT giftcard":
                if (giftCard(form.get("giftcardNumber"), form.get("giftcardPin")) == null) {
                    call.send(400, StoreServer.error("GiftCardError", "Feil gavekortnummer eller PIN-kode"));
                    return;
                }
                cart.addProperty("giftCardNumber", form.get("giftcardNumber"));
                break;
            case "DELETE giftcard":
                cart.remove("giftCardNumber");
                break;
            case "PUT paymentdetails":
                String payment = form.getOrDefault("paymentDetailsId", "");
                cart.remove("paymentInfo");
                cart.addProperty("paymentSaveCard", Boolean.parseBoolean(form.get("saveCard")));
                cart.addProperty("paymentMode", payment.equals("Vipps") ? "vipps" : "card");
                if (!payment.isEmpty() && !payment.equals("Vipps")) {
                    JsonObject card = null;
                    for (JsonElement saved : server.profile.payments(call.uid())) {
                        if (saved.getAsJsonObject().get("id").getAsString().equals(payment)) {
                            card = saved.getAsJsonObject();
                        }
                    }
                    if (card == null) {
                        call.send(400, StoreServer.error("UnknownIdentifierError", "No saved card with id " + payment));
                        return;
                    }
                    cart.add("paymentInfo", card.deepCopy());
                }
                break;
            default:
                call.send(404, StoreServer.error("UnknownResourceError", "No such cart call"));
                return;
        }
        totals(cart);
        call.send(200, new JsonObject());
    }

    private static JsonObject entry(JsonObject cart, int number) {
        for (JsonElement element : cart.getAsJsonArray("entries")) {
            if (element.getAsJsonObject().get("entryNumber").getAsInt() == number) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Sets the entry's quantity, at most the product's quota (maxQuantity) and what the stores have
     * in stock; 0 removes it and numbers the rest afresh. Answers the cart modification.
     */
    JsonObject setQuantity(JsonObject cart, JsonObject entry, int quantity) {
        JsonObject product = server.productByCode(entry.getAsJsonObject("product").get("code").getAsString());
        int allowed = Math.min(quantity, available(product));
        JsonArray entries = cart.getAsJsonArray("entries");
        if (allowed <= 0) {
            entries.remove(entry);
            for (int i = 0; i < entries.size(); i++) {
                entries.get(i).getAsJsonObject().addProperty("entryNumber", i);
            }
        }
        entry.addProperty("quantity", Math.max(allowed, 0));
        entry.add("totalPrice", StoreServer.price(entry.getAsJsonObject("basePrice").get("value").getAsDouble() * Math.max(allowed, 0)));
        totals(cart);
        JsonObject modification = new JsonObject();
        // The quota (maxQuantity) or the stock cut the quantity: the code reads quantityAddedNotFulfilled and outOfStock.
        int quota = product.has("maxQuantity") ? product.get("maxQuantity").getAsInt() : Integer.MAX_VALUE;
        modification.addProperty("statusCode", allowed >= quantity ? "success" : allowed == quota ? "maxOrderQuantityExceeded" : allowed > 0 ? "lowStock" : "noStock");
        modification.addProperty("outOfStock", allowed <= 0 && quantity > 0);
        modification.addProperty("quantity", Math.max(allowed, 0));
        modification.addProperty("quantityAddedNotFulfilled", allowed < quantity);
        modification.add("entry", entry);
        return modification;
    }

    /** How many of the product one cart may hold: its quota (maxQuantity) and the stores' stock; a gift card has no stock. */
    static int available(JsonObject product) {
        int available = product.has("maxQuantity") ? product.get("maxQuantity").getAsInt() : Integer.MAX_VALUE;
        if (product.has("stock")) {
            int stock = 0;
            for (Map.Entry<String, JsonElement> store : product.getAsJsonObject("stock").entrySet()) {
                stock += store.getValue().getAsInt();
            }
            available = Math.min(available, stock);
        }
        return available;
    }

    /** The delivery modes the cart's content allows: a gift card's own (letter, e-mail), else the three for goods. */
    private static JsonArray modes(JsonObject cart) {
        String giftCard = null;
        for (JsonElement entry : cart.getAsJsonArray("entries")) {
            String code = entry.getAsJsonObject().getAsJsonObject("product").get("code").getAsString();
            giftCard = giftCard == null || giftCard.equals(code) ? code : "";
        }
        JsonArray modes = new JsonArray();
        for (JsonElement element : DATA.getAsJsonArray("deliveryModes")) {
            JsonObject data = element.getAsJsonObject();
            if (data.has("giftCard") ? data.get("giftCard").getAsString().equals(giftCard) : !"egavekort".equals(giftCard) && !"gavekort".equals(giftCard)) {
                JsonObject mode = new JsonObject();
                mode.add("type", data.get("type"));
                mode.add("name", data.get("name"));
                mode.add("deliveryCost", StoreServer.price(data.get("cost").getAsDouble()));
                mode.add("formattedLeadTime", data.get("formattedLeadTime"));
                mode.add("infoMessage", data.get("infoMessage"));
                modes.add(mode);
            }
        }
        return modes;
    }

    /** A gift card of the data file with this number and pin, or null. */
    private static JsonObject giftCard(String number, String pin) {
        for (JsonElement element : DATA.getAsJsonArray("giftCards")) {
            JsonObject card = element.getAsJsonObject();
            if (card.get("number").getAsString().equals(number) && card.get("pin").getAsString().equals(pin)) {
                return card;
            }
        }
        return null;
    }

    /**
     * The cart's sums: its goods, the delivery mode's cost, the greeting card's (free with a gift
     * card), the total with 25 % VAT in it, and what a chosen gift card pays of it (the rest is left
     * to pay).
     */
    static void totals(JsonObject cart) {
        JsonArray entries = cart.getAsJsonArray("entries");
        // Guess: a gift card's one mode (letter, e-mail) is the cart's on its own, as the app shows it
        // with no choice to make (no radio button); a mode that the cart's goods no longer allow goes.
        JsonArray offered = modes(cart);
        if (offered.size() == 1) {
            cart.add("deliveryMode", offered.get(0));
        } else if (cart.has("deliveryMode") && !offered.contains(cart.get("deliveryMode"))) {
            cart.remove("deliveryMode");
        }
        int units = 0;
        double goods = 0;
        boolean giftCardOrder = false;
        for (JsonElement element : entries) {
            JsonObject entry = element.getAsJsonObject();
            units += entry.get("quantity").getAsInt();
            goods += entry.getAsJsonObject("totalPrice").get("value").getAsDouble();
            giftCardOrder |= entry.getAsJsonObject("product").getAsJsonObject("mainCategory").get("code").getAsString().equals("Gavekort");
        }
        double delivery = cart.has("deliveryMode") ? cart.getAsJsonObject("deliveryMode").getAsJsonObject("deliveryCost").get("value").getAsDouble() : 0;
        double greetingCard = giftCardOrder ? 0 : DATA.get("greetingCardCost").getAsDouble();
        double total = goods + delivery + (cart.has("greetingCardTo") ? greetingCard : 0);
        double giftCard = 0;
        if (cart.has("giftCardNumber")) {
            for (JsonElement element : DATA.getAsJsonArray("giftCards")) {
                if (element.getAsJsonObject().get("number").getAsString().equals(cart.get("giftCardNumber").getAsString())) {
                    giftCard = Math.min(total, element.getAsJsonObject().get("balance").getAsDouble());
                }
            }
            cart.add("giftcardAmount", StoreServer.price(giftCard));
        } else {
            cart.remove("giftcardAmount");
        }
        cart.addProperty("totalItems", entries.size());
        cart.addProperty("totalUnitCount", units);
        cart.add("subTotal", StoreServer.price(goods));
        cart.add("deliveryCost", StoreServer.price(delivery));
        cart.addProperty("greetingCardAvailable", true);
        cart.add("greetingCardCost", StoreServer.price(DATA.get("greetingCardCost").getAsDouble()));
        cart.add("totalPrice", StoreServer.price(total));
        cart.add("totalPriceWithTax", StoreServer.price(total));
        cart.add("totalTax", StoreServer.price(Math.round(total * 20) / 100.0));
        cart.add("restAmount", StoreServer.price(total - giftCard));
    }

    /**
     * place: the user's cart must have goods, a delivery mode with its store or address, and a way to
     * pay; a gift card that covers it all makes the order at once, else the payment waits for the
     * terminal's answer at the URL this hands out. process: the terminal's answer makes the order
     * (or cancels the payment); status: where the payment stands.
     */
    private void order(Call call, String step) throws IOException {
        Map<String, String> form = call.method.equals("GET") ? call.query : call.form();
        JsonObject status = new JsonObject();
        if (step.equals("place")) {
            JsonObject cart = server.cart("current", form.getOrDefault("cartId", "current"), call.uid());
            String problem = problem(cart);
            if (problem != null) {
                call.send(400, StoreServer.error("CartError", problem));
                return;
            }
            JsonObject payment = new JsonObject();
            payment.addProperty("uid", call.uid());
            payment.addProperty("guid", cart.get("guid").getAsString());
            payment.addProperty("code", String.valueOf(server.orders.nextCode()));
            payment.add("amount", cart.get("restAmount"));
            payment.addProperty("method", cart.get("paymentMode").getAsString());
            payment.addProperty("saveCard", cart.get("paymentSaveCard").getAsBoolean());
            // Guess: with no redirectUrl (the app sends one only with the Vipps app installed) the
            // terminal returns to the web shop's own order page, which the app's WebView catches.
            payment.addProperty("redirectUrl", form.getOrDefault("redirectUrl",
                    "https://www.shop.example/apps/bestilling/" + cart.get("guid").getAsString()));
            payment.addProperty("state", "PENDING");
            payments.put(cart.get("guid").getAsString(), payment);
            status.addProperty("orderCode", payment.get("code").getAsString());
            if (cart.getAsJsonObject("restAmount").get("value").getAsDouble() == 0) {
                complete(payment);
                status.addProperty("completed", true);
            } else if (payment.get("method").getAsString().equals("vipps") && Boolean.parseBoolean(form.get("paymentInThirdPartyApp"))) {
                status.addProperty("terminalUrl", "vipps://payment?url=" + java.net.URLEncoder.encode(
                        server.host() + StoreServer.SERVICE + "payments/vipps/" + payment.get("guid").getAsString(), java.nio.charset.StandardCharsets.UTF_8));
            } else {
                status.addProperty("terminalUrl", server.host() + StoreServer.SERVICE + "payments/"
                        + (payment.get("method").getAsString().equals("vipps") ? "vipps/" : "terminal/") + payment.get("guid").getAsString());
            }
            call.send(200, status);
            return;
        }
        JsonObject payment = payments.get(form.getOrDefault("guid", ""));
        if (payment == null || !payment.get("uid").getAsString().equals(call.uid())) {
            call.send(400, StoreServer.error("PaymentError", "Fant ingen betaling for handlekurven"));
            return;
        }
        if (step.equals("process") && payment.get("state").getAsString().equals("AUTHORIZED")) {
            complete(payment);
        }
        String state = payment.get("state").getAsString();
        status.addProperty("orderCode", payment.get("code").getAsString());
        status.addProperty("completed", state.equals("COMPLETED"));
        status.addProperty("cancelled", state.equals("CANCELLED"));
        status.addProperty("retrySeconds", 1);
        call.send(200, status);
    }

    /** Why the cart can't be ordered yet, or null. */
    private static String problem(JsonObject cart) {
        if (cart.getAsJsonArray("entries").size() == 0) {
            return "Handlekurven er tom";
        }
        // A store's cart (the mobile checkout, MobileCheckout) is paid in the store and taken along.
        boolean inStore = cart.has("pointOfService");
        if (!inStore && !cart.has("deliveryMode")) {
            return "Velg leveringsmåte";
        }
        String type = inStore ? "IN_STORE" : cart.getAsJsonObject("deliveryMode").get("type").getAsString();
        if (type.equals("PICK_UP_STORE") && !cart.has("selectedPointOfService")) {
            return "Velg butikk";
        }
        if (!inStore && !cart.has("deliveryAddress")) {
            return "Velg mottaker";
        }
        if (!cart.has("paymentMode") && cart.getAsJsonObject("restAmount").get("value").getAsDouble() > 0) {
            return "Velg betalingsmåte";
        }
        for (JsonElement element : cart.getAsJsonArray("entries")) {
            JsonObject entry = element.getAsJsonObject();
            if (entry.get("quantity").getAsInt() > available(entry.getAsJsonObject("product"))) {
                return "Vi har ikke nok av " + entry.getAsJsonObject("product").get("name").getAsString() + " på lager";
            }
        }
        return null;
    }

    /**
     * Makes the order from the paid cart: the stores' stock goes down (the pick-up store's first),
     * a new card is saved when asked, the order goes to the order store, and the user gets a new,
     * empty cart.
     */
    private void complete(JsonObject payment) {
        String uid = payment.get("uid").getAsString();
        JsonObject cart = server.userCart(uid);
        JsonArray lines = new JsonArray();
        for (JsonElement element : cart.getAsJsonArray("entries")) {
            JsonObject entry = element.getAsJsonObject();
            JsonObject product = server.productByCode(entry.getAsJsonObject("product").get("code").getAsString());
            int left = entry.get("quantity").getAsInt();
            if (product.has("stock")) {
                JsonObject stock = product.getAsJsonObject("stock");
                String first = cart.has("pointOfService") ? cart.getAsJsonObject("pointOfService").get("name").getAsString()
                        : cart.has("selectedPointOfService") ? cart.getAsJsonObject("selectedPointOfService").get("name").getAsString() : "";
                java.util.List<String> stores = new java.util.ArrayList<>(stock.keySet());
                stores.sort(java.util.Comparator.comparing(store -> !store.equals(first)));
                for (String store : stores) {
                    int taken = Math.min(left, stock.get(store).getAsInt());
                    stock.addProperty(store, stock.get(store).getAsInt() - taken);
                    left -= taken;
                }
            }
            JsonObject line = new JsonObject();
            line.add("product", entry.getAsJsonObject("product").get("code"));
            line.add("quantity", entry.get("quantity"));
            line.add("price", entry.getAsJsonObject("basePrice").get("value"));
            lines.add(line);
        }
        JsonObject card = payment.has("card") ? payment.getAsJsonObject("card") : cart.getAsJsonObject("paymentInfo");
        if (payment.has("card") && payment.get("saveCard").getAsBoolean()) {
            server.profile.payments(uid).add(card);
        }
        JsonObject mode = cart.has("pointOfService") ? DATA.getAsJsonObject("inStore") : cart.getAsJsonObject("deliveryMode");
        JsonObject order = new JsonObject();
        order.addProperty("user", uid);
        order.addProperty("code", payment.get("code").getAsString());
        order.add("delivery", mode.get("name"));
        String place = cart.has("pointOfService") ? cart.getAsJsonObject("pointOfService").get("displayName").getAsString()
                : cart.has("selectedPointOfService") && mode.get("type").getAsString().equals("PICK_UP_STORE")
                ? cart.getAsJsonObject("selectedPointOfService").get("displayName").getAsString()
                : cart.getAsJsonObject("deliveryAddress").get("formattedAddress").getAsString();
        order.addProperty("deliveryPlace", place);
        order.addProperty("payment", cart.has("giftCardNumber") && cart.getAsJsonObject("restAmount").get("value").getAsDouble() == 0 ? "Gavekort"
                : payment.get("method").getAsString().equals("vipps") ? "Vipps"
                : card.getAsJsonObject("cardType").get("name").getAsString() + " " + card.get("cardNumber").getAsString().replaceAll("^\\*+", "**** "));
        order.add("entries", lines);
        order.add("totalPriceWithTax", cart.get("totalPriceWithTax"));
        order.add("totalTax", cart.get("totalTax"));
        order.add("deliveryCost", cart.get("deliveryCost"));
        JsonObject texts = DATA.getAsJsonObject("confirmation");
        JsonObject confirmation = new JsonObject();
        confirmation.add("header", texts.get("header"));
        confirmation.addProperty("message1", String.format(texts.get("message1").getAsString(), payment.get("code").getAsString()));
        confirmation.addProperty("message2", String.format(texts.get("message2").getAsString(), uid));
        confirmation.addProperty("message3", String.format(texts.get("message3").getAsString(), mode.get("name").getAsString() + ": " + place));
        confirmation.add("infoMessage", texts.get("infoMessage"));
        order.add("confirmation", confirmation);
        server.orders.add(order);
        server.closeCart(uid);
        payment.addProperty("state", "COMPLETED");
    }
}
