/*
 * Wraps one MMKV instance, opened in multi-process mode when the class loads, behind static
 * helpers. put picks an encode call by the value's runtime type. The typed getters return a fixed
 * default for a missing key (false, 0 or an empty string) and null only when no instance exists.
 * putList stores a list as one JSON string per index plus a count entry, and putStringSet writes a
 * set in one call.
 */
package app.util;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class PrefsStore {
    public static MMKV mmkv;
     static {
         // Opens the default store with no crypt key; multi-process mode lets the app's other
         // processes use the same data.
         mmkv=MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null);
     }

     public static final PrefsStore INSTANCE = new PrefsStore();

    private PrefsStore() {
    }

    /**
     * Only String, Float, Boolean, Integer, Long, Double and byte[] are written; any other type,
     * or null, writes nothing and returns false. Each branch checks the encode result for null, so
     * a missing instance makes this throw instead of returning false.
     */
    public static final boolean put(String key, Object value){
        boolean result = false;
         if (value instanceof String){
             MMKV mmkv = getMmkv();
             Boolean r = mmkv != null ? mmkv.encode(key, (String) value) : null;
             Intrinsics.checkNotNull(r);
             result = r;
        }else if (value instanceof Float){
             MMKV mmkv = getMmkv();
             Boolean r = mmkv != null ? Boolean.valueOf(mmkv.encode(key, ((Number) value).floatValue())) : null;
             Intrinsics.checkNotNull(r);
             result = r.booleanValue();
        }else if (value instanceof Boolean){
             MMKV mmkv = getMmkv();
             Boolean r = mmkv != null ? mmkv.encode(key, (Boolean) value) : null;
             Intrinsics.checkNotNull(r);
             result = r;
        }else if (value instanceof Integer){
             MMKV mmkv = getMmkv();
             Boolean r = mmkv != null ? Boolean.valueOf(mmkv.encode(key, ((Number) value).intValue())) : null;
             Intrinsics.checkNotNull(r);
             result = r.booleanValue();
        }else if (value instanceof Long){
             MMKV mmkv = getMmkv();
             Boolean r = mmkv != null ? Boolean.valueOf(mmkv.encode(key, ((Number) value).longValue())) : null;
             Intrinsics.checkNotNull(r);
             result = r.booleanValue();
        }else if (value instanceof Double){
             MMKV mmkv = getMmkv();
             Boolean r = mmkv != null ? Boolean.valueOf(mmkv.encode(key, ((Number) value).doubleValue())) : null;
             Intrinsics.checkNotNull(r);
             result = r.booleanValue();
        }else if (value instanceof byte[]){
             MMKV mmkv = getMmkv();
             Boolean r = mmkv != null ? Boolean.valueOf(mmkv.encode(key, (byte[]) value)) : null;
             Intrinsics.checkNotNull(r);
             result = r.booleanValue();
        }
         return result;
    }

    public static final Boolean getBoolean(String key){
        MMKV mmkv = INSTANCE.getMmkv();
        // A missing key reads as false; null is returned only when there is no instance.
        return mmkv != null ? Boolean.valueOf(mmkv.decodeBool(key, false)) : null;
    }

    public static final Long getLong(String key){
        MMKV mmkv = INSTANCE.getMmkv();
        return mmkv != null ? Long.valueOf(mmkv.decodeLong(key, 0L)) : null;
    }

    public static final Integer getInt(String key) {
        MMKV mmkv = getMmkv();
        return mmkv != null ? Integer.valueOf(mmkv.decodeInt(key, 0)) : null;
    }

    public static final Integer getIntOrDefault(String key, int defalt) {
        MMKV mmkv = getMmkv();
        // Like getInt, except the caller picks the value returned for a missing key.
        return mmkv != null ? Integer.valueOf(mmkv.decodeInt(key, defalt)) : null;
    }

    public static final String getString(String key) {
        MMKV mmkv = getMmkv();
        // Missing keys give an empty string, so callers test length rather than null.
        return mmkv != null ? mmkv.decodeString(key, "") : null;
    }

    public static final void clear(){
        MMKV mmkv = getMmkv();
        if (mmkv != null) {
            // Wipes every key in the shared store, including the persisted uuid and all list
            // entries.
            mmkv.clearAll();
        }
    }

    // Items are stored as JSON under name + index, the count under name + "size".
    public static final <T> Boolean putList(String name, List<? extends T > list) {
        // For a list of two strings under name "tags", this writes tagssize = 2, and tags0 and
        // tags1 hold the Gson JSON of each element, with quotes included.
        Intrinsics.checkNotNullParameter(name, "name");
        boolean hasEntries = false;
        boolean isEmpty = list == null || list.isEmpty();
        Boolean result = null;
        // A null or empty list reads the old count first, sets the count to 0, then removes each
        // index below the old count that still holds a string.
        if (isEmpty) {
            MMKV mmkv2 = getMmkv();
            Integer size = mmkv2 != null ? Integer.valueOf(mmkv2.getInt(name + "size", 0)) : null;
            MMKV mmkv = getMmkv();
            if (mmkv != null) {
                mmkv.putInt(name + "size", 0);
            }
            // size stays null when there is no instance, and this check keeps the loop from
            // unboxing it.
            if (size != null && size.intValue() >= 1) {
                hasEntries = true;
            }
            if (hasEntries) {
                for (int i = 0; i < size.intValue(); i++) {
                    MMKV mmkv3 = getMmkv();
                    String stored = mmkv3 != null ? mmkv3.getString(name + i, null) : null;
                    if (stored != null) {
                        MMKV mmkv4 = getMmkv();
                        if (mmkv4 != null) {
                            mmkv4.remove(name + i);
                        }
                    }
                }
            }
        } else {
            MMKV mmkv5 = getMmkv();
            if (mmkv5 != null) {
                // The new count is written before the items, and each index is removed and then
                // rewritten with its element's JSON.
                mmkv5.putInt(name + "size", list.size());
            }
            int i = 0;
            int count = list.size();
            while (i < count) {
                MMKV mmkv6 = getMmkv();
                if (mmkv6 != null) {
                    mmkv6.remove(name + i);
                }
                MMKV mmkv8 = getMmkv();
                if (mmkv8 != null) {
                    mmkv8.putString(name + i, new Gson().toJson(list.get(i)));
                }
                i++;
            }
        }
        MMKV mmkv9 = getMmkv();
        if (mmkv9 != null) {
            // Returns commit's result; with no instance the method returns null, not false.
            result = Boolean.valueOf(mmkv9.commit());
        }
        return result;
    }

    public static final boolean putStringSet(String key, Set<String> set) {
        Intrinsics.checkNotNullParameter(key, "key");
        boolean result = false;
        if (set == null) {
            // A null set returns false before the store is touched.
            return false;
        }
        MMKV mmkv = getMmkv();
        Boolean r = mmkv != null ? mmkv.encode(key, (Set<String>) set) : null;
        Intrinsics.checkNotNull(r);
        result = r.booleanValue();
        return result;
    }

    public static final MMKV getMmkv() {
        return mmkv;
    }
}
