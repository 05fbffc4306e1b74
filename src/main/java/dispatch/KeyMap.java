package dispatch;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keys that pair a TUP request with its answer: a request's command and sequence number give the
 * same key as the answer's rsp and sno. Requests that went to native are remembered with their
 * origin.
 */
public final class KeyMap {
    private static final Map<String, String> ORIGINS = new ConcurrentHashMap<>();

    private KeyMap() {
    }

    public static String buildKey(int rsp, int sno) {
        return rsp + "_" + sno;
    }

    public static String newNativeKey(int cmd, int sno) {
        return buildKey(cmd, sno);
    }

    public static String putIfAbsent(String key, String origin) {
        return ORIGINS.putIfAbsent(key, origin);
    }

    /** The origin recorded for a key and forgotten, or null. */
    public static String remove(String key) {
        return ORIGINS.remove(key);
    }
}
