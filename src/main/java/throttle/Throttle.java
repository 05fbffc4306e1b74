/*
 * Rate-limits repeated events per string key using one shared static map of last accepted times.
 * The first call for a key is never throttled, and keys are never removed.
 */
package throttle;

import java.util.HashMap;
import java.util.Map;

public class Throttle {

    public static Map<String, Long> cache = new HashMap<>();

    public static boolean isTooSoon(final String key, final long intervalMs) {
        final long now = System.currentTimeMillis();
        if (!Throttle.cache.containsKey(key)) {
            Throttle.cache.put(key, now);
            return false;
        }

        final long elapsed = now - Throttle.cache.get(key);
        // A repeat after the clock moves back is not throttled and resets the stamp.
        final boolean isTooSoon = elapsed < intervalMs && elapsed >= 0;

        // Only accepted calls refresh the stamp. With interval 1000 and calls at 0, 600 and 1100
        // ms, the results are false, true, false.
        if (!isTooSoon) {
            Throttle.cache.put(key, now);
        }

        return isTooSoon;
    }

    public static boolean isTooSoon(final String key) {
        return isTooSoon(key, 1000);
    }

}
