/*
 * Translates SDK error codes to the codes exposed to callers, using a lookup table that is filled
 * lazily; codes without an entry pass through unchanged.
 */
package app.callback2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ErrorCodeMap {
    /**
     * This map is public and mutable, and getCodeMap fills it only while it is empty, so any entry
     * put here beforehand stops the default table from loading.
     */
    public static Map<Integer, Integer> codeMap = new ConcurrentHashMap<>();

    public static synchronized Map<Integer, Integer> getCodeMap() {
        // The method lock keeps concurrent first calls from interleaving their puts. Several
        // source codes can share one target, e.g. 206010000 and 206030000 both map to 10006.
        if (codeMap.isEmpty()) {
            codeMap.put(111070010, 91);
            codeMap.put(111071004, 95);
            codeMap.put(111071058, 103);
            codeMap.put(111071072, 112);
            codeMap.put(111070005, 11070005);
            codeMap.put(111070009, 11070009);
            codeMap.put(111071005, 11071005);
            codeMap.put(111071014, 11071014);
            codeMap.put(111071025, 11071025);
            codeMap.put(111071067, 11071067);
            codeMap.put(111071073, 11071073);
            codeMap.put(111071074, 11071074);
            codeMap.put(111071075, 11071075);
            codeMap.put(111072031, 11072031);
            codeMap.put(111072033, 11072033);
            codeMap.put(111072050, 11072050);
            codeMap.put(111081006, 11081006);

            codeMap.put(412100012, 10005);
            codeMap.put(206010000, 10006);
            codeMap.put(206030000, 10006);
            codeMap.put(206010025, 10006);
            codeMap.put(412100010, 10007);
            codeMap.put(206030015, 10007);
            codeMap.put(412100015, 10009);
            codeMap.put(200000005, 10010);
            codeMap.put(412200010, 10011);
        }
        return codeMap;
    }

    // Returns the mapped code, or the given code when no mapping exists
    public static int mapErrorCode(int src) {
        if (null == getCodeMap() || getCodeMap().isEmpty()) {
            return src;
        }

        // Example: 111070010 maps to 91, while a code with no entry, such as 0, is returned as 0.
        Integer dirCode = getCodeMap().get(src);
        return dirCode != null ? dirCode : src;
    }
}
