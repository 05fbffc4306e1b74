/*
 * Converts enum constants to and from JSON integers for Gson. The constructor builds two maps for
 * one enum type. Each constant's number is the Integer in its declared field named value when
 * there is one, and otherwise its ordinal. FACTORY supplies an adapter for enum types, and read
 * and write only look up these maps.
 */
package app.util3;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import app.log3.CrashReporter;

public class EnumValueTypeAdapter<T extends Enum<T>> extends TypeAdapter<T> {
    public static final String TAG = "l";
    /**
     * When two constants share a number, the later one in declaration order replaces the earlier
     * one here, so reading that number gives the later constant.
     */
    public final Map<Integer, T> valueToConstant = new HashMap();
    public final Map<T, Integer> constantToValue = new HashMap();
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            Class<? super T> rawType = typeToken.getRawType();
            // Returning null tells Gson this factory skips the type, so non-enums and Enum itself
            // go to other adapters.
            if (!Enum.class.isAssignableFrom(rawType) || rawType == Enum.class) {
                return null;
            }

            // A constant with its own body has an anonymous subclass whose isEnum is false. Its
            // superclass is the enum, which getEnumConstants needs.
            Class rawType2 = rawType.isEnum() ? rawType : rawType.getSuperclass();
            return new EnumValueTypeAdapter(rawType2);
        }
    };

    public EnumValueTypeAdapter(Class<T> classOfT) {
        if (classOfT == null) {
            CrashReporter.reportWarning(TAG, " EnumTypeAdapter classOfT is null ");
            return;
        }

        Field valueField = null;

        try {
            valueField = classOfT.getDeclaredField("value");
            valueField.setAccessible(true);
        } catch (NoSuchFieldException e) {
            CrashReporter.reportWarning(TAG, " EnumTypeAdapter NoSuchFieldException " + e.toString());
        }

        if (classOfT.getEnumConstants() != null && classOfT.getEnumConstants().length != 0) {
            for (T constant : classOfT.getEnumConstants()) {
                Integer value = constant.ordinal();
                if (valueField != null) {
                    try {
                        Object valueObject = valueField.get(constant);
                        // Field.get boxes a primitive int field, so it passes this test too. A
                        // value field of any other type leaves the ordinal in place.
                        if (valueObject instanceof Integer) {
                            value = (Integer) valueObject;
                        }
                    } catch (IllegalAccessException e) {
                        CrashReporter.reportWarning(TAG, " EnumTypeAdapter IllegalAccessException " + e.toString());
                    }
                }

                this.valueToConstant.put(value, constant);
                this.constantToValue.put(constant, value);
            }

        }
    }

    @Override
    public T read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        } else {
            int nextInt = reader.nextInt();
            // A number that maps to no constant reads as null instead of failing.
            return (T) this.valueToConstant.get(nextInt);
        }
    }

    @Override
    public void write(JsonWriter writer, T t) throws IOException {
        if (writer != null) {
            // A null constant, or one missing from the map, is written as JSON null.
            Integer value = t == null ? null : this.constantToValue.get(t);
            writer.value(value);
        }
    }
}
