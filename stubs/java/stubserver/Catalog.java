/*
 * Part of the backend stand-in (see StoreServer): the drink chooser's guide.
 */
package stubserver;

import java.io.IOException;

/**
 * products/{code} of a gift card, and products/productGuide: the drink chooser's guide, the search over the catalog's products with the
 * guide's facets (category, type, style, food, price, store), whose attributes catalog.json gives.
 */
final class Catalog implements Area {

    private final StoreServer server;

    Catalog(StoreServer server) {
        this.server = server;
    }

    @Override
    public boolean answer(Call call) throws IOException {
        if (call.parts.length == 2 && call.parts[0].equals("products") && call.method.equals("GET")) {
            // The gift cards (catalog.json) are products too: the gift card screen reads one by its code.
            for (com.google.gson.JsonElement card : server.catalog.getAsJsonArray("giftCards")) {
                if (card.getAsJsonObject().get("code").getAsString().equals(call.parts[1])) {
                    call.send(200, StoreServer.product(card.getAsJsonObject()));
                    return true;
                }
            }
        }
        if (!call.resource.equals("products/productGuide")) {
            return false;
        }
        call.send(200, server.search(call.query.get("query"), call.query.get("sort"),
                Integer.parseInt(call.query.getOrDefault("currentPage", "0")), Integer.parseInt(call.query.getOrDefault("pageSize", "20"))));
        return true;
    }
}
