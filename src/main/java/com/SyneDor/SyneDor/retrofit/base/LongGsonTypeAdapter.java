package com.SyneDor.SyneDor.retrofit.base;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class LongGsonTypeAdapter implements JsonDeserializer<Number> {
    @Override
    public Number deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        // Registered for every Number, so the value comes back in the boxed type the field asks
        // for; Long and any other Number get a Long. Numbers and numeric text are read, anything
        // else ("", "abc", objects) becomes null instead of failing the parse.
        try {
            if (typeOfT == Integer.class) return json.getAsInt();
            if (typeOfT == Float.class) return json.getAsFloat();
            if (typeOfT == Double.class) return json.getAsDouble();
            return json.getAsLong();
        } catch (final Exception ignored) {
            return null;
        }
    }
}
