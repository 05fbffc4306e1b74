/*
 * Gson adapter that writes a byte array as one Base64 text string and reads such a string back
 * into bytes; RtmMessageWrapper registers it for byte arrays in control messages.
 */
package im.message;

import android.util.Base64;

import java.lang.reflect.Type;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

public class Base64Serializer implements JsonSerializer<byte[]>, JsonDeserializer<byte[]> {
    @Override
    public byte[] deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        return Base64.decode(jsonElement.getAsString(), Base64.NO_WRAP);
    }

    @Override
    public JsonElement serialize(byte[] t, Type type, JsonSerializationContext jsonSerializationContext) {
        // NO_WRAP keeps the output free of line breaks, e.g. bytes 1, 2, 3 become "AQID".
        return new JsonPrimitive(Base64.encodeToString(t, Base64.NO_WRAP));
    }
}
