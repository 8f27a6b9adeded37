package com.SyneDor.SyneDor.managedevice.services;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class FailSafeLongTypeAdapter implements JsonSerializer<Long>, JsonDeserializer<Long> {
    @Override
    public Long deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        // Numbers and numeric text are read, e.g. 7, 7.0 and "7" all become 7. A malformed value
        // ("", "abc", objects) becomes 0, the value of an id that is not set, instead of failing
        // the parse of the whole device.
        try {
            return json.getAsLong();
        } catch (final Exception ignored) {
            return 0L;
        }
    }

    // Written as a plain number, since @JsonAdapter replaces Gson's own long handling both ways.
    @Override
    public JsonElement serialize(Long src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src);
    }
}
