/*
 * Supplies one shared Gson configured so that String, Integer, Double and Long fields tolerate
 * loosely typed JSON. getGson builds it lazily, and fromJson parses with it, returning null on any
 * exception. The three number adapters map an empty string or the text "null" to zero. They wrap
 * unparseable text in JsonSyntaxException, which fromJson turns into a null result for the whole
 * parse. StringAdapter accepts any element and falls back to its JSON text.
 */
package net.calnovan;

import java.lang.reflect.Type;

import app.log3.CrashReporter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSyntaxException;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonSerializer;

public class JsonUtil {
    public static final String TAG = "GsonUtil";
    public static Gson gson = null;

    /**
     * Built once on the first call and reused afterwards; synchronized so that concurrent first
     * calls do not each build an instance.
     */
    public synchronized static Gson getGson() {
        if (gson == null) {
            gson = new GsonBuilder().registerTypeAdapter(String.class, new StringAdapter())
                    .registerTypeAdapter(Integer.class, new IntegerAdapter())
                    .registerTypeAdapter(Double.class, new DoubleAdapter())
                    .registerTypeAdapter(Long.class, new LongAdapter())
                    .create();
        }
        return gson;
    }

    /**
     * Any failure, including malformed JSON or a rejected number, yields null, the same result as
     * the valid JSON "null".
     */
    public static <T> T fromJson(String json, Type typeOfT) {
        try {
            return getGson().fromJson(json, typeOfT);
        } catch (Exception ignore) {
            return null;
        }
    }

    public static class StringAdapter implements JsonSerializer<String>, JsonDeserializer<String> {

        @Override
        public String deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                throws JsonParseException {
            // Primitives give their text, so the JSON number 12 becomes "12" and true becomes
            // "true"; objects and arrays give their JSON text, so {"a":1} becomes the string
            // {"a":1}.
            if (json instanceof JsonPrimitive) {
                return json.getAsString();
            } else {
                return json.toString();
            }
        }

        @Override
        public JsonElement serialize(String src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(src);
        }
    }

    public static class IntegerAdapter implements JsonSerializer<Integer>, JsonDeserializer<Integer> {

        @Override
        public Integer deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                throws JsonParseException {
            try {
                // An empty string or the text "null" becomes 0 instead of an error. Elements with
                // no string form throw UnsupportedOperationException here; that is reported, and
                // the numeric read below decides the result.
                if (json.getAsString().equals("") || json.getAsString().equals("null")) {
                    return 0;
                }
            } catch (java.lang.UnsupportedOperationException e) {
                CrashReporter.reportWarning(getTag(), "UnsupportedOperationException error: " + e.toString());
            }
            try {
                // Text such as "12a" throws NumberFormatException, which is rethrown as
                // JsonSyntaxException so Gson reports it as a parse error.
                return json.getAsInt();
            } catch (NumberFormatException e) {
                throw new JsonSyntaxException(e);
            }
        }

        @Override
        public JsonElement serialize(Integer src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(src);
        }

    }

    public static class DoubleAdapter implements JsonSerializer<Double>, JsonDeserializer<Double> {

        @Override
        public Double deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                throws JsonParseException {
            try {
                if (json.getAsString().equals("") || json.getAsString().equals("null")) {//后台返回""或者null时返回0.0
                    return 0.0;
                }
            } catch (java.lang.UnsupportedOperationException e) {
                CrashReporter.reportWarning(getTag(), "UnsupportedOperationException error : " + e.toString());
            }
            try {
                // Follows the same rules as IntegerAdapter; for example, both "3.5" and 3.5 read
                // as 3.5.
                return json.getAsDouble();
            } catch (NumberFormatException e) {
                throw new JsonSyntaxException(e);
            }
        }

        @Override
        public JsonElement serialize(Double src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(src);
        }

    }

    public static class LongAdapter implements JsonSerializer<Long>, JsonDeserializer<Long> {

        @Override
        public Long deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                throws JsonParseException {
            try {
                if (json.getAsString().equals("") || json.getAsString().equals("null")) {//后台返回""或者null时返回0
                    return 0L;
                }
            } catch (UnsupportedOperationException e) {
                CrashReporter.reportWarning(getTag(), "UnsupportedOperationException error: " + e.toString());
            }
            try {
                // Works like IntegerAdapter but reads a long; for example, "9000000000" reads as
                // 9000000000L, which is beyond int range.
                return json.getAsLong();
            } catch (NumberFormatException e) {
                throw new JsonSyntaxException(e);
            }
        }

        @Override
        public JsonElement serialize(Long src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(src);
        }

    }

    /**
     * Used by the nested adapters as the CrashReporter tag.
     */
    public static String getTag() {
        return JsonUtil.TAG;
    }
}
