/*
 * Part of the backend stand-in (see StoreServer): the scanner's product search by barcode, on
 * seed.json's products and their EANs.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;

/** GET products/barCodeSearch/{ean}: the product whose EAN that is; an EAN of none is answered 404. */
final class Barcodes implements Area {

    private final StoreServer server;

    Barcodes(StoreServer server) {
        this.server = server;
    }

    @Override
    public boolean answer(Call call) throws IOException {
        if (call.parts.length != 3 || !call.resource.startsWith("products/barCodeSearch/") || !call.method.equals("GET")) {
            return false;
        }
        for (JsonElement element : server.seed.getAsJsonArray("products")) {
            JsonObject product = element.getAsJsonObject();
            if (product.has("ean") && product.get("ean").getAsString().equals(call.parts[2])) {
                call.send(200, StoreServer.product(product));
                return true;
            }
        }
        call.send(404, StoreServer.error("UnknownIdentifierError", "Fant ingen vare med strekkoden " + call.parts[2]));
        return true;
    }
}
