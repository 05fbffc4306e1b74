/*
 * Holds two shared Gson instances that are built the same way apart from pretty printing, both
 * with EnumValueTypeAdapter.FACTORY registered, and wraps parsing and serialization around them.
 * Every parse method uses prettyGson, since pretty printing only changes output, and turns the
 * Gson exceptions it catches into a logged warning and a null result.
 */
package app.util3;

import app.log3.CrashReporter;

import java.io.Reader;
import java.lang.reflect.Type;

public class GsonUtil {

    public static final String TAG = "GsonUtil";

    public GsonUtil() {
        // A static holder only: constructing it always throws.
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static final com.google.gson.Gson prettyGson = buildGson(true);
    public static final com.google.gson.Gson compactGson = buildGson(false);

    public static com.google.gson.Gson buildGson(boolean pretty) {
        com.google.gson.GsonBuilder gsonBuilder = new com.google.gson.GsonBuilder();
        if (pretty) {
            gsonBuilder.setPrettyPrinting();
        }
        // Registered on both instances, so enums are handled the same whichever one is used.
        gsonBuilder.registerTypeAdapterFactory(EnumValueTypeAdapter.FACTORY);
        return gsonBuilder.create();
    }

    /**
     * json to object
     *
     * @param reader json reader
     * @param type   clazz type
     * @param <T>    generic
     * @return t
     */
    public static <T> T fromJsonReader(Reader reader, Class<T> type) {
        // Stays null on syntax or I/O failure, and also when Gson itself returns null for empty
        // input.
        T trainObject = null;
        try {
            trainObject = prettyGson.fromJson(reader, type);
        } catch (com.google.gson.JsonSyntaxException jsonSyntaxException) {
            CrashReporter.reportWarning(TAG, " fromJson jsonSyntaxException: " + jsonSyntaxException.toString());
        } catch (com.google.gson.JsonIOException jsonIOException) {
            CrashReporter.reportWarning(TAG, " fromJson jsonIOException: " + jsonIOException.toString());
        }
        return trainObject;
    }

    /**
     * json to object
     * @param bodyReader json reader
     * @param responseType clazz type
     * @return t
     */
    public static <T> T fromJsonReaderType(Reader bodyReader, Type responseType) {
        // Same as fromJsonReader but takes a Type, so generic targets such as a TypeToken's type
        // keep their type arguments.
        T trainObject = null;
        try {

            trainObject = prettyGson.fromJson(bodyReader, responseType);
        } catch (com.google.gson.JsonSyntaxException jsonSyntaxException) {
            CrashReporter.reportWarning(TAG, " fromJson jsonSyntaxException: " + jsonSyntaxException.toString());
        } catch (com.google.gson.JsonIOException jsonIOException) {
            CrashReporter.reportWarning(TAG, " fromJson jsonIOException: " + jsonIOException.toString());
        }
        return trainObject;
    }

    /**
     * response string to object
     *
     * @param json response string
     * @param type response type
     * @param <T>  generic
     * @return t
     */
    public static <T> T fromJsonString(String json, Class<T> type) {
        T trainObject = null;
        try {
            // Only JsonSyntaxException is caught here; any other exception reaches the caller.
            trainObject = prettyGson.fromJson(json, type);
        } catch (com.google.gson.JsonSyntaxException jsonSyntaxException) {
            CrashReporter.reportWarning(TAG, " fromJson jsonSyntaxException: " + jsonSyntaxException.toString());
        }
        return trainObject;
    }

    /**
     * response string to object with type
     *
     * @param json         response string
     * @param responseType response type
     * @param <T>          generic
     * @return t
     */
    public static <T> T fromJsonStringType(String json, Type responseType) {
        T trainObject = null;
        try {
            trainObject = prettyGson.fromJson(json, responseType);
        } catch (com.google.gson.JsonSyntaxException jsonSyntaxException) {
            CrashReporter.reportWarning(TAG, " fromJson jsonSyntaxException: " + jsonSyntaxException.toString());
        }

        return trainObject;
    }

    public static String toJson(Object data) {
        // Always pretty, so the output spans several indented lines; toJsonFormatted with false
        // gives a one-line string.
        final boolean formatJson = true;

        return toJsonFormatted(data, formatJson);
    }

    public static String toJsonFormatted(Object data, boolean formatJson) {
        com.google.gson.Gson gson = formatJson ? prettyGson : compactGson;
        return gson.toJson(data);
    }
}
