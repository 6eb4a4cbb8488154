// A stand-in for the missing proprietary library class
// com.calvitro.mobile.lib.http.converter.GsonDataConverter, written from its callers: VMPServiceHelper
// subclasses it and overrides only createErrorMessage, leaving the JSON parsing to this class.
package com.calvitro.mobile.lib.http.converter;

import com.calvitro.mobile.lib.commerce.data.EmptyResponse;
import com.calvitro.mobile.lib.commerce.data.LocalDate;
import com.calvitro.mobile.lib.commerce.data.error.Error;
import com.calvitro.mobile.lib.commerce.data.error.ErrorList;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class GsonDataConverter implements DataConverter {

    /** OCC sends dates as e.g. 2024-05-31T14:03:00+0000. */
    protected final Gson gson = new GsonBuilder()
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
            // A date without time (e.g. dateOfBirth) comes as "yyyy-MM-dd".
            .registerTypeAdapter(LocalDate.class, new JsonDeserializer<LocalDate>() {
                @Override
                public LocalDate deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
                    return json.isJsonPrimitive() ? new LocalDate(json.getAsString()) : null;
                }
            })
            .create();

    @Override
    @SuppressWarnings("unchecked")
    public <T> T convertData(String body, Type dataType) {
        if (dataType == EmptyResponse.class) {
            return (T) new EmptyResponse();
        }
        return gson.fromJson(body, dataType);
    }

    /**
     * An OCC body {"errors":[...]} gives its errors; an OAuth body {"error":..,"error_description":..}
     * gives one error; anything else gives one error carrying the status and the failure text or
     * body. Every message goes through createErrorMessage.
     */
    @Override
    public ErrorList convertError(int statusCode, String body, String failureMessage) {
        List<Error> errors = new ArrayList<>();
        JsonObject json = parseObject(body);
        if (json != null && json.has("errors") && json.get("errors").isJsonArray()) {
            for (JsonElement element : json.getAsJsonArray("errors")) {
                if (element.isJsonObject()) {
                    errors.add(gson.fromJson(element, Error.class));
                }
            }
        } else if (json != null && json.has("error")) {
            errors.add(new Error(string(json, "error"), string(json, "error_description")));
        }
        if (errors.isEmpty()) {
            String type = statusCode > 0 ? "HttpError" + statusCode : "NetworkError";
            String message = failureMessage != null ? failureMessage : (body != null && !body.trim().isEmpty() ? body : null);
            errors.add(new Error(type, message));
        }
        for (Error error : errors) {
            error.setMessage(createErrorMessage(error.getType(), error.getMessage()));
        }
        return new ErrorList(errors);
    }

    /** By default the backend's message is shown as it is. */
    @Override
    public String createErrorMessage(String vmpError, String message) {
        return message;
    }

    private static JsonObject parseObject(String body) {
        if (body == null || body.trim().isEmpty()) {
            return null;
        }
        try {
            JsonElement element = JsonParser.parseString(body);
            return element.isJsonObject() ? element.getAsJsonObject() : null;
        } catch (JsonParseException e) {
            return null;
        }
    }

    private static String string(JsonObject json, String name) {
        JsonElement element = json.get(name);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }
}
