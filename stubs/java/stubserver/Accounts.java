/*
 * Part of the backend stand-in (see StoreServer): the account paths. The signed-in user as the
 * legacy OCC client reads it (users/current), the registration consent and its answer, the e-mail
 * check and new accounts (with the form's birth date and address, and a customer number), password
 * reset tokens and the password change, the verification e-mail (its link, GET verifyemail?token=,
 * verifies the address) and deleting the account; all on the seed's users. The consent text comes
 * from accounts.json.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.Instant;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class Accounts implements Area {

    private final StoreServer server;
    private final JsonObject data = StoreServer.data("accounts.json");
    private final JsonObject consent = data.getAsJsonObject("consent");
    /** Password reset tokens (mailed to the user) and the user each is for. */
    final Map<String, String> resetTokens = new ConcurrentHashMap<>();
    /** The verification mails' link tokens and the user each is for. */
    private final Map<String, String> verificationTokens = new ConcurrentHashMap<>();

    /** The highest customer number given (the seed's are ten digits). */
    private long lastCustomerNumber;

    Accounts(StoreServer server) {
        this.server = server;
        for (JsonElement user : server.seed.getAsJsonArray("users")) {
            lastCustomerNumber = Math.max(lastCustomerNumber, user.getAsJsonObject().get("sapCustomerId").getAsLong());
        }
    }

    @Override
    public boolean answer(Call call) throws IOException {
        String path = call.resource;
        String method = call.method;
        if (path.equals("users/current") && method.equals("GET")) {
            if (call.signedIn()) {
                call.send(200, occUser(server.user(call.uid())));
            }
        } else if (path.startsWith("users/current/consents/") && call.parts.length == 4 && method.equals("GET")) {
            if (call.signedIn()) {
                call.send(200, consent(server.user(call.uid())));
            }
        } else if (path.startsWith("users/current/consents/") && call.parts.length == 5 && method.equals("POST")) {
            if (call.signedIn()) {
                giveConsent(call, server.user(call.uid()));
            }
        } else if (path.equals("users/") && method.equals("GET")) {
            JsonObject exists = new JsonObject();
            exists.addProperty("exists", server.user(call.query.get("email")) != null);
            call.send(200, exists);
        } else if (path.equals("user") && method.equals("POST")) {
            createUser(call, call.json());
        } else if (path.equals("user") && method.equals("DELETE")) {
            if (call.signedIn()) {
                server.seed.getAsJsonArray("users").remove(server.user(call.uid()));
                call.send(200, new JsonObject());
            }
        } else if (path.equals("forgottenpasswordtokens") && method.equals("POST")) {
            String uid = call.form().get("userId");
            if (server.user(uid) == null) {
                call.send(400, StoreServer.error("UnknownIdentifierError", "Fant ingen bruker med e-postadressen " + uid));
            } else {
                String token = UUID.randomUUID().toString();
                resetTokens.put(token, server.user(uid).get("uid").getAsString());
                System.out.println("--- mail to " + uid + ": password reset token " + token);
                call.send(202, new JsonObject());
            }
        } else if (path.equals("user/password") && method.equals("PUT")) {
            if (call.signedIn()) {
                changePassword(call, server.user(call.uid()), call.json());
            }
        } else if (path.equals("user/resendverificationemail") && method.equals("POST")) {
            if (call.signedIn()) {
                String token = UUID.randomUUID().toString();
                verificationTokens.put(token, call.uid());
                server.mailLink = server.host() + StoreServer.SERVICE + "verifyemail?token=" + token;
                System.out.println("--- mail to " + call.uid() + ": verify your e-mail address: " + server.mailLink);
                JsonObject sent = new JsonObject();
                sent.addProperty("message", "Vi har sendt en ny e-post til " + call.uid());
                call.send(200, sent);
            }
        } else if (path.equals("verifyemail") && method.equals("GET")) {
            // The mail's link, opened in a browser: its address counts as verified.
            String uid = verificationTokens.remove(call.query.getOrDefault("token", ""));
            if (uid != null && server.user(uid) != null) {
                server.verifyEmail(uid);
                Payments.send(call, 200, "text/html", "<html><body><h1>E-postadressen er bekreftet</h1><p>" + uid + "</p></body></html>", null);
            } else {
                Payments.send(call, 404, "text/html", "<html><body><p>Lenken er ugyldig eller brukt.</p></body></html>", null);
            }
        } else {
            return false;
        }
        return true;
    }

    /** The user as the legacy OCC client's model names its fields (requiredConsent, customerId). */
    private static JsonObject occUser(JsonObject user) {
        JsonObject account = StoreServer.account(user);
        account.add("requiredConsent", user.get("requiresConsent"));
        account.add("customerId", user.get("sapCustomerId"));
        return account;
    }

    /** The current consent text, with the date the user gave it, when the user has. */
    private JsonObject consent(JsonObject user) {
        JsonObject answer = consent.deepCopy();
        if (user.has("consentGivenDate")) {
            JsonObject data = new JsonObject();
            data.addProperty("code", consent.get("id").getAsString());
            data.add("consentGivenDate", user.get("consentGivenDate"));
            answer.add("consentData", data);
        }
        return answer;
    }

    private void giveConsent(Call call, JsonObject user) throws IOException {
        if (!call.parts[3].equals(consent.get("id").getAsString()) || !call.parts[4].equals(consent.get("version").getAsString())) {
            call.send(400, StoreServer.error("ConsentError", "Ukjent samtykke " + call.parts[3] + "/" + call.parts[4]));
            return;
        }
        if (Boolean.parseBoolean(call.form().get("givenConsent"))) {
            user.addProperty("requiresConsent", false);
            user.addProperty("consentGivenDate", Instant.ofEpochMilli(server.now()).toString());
        }
        call.send(201, new JsonObject());
    }

    private synchronized void createUser(Call call, JsonObject form) throws IOException {
        if (server.user(text(form, "email")) != null) {
            call.send(400, StoreServer.error("DuplicateUidError", "Det finnes allerede en bruker med e-postadressen " + text(form, "email")));
            return;
        }
        for (String field : new String[] {"email", "password", "firstName", "lastName"}) {
            if (text(form, field).isEmpty()) {
                call.send(400, fieldError("ValidationError", field, "Mangler " + field));
                return;
            }
        }
        JsonObject user = new JsonObject();
        user.addProperty("uid", text(form, "email").toLowerCase(java.util.Locale.ROOT));
        for (String field : new String[] {"password", "firstName", "lastName", "phone"}) {
            user.addProperty(field, text(form, field));
        }
        if (!text(form, "birthDate").isEmpty()) {
            user.add("birthDate", Profile.birthDate(text(form, "birthDate")));
        }
        user.addProperty("sapCustomerId", String.format("%010d", ++lastCustomerNumber));
        boolean consentGiven = form.has("consentGiven") && form.get("consentGiven").getAsBoolean();
        user.addProperty("requiresConsent", !consentGiven);
        user.addProperty("requiresEmailVerification", false);
        if (consentGiven) {
            user.addProperty("consentGivenDate", Instant.ofEpochMilli(server.now()).toString());
        }
        server.seed.getAsJsonArray("users").add(user);
        if (!text(form, "line1").isEmpty()) {
            // The form's address becomes the user's first saved address (and so the default).
            server.profile.addAddress(user.get("uid").getAsString(), form);
        }
        call.send(201, new JsonObject());
    }

    /** The old password gives way to the new one. */
    private void changePassword(Call call, JsonObject user, JsonObject body) throws IOException {
        if (!user.get("password").getAsString().equals(text(body, "old"))) {
            call.send(400, fieldError("PasswordMismatchError", "old", "Det gamle passordet er feil"));
        } else if (text(body, "password").isEmpty()) {
            call.send(400, fieldError("ValidationError", "password", "Det nye passordet mangler"));
        } else if (text(body, "password").length() < 6) {
            // The app's own rule (CreateUserFragment): at least 6 characters.
            call.send(400, fieldError("ValidationError", "password", "Passordet må ha minst 6 tegn"));
        } else {
            user.addProperty("password", text(body, "password"));
            call.send(200, new JsonObject());
        }
    }

    /** An error about one of the request's fields (OCC: subjectType "parameter", subject the field). */
    private static JsonObject fieldError(String type, String field, String message) {
        JsonObject body = StoreServer.error(type, message);
        JsonObject error = body.getAsJsonArray("errors").get(0).getAsJsonObject();
        error.addProperty("subjectType", "parameter");
        error.addProperty("subject", field);
        return body;
    }

    private static String text(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString().trim();
    }
}
