// A stand-in for the missing proprietary library class com.calvitro.mobile.lib.commerce.utils.MapUtils,
// written from its callers: VMPServiceHelper turns whole models (PointOfService, GreetingCard,
// DeliveryModeAndDateQuery) into request parameters with toMap.
package com.calvitro.mobile.lib.commerce.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapUtils {

    private static final Gson GSON = new Gson();

    private MapUtils() {
    }

    /**
     * Every non-null field of the object as a parameter, by its JSON name. Fields of nested objects
     * are flattened as "outer.inner" (the OCC form style); lists are left out. Null gives an empty map.
     */
    public static Map<String, Object> toMap(Object object) {
        Map<String, Object> map = new LinkedHashMap<>();
        if (object != null) {
            JsonElement tree = GSON.toJsonTree(object);
            if (tree.isJsonObject()) {
                flatten("", tree.getAsJsonObject(), map);
            }
        }
        return map;
    }

    private static void flatten(String prefix, JsonObject json, Map<String, Object> map) {
        for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
            String key = prefix + entry.getKey();
            JsonElement value = entry.getValue();
            if (value.isJsonObject()) {
                flatten(key + ".", value.getAsJsonObject(), map);
            } else if (value.isJsonPrimitive()) {
                JsonPrimitive primitive = value.getAsJsonPrimitive();
                if (primitive.isBoolean()) {
                    map.put(key, primitive.getAsBoolean());
                } else if (primitive.isNumber()) {
                    map.put(key, primitive.getAsNumber());
                } else {
                    map.put(key, primitive.getAsString());
                }
            }
        }
    }
}
