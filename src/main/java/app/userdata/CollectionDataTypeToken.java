/*
 * Subclasses Gson's TypeToken so Map<String, String> keeps its generic type for decoding; the
 * outer reference is stored but not read here.
 */
package app.userdata;

import java.util.Map;

import com.google.gson.reflect.TypeToken;

public class CollectionDataTypeToken extends TypeToken<Map<String, String>> {
    public final CollectionDataCache outer;

    public CollectionDataTypeToken(CollectionDataCache outer) {
        super();
        this.outer = outer;
    }
}
