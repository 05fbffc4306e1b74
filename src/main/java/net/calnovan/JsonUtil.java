package net.calnovan;

import java.lang.reflect.Type;

import app.log3.CrashReporter;
import n3.Gson;
import n3.GsonBuilder;
import n3.JsonDeserializationContext;
import n3.JsonElement;
import n3.JsonParseException;
import n3.JsonPrimitive;
import n3.JsonSerializationContext;
import n3.JsonSyntaxException;
import n3.j_2;
import n3.s_2;

public class JsonUtil {
    public static final String TAG = "GsonUtil";
    /**
     * getGson is synchronized, so concurrent first calls still build only one instance with the
     * adapters below.
     */
    public static Gson gson = null;

    public synchronized static Gson getGson() {
        if (gson == null) {
            gson = new GsonBuilder().d(String.class, new StringAdapter())
                    .d(Integer.class, new IntegerAdapter())
                    .d(Double.class, new DoubleAdapter())
                    .d(Long.class, new LongAdapter())
                    .b();
        }
        return gson;
    }

    /**
     * Any failure, including a JsonSyntaxException raised by the adapters, returns null. The
     * caller cannot tell bad input from a JSON null.
     */
    public static <T> T fromJson(String json, Type typeOfT) {
        try {
            return getGson().fromJson(json, typeOfT);
        } catch (Exception ignore) {
            return null;
        }
    }

    /**
     * A non-primitive value such as an object or array is returned as its JSON text, so a String
     * field can receive "{\"a\":1}" instead of failing.
     */
    public static class StringAdapter implements s_2<String>, j_2<String> {

        @Override
        public String a(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                throws JsonParseException {
            if (json instanceof JsonPrimitive) {
                return json.g();
            } else {
                return json.toString();
            }
        }

        @Override
        public JsonElement b(String src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(src);
        }
    }

    /**
     * An empty string or the text "null" becomes 0 rather than an error. Other non-numeric text
     * surfaces as JsonSyntaxException.
     */
    public static class IntegerAdapter implements s_2<Integer>, j_2<Integer> {

        @Override
        public Integer a(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                throws JsonParseException {
            try {
                if (json.g().equals("") || json.g().equals("null")) {
                    return 0;
                }
            } catch (java.lang.UnsupportedOperationException e) {
                CrashReporter.reportWarning(getTag(), "UnsupportedOperationException error: " + e.toString());
            }
            try {
                return json.b();
            } catch (NumberFormatException e) {
                throw new JsonSyntaxException(e);
            }
        }

        @Override
        public JsonElement b(Integer src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(src);
        }

    }

    /**
     * Same rules as IntegerAdapter, with 0.0 as the fallback value.
     */
    public static class DoubleAdapter implements s_2<Double>, j_2<Double> {

        @Override
        public Double a(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                throws JsonParseException {
            try {
                if (json.g().equals("") || json.g().equals("null")) {//后台返回""或者null时返回0.0
                    return 0.0;
                }
            } catch (java.lang.UnsupportedOperationException e) {
                CrashReporter.reportWarning(getTag(), "UnsupportedOperationException error : " + e.toString());
            }
            try {
                return json.a();
            } catch (NumberFormatException e) {
                throw new JsonSyntaxException(e);
            }
        }

        @Override
        public JsonElement b(Double src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(src);
        }

    }

    /**
     * Same rules as IntegerAdapter, with 0L as the fallback value.
     */
    public static class LongAdapter implements s_2<Long>, j_2<Long> {

        @Override
        public Long a(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                throws JsonParseException {
            try {
                if (json.g().equals("") || json.g().equals("null")) {//后台返回""或者null时返回0
                    return 0L;
                }
            } catch (UnsupportedOperationException e) {
                CrashReporter.reportWarning(getTag(), "UnsupportedOperationException error: " + e.toString());
            }
            try {
                return json.f();
            } catch (NumberFormatException e) {
                throw new JsonSyntaxException(e);
            }
        }

        @Override
        public JsonElement b(Long src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(src);
        }

    }

    public static String getTag() {
        return JsonUtil.TAG;
    }
}
