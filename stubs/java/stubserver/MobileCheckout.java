/*
 * Part of the backend stand-in (see StoreServer): the mobile checkout (scan and pay in a store).
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;

/**
 * POST mobile-checkout/cart?pointOfService={store}: the signed-in user's cart in that store (the
 * one the user has there, else a new one in place of the user's cart), refused for a store without
 * the mobile checkout. GET products/bag: the carrier bag product of catalog.json.
 */
final class MobileCheckout implements Area {

    private final StoreServer server;

    MobileCheckout(StoreServer server) {
        this.server = server;
    }

    /**
     * A cart as it reads back: a store's cart (mobile checkout) with its carrier bags entry, the
     * entry of the bag product, or none (quantity 0) while the cart has no bags.
     */
    static JsonObject withBags(JsonObject cart, JsonObject catalog) {
        if (cart.has("pointOfService")) {
            JsonObject bag = catalog.getAsJsonObject("carrierBag");
            JsonObject bags = new JsonObject();
            bags.addProperty("quantity", 0);
            bags.add("product", StoreServer.product(bag));
            for (JsonElement entry : cart.getAsJsonArray("entries")) {
                if (entry.getAsJsonObject().getAsJsonObject("product").get("code").equals(bag.get("code"))) {
                    bags = entry.getAsJsonObject();
                }
            }
            cart.add("plasticBagsEntry", bags);
        }
        return cart;
    }

    @Override
    public boolean answer(Call call) throws IOException {
        if (call.resource.equals("products/bag") && call.method.equals("GET")) {
            call.send(200, StoreServer.product(server.catalog.getAsJsonObject("carrierBag")));
            return true;
        }
        if (!call.resource.equals("mobile-checkout/cart") || !call.method.equals("POST")) {
            return false;
        }
        if (!call.signedIn()) {
            return true;
        }
        JsonObject store = null;
        for (JsonElement element : server.seed.getAsJsonArray("stores")) {
            if (element.getAsJsonObject().get("name").getAsString().equals(call.query.get("pointOfService"))) {
                store = element.getAsJsonObject();
            }
        }
        if (store == null || !store.has("mobileCheckoutEnabled") || !store.get("mobileCheckoutEnabled").getAsBoolean()) {
            call.send(400, StoreServer.error("MobileCheckoutError", "The store has no mobile checkout"));
            return true;
        }
        JsonObject cart = server.userCart(call.uid());
        JsonObject pointOfService = cart.getAsJsonObject("pointOfService");
        if (pointOfService == null || !pointOfService.get("name").equals(store.get("name"))) {
            cart = server.newUserCart(call.uid());
            pointOfService = new JsonObject();
            pointOfService.add("name", store.get("name"));
            pointOfService.add("displayName", store.get("displayName"));
            pointOfService.add("mobileCheckoutEnabled", store.get("mobileCheckoutEnabled"));
            cart.add("pointOfService", pointOfService);
        }
        call.send(201, withBags(cart, server.catalog));
        return true;
    }
}
