package app.userdata;

import java.util.Map;

import u3.a_2;

/**
 * Supplies the Map<String, String> type for parsing in CollectionDataCache. outer is only stored.
 */
public class CollectionDataTypeToken extends a_2<Map<String, String>> {
    public final CollectionDataCache outer;

    public CollectionDataTypeToken(CollectionDataCache outer) {
        super();
        this.outer = outer;
    }
}
