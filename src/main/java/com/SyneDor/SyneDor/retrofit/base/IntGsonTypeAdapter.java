package com.SyneDor.SyneDor.retrofit.base;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class IntGsonTypeAdapter implements JsonDeserializer<Integer> {
    @Override
    public Integer deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        // Numbers and numeric text are read, e.g. 21, 21.0 and "21" all become 21. Anything else
        // ("", "abc", objects) becomes null instead of failing the parse, so the field keeps its
        // default.
        try {
            return json.getAsInt();
        } catch (final Exception ignored) {
            return null;
        }
    }
}
