/*
 * Deserializes JSON values to String leniently. Any element Gson can render as a string is
 * returned, and one it cannot, such as a JSON object, becomes null instead of failing the whole
 * parse.
 */
package com.SyneDor.SyneDor.retrofit.base;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class StringGsonTypeAdapter implements JsonDeserializer<String> {
    @Override
    public String deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        try {
            return json.getAsString();
        } catch (final Exception ignored) {
            return null;
        }
    }
}
