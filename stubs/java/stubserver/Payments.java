/*
 * Part of the backend stand-in (see StoreServer): the payment pages that the checkout hands out,
 * the card terminal's and the Vipps app's (the outside payment services can't be had). A page shows
 * the amount and the card and leads, paid or cancelled, to the app's return URL with the answer.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * GET payments/terminal/{guid} and payments/vipps/{guid}: the page of the cart's pending payment,
 * with its "Betal" and "Avbryt" links; GET …/{guid}/pay authorizes the payment (a new card is the
 * data file's test card) and …/cancel cancels it, each answering a redirect to the return URL with
 * transactionId and responseCode (OK, Cancel).
 */
final class Payments implements Area {

    private final StoreServer server;

    Payments(StoreServer server) {
        this.server = server;
    }

    @Override
    public boolean answer(Call call) throws IOException {
        String[] parts = call.parts;
        if (!parts[0].equals("payments") || parts.length < 3 || !call.method.equals("GET")) {
            return false;
        }
        JsonObject payment = server.checkout.payments.get(parts[2]);
        if (payment == null || !payment.get("state").getAsString().equals("PENDING")) {
            send(call, 404, "text/html", "<html><body><p>Betalingen finnes ikke eller er avsluttet.</p></body></html>", null);
            return true;
        }
        String page = server.host() + StoreServer.SERVICE + "payments/" + parts[1] + "/" + parts[2];
        if (parts.length == 3) {
            JsonObject cart = server.userCart(payment.get("uid").getAsString());
            String card = parts[1].equals("vipps") ? "Vipps" : cart.has("paymentInfo")
                    ? cart.getAsJsonObject("paymentInfo").get("readableValue").getAsString() : "Nytt kort";
            send(call, 200, "text/html", "<html><body><h1>" + (parts[1].equals("vipps") ? "Vipps" : "Kortbetaling") + "</h1>"
                    + "<p>Beløp: " + payment.getAsJsonObject("amount").get("formattedValue").getAsString() + " kr</p><p>" + card + "</p>"
                    + "<a href=\"" + page + "/pay\">Betal</a> <a href=\"" + page + "/cancel\">Avbryt</a></body></html>", null);
            return true;
        }
        boolean paid = parts[3].equals("pay");
        if (paid && !parts[1].equals("vipps") && !server.userCart(payment.get("uid").getAsString()).has("paymentInfo")) {
            JsonObject card = Checkout.DATA.getAsJsonObject("newCard").deepCopy();
            card.addProperty("id", "new-" + parts[2]);
            card.addProperty("readableValue", card.getAsJsonObject("cardType").get("name").getAsString() + " som slutter på "
                    + card.get("cardNumber").getAsString().substring(card.get("cardNumber").getAsString().length() - 4));
            card.addProperty("defaultPayment", false);
            card.addProperty("saved", true);
            payment.add("card", card);
        }
        payment.addProperty("state", paid ? "AUTHORIZED" : "CANCELLED");
        String back = payment.get("redirectUrl").getAsString();
        send(call, 302, "text/html", "", back + (back.contains("?") ? "&" : "?") + "transactionId=" + parts[2] + "&responseCode=" + (paid ? "OK" : "Cancel"));
        return true;
    }

    static void send(Call call, int status, String type, String body, String location) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        call.exchange.getResponseHeaders().set("Content-Type", type + ";charset=UTF-8");
        if (location != null) {
            call.exchange.getResponseHeaders().set("Location", location);
        }
        call.exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = call.exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
