/*
 * Decodes a response body into T by parsing the decoded text with JsonUtil against the stored
 * type.
 */
package net.sydalor;

import java.io.IOException;
import java.lang.reflect.Type;

import app.http.error.RequestErrorException;
import net.calnovan.JsonUtil;
import okhttp3.Response;

public class JsonConverter<T> extends TypedBodyConverter<T> {
    public JsonConverter(Type type) {
        super(type);
    }

    public static <T> JsonConverter<T> ofType(Class<T> cls) {
        return new JsonConverter<>(cls);
    }

    @Override
    public T convert(Response raw) throws IOException {
        Type type = this.type;
        // A String target skips JSON parsing and returns the decoded text as it is.
        if (type == String.class) {
            return (T) readString(raw);
        }
        String str = readString(raw);
        T t = (T) JsonUtil.fromJson(str, type);
        // A null parse result becomes a RequestErrorException that carries the response, so a
        // failed parse surfaces as an exception.
        if (t == null) {
            throw new RequestErrorException("data parse fail", raw);
        }
        return t;
    }
}
